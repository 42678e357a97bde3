/*
 * Handles taps on the third home shortcut: saves "3" as the pressed "button", then looks up
 * "button3". "0", which is also the value when the key is absent, starts HostActivity, "1" to "6"
 * run the corresponding HomeActivity method, and an unknown value makes the tap do nothing.
 */
package pub.cipher;

import android.content.Intent;
import android.view.View;

import d.home.HomeActivity;

import app.picker.HostActivity;

public class Button3ClickListener implements View.OnClickListener {
    final HomeActivity activity;

    public Button3ClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.editor.putString("button", "3");
        // commit finishes the write before returning, so the slot is saved ahead of the branch
        // chosen below.
        this.activity.editor.commit();
        // Every test repeats the button3 lookup, and only the first matching branch runs.
        if (this.activity.preferences.getString("button3", "0").equals("0")) {
            this.activity.startActivity(new Intent(this.activity, HostActivity.class));
        } else if (this.activity.preferences.getString("button3", "0").equals("1")) {
            this.activity.runFirstAction();
        } else if (this.activity.preferences.getString("button3", "0").equals("2")) {
            this.activity.runSecondAction();
        } else if (this.activity.preferences.getString("button3", "0").equals("3")) {
            this.activity.runThirdAction();
        } else if (this.activity.preferences.getString("button3", "0").equals("4")) {
            this.activity.runFourthAction();
        } else if (this.activity.preferences.getString("button3", "0").equals("5")) {
            this.activity.runFifthAction();
        } else if (this.activity.preferences.getString("button3", "0").equals("6")) {
            this.activity.runSixthAction();
        }
    }
}
