/*
 * Opens TipsActivity through HomeSlots under Robolectric and checks two behaviours. Its four tip
 * rows appear one at a time, each hidden until FrameClock is moved on by 1000 and then shown with
 * its text. The apply button stores mode "1" in the default shared preferences, starts
 * MainActivity and finishes the tips screen.
 */
package tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abc.battery.saver.main.MainActivity;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pub.cipher.FrameClock;
import pub.cipher.HomeSlots;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {

    @Test
    public void fourTipsAppearInTheirRows() {
        TipsActivity tips = HomeSlots.open(3, "3", TipsActivity.class);
        String[] texts = {"Limit Brightness Upto 80%", "Decrease Device Performance", "Close All Battery Consuming Apps",
                "Closes System Services like Bluetooth,Screen Rotation,Sync etc."};
        int[] rows = {R.id.tip0, R.id.tip1, R.id.tip2, R.id.tip3};
        for (int i = 0; i < 4; i++) {
            // Row i is still hidden before its step, so the rows must appear in order, one per
            // idleFor(1000), and not all at once.
            assertEquals(View.INVISIBLE, tips.findViewById(rows[i]).getVisibility());
            FrameClock.idleFor(1000);
            TextView row = tips.findViewById(rows[i]);
            assertEquals(View.VISIBLE, row.getVisibility());
            assertEquals(texts[i], row.getText().toString());
        }
    }

    @Test
    public void applySavesModeAndOpensBatterySaver() {
        TipsActivity tips = HomeSlots.open(3, "3", TipsActivity.class);
        tips.findViewById(R.id.apply_button).performClick();
        // The mode is read from the default shared preferences of the activity's context, where
        // the click must have saved it.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(tips).getString("mode", null));
        // Robolectric's shadow records the intent the activity started, and its component must
        // name MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
        // The tips screen must have called finish after starting the next activity.
        assertTrue(tips.isFinishing());
    }
}
