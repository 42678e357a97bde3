/*
 * Feeds a RecyclerView one row per IconItem, showing a title and an icon. The row count is the
 * list size, rows are inflated from a layout into IconItemViewHolders, and binding copies the
 * item's text and drawable into that holder.
 */
package pub.cipher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.batterysaver.R;

import java.util.List;

import android.support.v7.widget.RecyclerView;

public class IconItemAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, so later edits show only after the adapter is told to
     * refresh.
     */
    public List<IconItem> items;

    public IconItemAdapter (List<IconItem> items) {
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

    public void bindItem(IconItemViewHolder holder, int position) {
        IconItem item = items.get(position);

        holder.titleView.setText(item.getText());
        holder.iconView.setImageDrawable(item.getIcon());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder, the only holder source here, returns
        // IconItemViewHolder.
        bindItem((IconItemViewHolder) holder, position);
    }

    public IconItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.b9, parent, false);

        return new IconItemViewHolder(this, rootView);
    }
}
