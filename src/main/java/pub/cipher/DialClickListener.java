/*
 * Opens the dialer through ACTION_DIAL with no number, an intent that needs no call permission,
 * when the view is tapped.
 */
package pub.cipher;

import android.content.Intent;
import android.view.View;

import d.home.HomeActivity;

public class DialClickListener implements View.OnClickListener {
    final HomeActivity activity;

    public DialClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(Intent.ACTION_DIAL));
    }
}
