/*
 * Handles taps on the second home shortcut: records "2" under "button", then branches on
 * "button2". An unset key counts as "0" and opens HostActivity, "1" through "6" call the matching
 * HomeActivity action, and any other value leaves the tap without effect.
 */
package pub.cipher;

import android.content.Intent;
import android.view.View;

import d.home.HomeActivity;

import app.picker.HostActivity;

public class Button2ClickListener implements View.OnClickListener {
    final HomeActivity activity;

    public Button2ClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.editor.putString("button", "2");
        // The synchronous commit stores the slot number before the activity starts or the action
        // runs.
        this.activity.editor.commit();
        // button2 is read again in every test, and the else-if chain runs at most one action.
        if (this.activity.preferences.getString("button2", "0").equals("0")) {
            this.activity.startActivity(new Intent(this.activity, HostActivity.class));
        } else if (this.activity.preferences.getString("button2", "0").equals("1")) {
            this.activity.runFirstAction();
        } else if (this.activity.preferences.getString("button2", "0").equals("2")) {
            this.activity.runSecondAction();
        } else if (this.activity.preferences.getString("button2", "0").equals("3")) {
            this.activity.runThirdAction();
        } else if (this.activity.preferences.getString("button2", "0").equals("4")) {
            this.activity.runFourthAction();
        } else if (this.activity.preferences.getString("button2", "0").equals("5")) {
            this.activity.runFifthAction();
        } else if (this.activity.preferences.getString("button2", "0").equals("6")) {
            this.activity.runSixthAction();
        }
    }
}
