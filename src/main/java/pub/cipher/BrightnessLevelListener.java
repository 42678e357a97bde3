/*
 * Reacts to progress updates by writing the value as a whole percentage on the main screen and
 * lighting one of four tiers in white.
 */
package pub.cipher;

import abc.battery.saver.main.MainActivity;

import android.graphics.Color;

import com.batterysaver.R;

public class BrightnessLevelListener implements BrightnessListener {
    final MainActivity activity;

    public BrightnessLevelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressStart(float startValue) {

    }

    @Override
    public void onProgressChanged(float total, float value) {
        // The cast truncates toward zero, so 49.9 shows as 49%.
        int percent = (int) value;
        activity.percentText.setText(percent + "%");
        // Tiers are 10 to under 50, 50 to under 75, 75 to under 90, and 90 to 100. Below 10 or
        // above 100 nothing is recoloured. No tier is ever reset, so tiers lit earlier stay white
        // when the value drops.
        if (value >= 10 && value < 50) {
            activity.tier1Text.setTextColor(Color.WHITE);
            activity.tier1Icon.setImageResource(R.drawable.an);
        } else if (value >= 50 && value < 75) {
            activity.tier2Text.setTextColor(Color.WHITE);
            activity.tier2Icon.setImageResource(R.drawable.an);
        } else if (value >= 75 && value < 90) {
            activity.tier3Text.setTextColor(Color.WHITE);
            activity.tier3Icon.setImageResource(R.drawable.an);
        } else if (value >= 90 && value <= 100) {
            activity.tier4Text.setTextColor(Color.WHITE);
            activity.tier4Icon.setImageResource(R.drawable.an);
        }
    }
}
