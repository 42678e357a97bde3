/*
 * Handles a click that assigns choice "5" to the slot picked in shared preferences. If any of
 * button1 to button4 already contains "5", it shows a centred custom toast and stays open.
 * Otherwise it writes "5" to the slot selected by the "button" preference and finishes the host
 * screen.
 */
package pub.cipher;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.picker.HostActivity;

import com.batterysaver.R;

public class ButtonSlot5Listener implements View.OnClickListener {
    final HostActivity host;

    public ButtonSlot5Listener(HostActivity host) {
        this.host = host;
    }

    public void onClick(View v) {
        // Unset slot keys default to "l", which can never match "5", so empty slots are treated as
        // free.
        if (host.prefs.getString("button1", "l").equals("5") || host.prefs.getString("button2", "l").equals("5") || host.prefs.getString("button3", "l").equals("5") || host.prefs.getString("button4", "l").equals("5")) {
            LayoutInflater inflater = host.getLayoutInflater();
            View toastView = inflater.inflate(R.layout.an, null);
            ImageView image = toastView.findViewById(R.id.d5);
            TextView text = toastView.findViewById(R.id.gf);
            text.setText("This App Is Already Added");
            Toast toast = new Toast(host);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastView);
            toast.show();
            return;
        }
        // An unset selector defaults to "1" and fills button1. A selector outside 1 to 4 leaves
        // every slot unchanged before finishing.
        if (host.prefs.getString("button", "1").equals("1")) {
            host.editor.putString("button1", "5");
            // Synchronous commit, so the choice is stored before the host closes.
            host.editor.commit();
        } else if (host.prefs.getString("button", "1").equals("2")) {
            host.editor.putString("button2", "5");
            host.editor.commit();
        } else if (host.prefs.getString("button", "1").equals("3")) {
            host.editor.putString("button3", "5");
            host.editor.commit();
        } else if (host.prefs.getString("button", "1").equals("4")) {
            host.editor.putString("button4", "5");
            host.editor.commit();
        }
        host.finish();
    }
}
