package pub.cipher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.batterysaver.R;

import java.util.List;

import pub.cipher.akb;
import pub.cipher.ali;

/**
 * Shows one text row per TextItem. The count is the list size, so the list must not be null.
 */
public class AppNameAdapter extends akb {
    public List<TextItem> items;

    public AppNameAdapter (List<TextItem> items) {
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

    /**
     * Position must lie within items, or get throws.
     */
    public void bindItem(AppNameViewHolder holder, int position) {
        TextItem item = items.get(position);

        holder.nameView.setText(item.getText());
    }

    @Override
    public void H(ali holder, int position) {
        bindItem((AppNameViewHolder) holder, position);
    }

    public AppNameViewHolder createViewHolder(ViewGroup parent, int position) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.b4, parent, false);

        return new AppNameViewHolder(this, rootView);
    }
}
