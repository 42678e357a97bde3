/*
 * Checks MainActivity opened from home slot 4 with choice 6. While its percentage climbs to 100,
 * each tier label must be white at or above its threshold and grey below. After that the ad stage
 * goes from 0 to 1, a new Ad is held, and the first debug log line is the load request.
 */
package abc.battery.saver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Color;
import android.widget.TextView;

import com.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pub.cipher.Ad;
import pub.cipher.AppStrings;
import pub.cipher.DebugLog;
import pub.cipher.FrameClock;
import pub.cipher.HomeSlots;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void progressLightsTiersThenShowsAdAndSetsAdsUpAgain() {
        // With frames paused, the test steps time in 10 ms ticks and sees each intermediate
        // percentage.
        FrameClock.start();
        MainActivity main = HomeSlots.open(4, "6", MainActivity.class);
        Ad firstAd = main.ad;
        TextView[] tiers = {main.tier1Text, main.tier2Text, main.tier3Text, main.tier4Text};
        int[] thresholds = {10, 50, 75, 90};

        assertEquals(0, main.adStage);
        int percent = 0;
        while (percent < 100) {
            FrameClock.idleFor(10);
            String shown = main.percentText.getText().toString();
            // The trailing % is cut before parsing, so "42%" gives 42. Empty text before the first
            // update counts as 0.
            percent = shown.isEmpty() ? 0 : Integer.parseInt(shown.substring(0, shown.length() - 1));
            for (int i = 0; i < 4; i++) {
                int expected = percent >= thresholds[i] ? Color.WHITE : Color.parseColor("#9E9E9E");
                assertEquals(shown + " tier " + (i + 1), expected, tiers[i].getCurrentTextColor());
            }
        }
        // The stage change and the new ad are expected within 100 ms after the text reaches 100%.
        FrameClock.idleFor(100);

        assertEquals(1, main.adStage);
        assertNotSame(firstAd, main.ad);
        assertEquals(AppStrings.adLogPrefix + AppStrings.loadRequestedSuffix,
                ShadowLog.getLogsForTag(DebugLog.TAG).get(0).msg);
    }
}
