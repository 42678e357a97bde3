/*
 * Checks ProgressScreen opened from home slot 1 with choice 5. While state is 0, each of the five
 * step labels must be white at or above its threshold and grey below. Once state changes, all
 * steps are white with the done icon, the text reads 100%, and the screen finishes 1 s later.
 */
package progress.br.nn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pub.cipher.FrameClock;
import pub.cipher.HomeSlots;

@RunWith(RobolectricTestRunner.class)
public class ProgressScreenTest {

    @Test
    public void progressMarksStepsThenShowsFinishedStateAndCloses() {
        FrameClock.start();
        ProgressScreen screen = HomeSlots.open(1, "5", ProgressScreen.class);
        TextView[] steps = {screen.stepOneText, screen.stepTwoText, screen.stepThreeText, screen.stepFourText, screen.stepFiveText};
        ImageView[] icons = {screen.stepOneIcon, screen.stepTwoIcon, screen.stepThreeIcon, screen.stepFourIcon, screen.stepFiveIcon};
        int[] thresholds = {10, 40, 65, 80, 90};
        assertEquals(0, screen.state);

        int percent = 0;
        // Colors are checked before each 10 ms step, so the first pass sees the empty text, which
        // is parsed as 0.
        while (screen.state == 0) {
            String shown = screen.percentText.getText().toString();
            percent = shown.isEmpty() ? 0 : Integer.parseInt(shown.substring(0, shown.length() - 1));
            for (int i = 0; i < 5; i++) {
                int expected = percent >= thresholds[i] ? Color.WHITE : Color.parseColor("#9E9E9E");
                assertEquals(shown + " step " + (i + 1), expected, steps[i].getCurrentTextColor());
            }
            FrameClock.idleFor(10);
        }
        // The last percentage read before the state changed must be at least 90.
        assertTrue(percent >= 90);

        assertEquals("100%", screen.percentText.getText().toString());
        for (int i = 0; i < 5; i++) {
            assertEquals(Color.WHITE, steps[i].getCurrentTextColor());
            // The shadow records which drawable resource each image was made from, showing every
            // icon became step_done.
            assertEquals(R.drawable.step_done, shadowOf(icons[i].getDrawable()).getCreatedFromResId());
        }
        // 900 ms is not yet enough. The finish must land in the next 100 ms.
        FrameClock.idleFor(900);
        assertFalse(screen.isFinishing());
        FrameClock.idleFor(100);
        assertTrue(screen.isFinishing());
    }
}
