/*
 * Opens the system Settings screen with startActivityForResult and request code 0 when tapped; any
 * result is returned to HomeActivity.
 */
package pub.cipher;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import d.home.HomeActivity;

public class SettingsClickListener implements View.OnClickListener {
    final HomeActivity activity;

    public SettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
    }
}
