/*
 * Feeds a RecyclerView one text row per TextItem. The row count is the list size, each row is
 * inflated from a layout and wrapped in an AppNameViewHolder, and binding copies the item's text
 * into that holder's name view.
 */
package pub.cipher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.batterysaver.R;

import java.util.List;

import android.support.v7.widget.RecyclerView;

public class AppNameAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, so later changes show only after the adapter is told to
     * refresh.
     */
    public List<TextItem> items;

    public AppNameAdapter (List<TextItem> items) {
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

    public void bindItem(AppNameViewHolder holder, int position) {
        TextItem item = items.get(position);

        holder.nameView.setText(item.getText());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only source of holders here, and it
        // returns AppNameViewHolder.
        bindItem((AppNameViewHolder) holder, position);
    }

    public AppNameViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.b4, parent, false);

        return new AppNameViewHolder(this, rootView);
    }
}
