package pub.cipher;

import android.view.View;
import android.widget.TextView;

import com.batterysaver.R;

import pub.cipher.ali;

/**
 * Holds the name view of one row, looked up once when the holder is built.
 */
public class AppNameViewHolder extends ali {
    public TextView nameView;
    final AppNameAdapter adapter;

    public AppNameViewHolder (AppNameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        nameView = itemView.findViewById(R.id.hh);
    }
}
