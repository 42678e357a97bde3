/*
 * Receives battery broadcasts for HomeActivity, shows the level as a percentage and picks a fixed
 * remaining-time string from the level band.
 */
package pub.cipher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import d.home.HomeActivity;

public class BatteryReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    public BatteryReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing EXTRA_LEVEL reads as 0, which falls in the lowest band.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        this.activity.batteryLevelText.setText("Battery Remaning " + level + "%");
        // The bands do not overlap, so at most one setText runs: level 30 matches only 25 < level
        // <= 35 and shows 19h 2m. A level below 0 still matches this first test, while one above
        // 100 matches none and leaves the earlier text.
        if (level <= 5) {
            this.activity.remainingTimeText.setText("3h 55m remaning");
        }
        if (level > 5 && level <= 10) {
            this.activity.remainingTimeText.setText("6h 0m remaning");
        }
        if (level > 10 && level <= 15) {
            this.activity.remainingTimeText.setText("8h 25m remaning");
        }
        if (level > 15 && level <= 25) {
            this.activity.remainingTimeText.setText("12h 55m remaning");
        }
        if (level > 25 && level <= 35) {
            this.activity.remainingTimeText.setText("19h 2m remaning");
        }
        if (level > 35 && level <= 50) {
            this.activity.remainingTimeText.setText("22h 0m remaning");
        }
        if (level > 50 && level <= 65) {
            this.activity.remainingTimeText.setText("28h 15m remaning");
        }
        if (level > 65 && level <= 75) {
            this.activity.remainingTimeText.setText("30h 55m remaning");
        }
        if (level > 75 && level <= 85) {
            this.activity.remainingTimeText.setText("38h 5m remaning");
        }
        if (level > 85 && level <= 100) {
            this.activity.remainingTimeText.setText("60h 0m remaning");
        }
    }
}
