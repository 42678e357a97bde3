/*
 * Checks that showInterstitial logs exactly two lines under DebugLog.TAG: the load request, then
 * the load failure. Each line is built from the ad log prefix, the given label and a suffix.
 */
package pub.cipher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {

    @Test
    public void interstitialRequestIsLoggedThenItsLoadFailure() {
        Activity activity = Robolectric.buildActivity(d.home.HomeActivity.class).setup().get();
        AdLauncher.showInterstitial(activity, "Tips", "unit");
        // Idling the main looper lets the load result arrive, and the test expects it to be the
        // failure line.
        ShadowLooper.idleMainLooper();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(DebugLog.TAG)) {
            messages.add(item.msg);
        }
        assertEquals(List.of(
                AppStrings.adLogPrefix + "Tips" + AppStrings.loadRequestedSuffix,
                AppStrings.adLogPrefix + "Tips" + AppStrings.loadFailedSuffix), messages);
    }
}
