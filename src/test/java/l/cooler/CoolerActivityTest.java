/*
 * Checks the CPU cooler opened from home slot 2 with choice 2. Step texts from cooler_steps appear
 * over time, then a cooled-state text and a running ripple replace the list. The ripple stops, an
 * ad request tagged for the CPU cooler is logged, and the screen closes.
 */
package l.cooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.batterysaver.R;
import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pub.cipher.AppNameAdapter;
import pub.cipher.AppStrings;
import pub.cipher.DebugLog;
import pub.cipher.FrameClock;
import pub.cipher.HomeSlots;
import pub.cipher.TextItem;

@RunWith(RobolectricTestRunner.class)
public class CoolerActivityTest {

    /**
     * Reads the adapter's item texts directly, so the check does not depend on which rows are laid
     * out.
     */
    private static List<String> shownSteps(CoolerActivity cooler) {
        List<String> texts = new ArrayList<>();
        for (TextItem item : ((AppNameAdapter) cooler.stepsView.getAdapter()).items) {
            texts.add(item.getText());
        }
        return texts;
    }

    @Test
    public void listsStepsThenShowsCooledStateAndCloses() {
        FrameClock.start();
        CoolerActivity cooler = HomeSlots.open(2, "2", CoolerActivity.class);
        String[] steps = cooler.getResources().getStringArray(R.array.cooler_steps);

        // At 0.5 s only the first step is held. At 1.5 s the second has replaced it, so early
        // steps show one at a time.
        FrameClock.idleFor(500);
        assertEquals(List.of(steps[0]), shownSteps(cooler));
        FrameClock.idleFor(1000);
        assertEquals(List.of(steps[1]), shownSteps(cooler));
        assertNull(cooler.effectImage.getDrawable());
        FrameClock.idleFor(4000);
        // By 5.5 s the second through sixth entries are listed together. subList(1, 6) needs the
        // array to hold at least six.
        assertEquals(Arrays.asList(steps).subList(1, 6), shownSteps(cooler));

        FrameClock.idleFor(1000);
        RippleBackground ripple = cooler.findViewById(R.id.ripple_background);
        // At 6.5 s the list is hidden and the status shows a fixed 25.3°C with the degree sign.
        assertEquals("Cooled CPU to 25.3\u00b0C", cooler.statusText.getText().toString());
        assertEquals(View.GONE, cooler.stepsView.getVisibility());
        assertNull(cooler.effectImage.getDrawable());
        assertTrue(ripple.isRippleAnimationRunning());

        // The ripple has stopped by 9.5 s. Finishing comes only within the next second.
        FrameClock.idleFor(3000);
        assertFalse(ripple.isRippleAnimationRunning());
        assertEquals(AppStrings.adLogPrefix + AppStrings.cpuCoolerTag + AppStrings.loadRequestedSuffix,
                ShadowLog.getLogsForTag(DebugLog.TAG).get(0).msg);
        assertFalse(cooler.isFinishing());
        FrameClock.idleFor(1000);
        assertTrue(cooler.isFinishing());
    }
}
