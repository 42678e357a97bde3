package pub.cipher;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.batterysaver.R;

/**
 * Holds the title and icon views of one ImageOnlyAdapter row, found once in the constructor.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;
    final ImageOnlyAdapter adapter;

    public ItemViewHolder(ImageOnlyAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        title = itemView.findViewById(R.id.title);
        icon = itemView.findViewById(R.id.icon);
    }
}
