package pub.cipher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.batterysaver.R;

import java.util.List;

import pub.cipher.akb;
import pub.cipher.ali;

/**
 * Shows only each IconItem's icon from the list it is given. The count is the list size, so the
 * list must not be null.
 */
public class ImageOnlyAdapter extends akb{
    public List<IconItem> items;

    public ImageOnlyAdapter (List<IconItem> items) {
        this.items = items;
    }

    @Override
    public int H() {
        return items.size();
    }

    @Override
    public ali H(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        IconItem item = items.get(position);

        // Blank the title on every bind, so only the icon shows whatever text the holder had
        // before.
        holder.title.setText("");
        holder.icon.setImageDrawable(item.getIcon());
    }

    @Override
    public void H(ali holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    public ItemViewHolder createViewHolder(ViewGroup parent, int position) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bc, parent, false);

        return new ItemViewHolder(this, rootView);
    }
}
