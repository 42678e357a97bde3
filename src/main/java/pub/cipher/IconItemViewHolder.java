/*
 * Holds one IconItemAdapter row and looks up its title and icon views once at creation, so each
 * binding only sets their contents.
 */
package pub.cipher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.batterysaver.R;

import android.support.v7.widget.RecyclerView;

public class IconItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    ImageView iconView;
    final IconItemAdapter adapter;

    public IconItemViewHolder (IconItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        titleView = itemView.findViewById(R.id.gc);
        iconView = itemView.findViewById(R.id.gb);
    }
}
