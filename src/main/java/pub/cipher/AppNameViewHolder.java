/*
 * Holds one row for AppNameAdapter and looks up its name text view once at creation, so binding
 * does not search the row again.
 */
package pub.cipher;

import android.view.View;
import android.widget.TextView;

import com.batterysaver.R;

import android.support.v7.widget.RecyclerView;

public class AppNameViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    final AppNameAdapter adapter;

    public AppNameViewHolder (AppNameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        nameView = itemView.findViewById(R.id.hh);
    }
}
