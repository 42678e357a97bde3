/*
 * Feeds a RecyclerView one icon-only row per IconItem. It inflates rows into ItemViewHolders,
 * counts rows by list size, and on binding shows the item's drawable while blanking the title.
 */
package pub.cipher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.batterysaver.R;

import java.util.List;

import android.support.v7.widget.RecyclerView;

public class ImageOnlyAdapter extends RecyclerView.Adapter {
    public List<IconItem> items;

    public ImageOnlyAdapter (List<IconItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        IconItem item = items.get(position);

        // The title is set to empty on every bind, so neither a reused row nor the layout's own
        // text appears next to the icon.
        holder.title.setText("");
        holder.icon.setImageDrawable(item.getIcon());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bc, parent, false);

        return new ItemViewHolder(this, rootView);
    }
}
