package progress.br.nn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.batterysaver.R;

import d.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pub.cipher.FrameClock;

@RunWith(RobolectricTestRunner.class)
public class ProgressScreenTest {

    @Test
    public void progressMarksStepsThenShowsFinishedStateAndCloses() {
        FrameClock.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("button1", "5").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.slot1_button).performClick();
        ProgressScreen screen = Robolectric.buildActivity(ProgressScreen.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView[] steps = {screen.stepOneText, screen.stepTwoText, screen.stepThreeText, screen.stepFourText, screen.stepFiveText};
        ImageView[] icons = {screen.stepOneIcon, screen.stepTwoIcon, screen.stepThreeIcon, screen.stepFourIcon, screen.stepFiveIcon};
        int[] thresholds = {10, 40, 65, 80, 90};
        assertEquals(0, screen.state);

        int percent = 0;
        while (screen.state == 0) {
            String shown = screen.percentText.getText().toString();
            percent = shown.isEmpty() ? 0 : Integer.parseInt(shown.substring(0, shown.length() - 1));
            for (int i = 0; i < 5; i++) {
                int expected = percent >= thresholds[i] ? Color.WHITE : Color.parseColor("#9E9E9E");
                assertEquals(shown + " step " + (i + 1), expected, steps[i].getCurrentTextColor());
            }
            FrameClock.idleFor(10);
        }
        assertTrue(percent >= 90);

        assertEquals("100%", screen.percentText.getText().toString());
        for (int i = 0; i < 5; i++) {
            assertEquals(Color.WHITE, steps[i].getCurrentTextColor());
            assertEquals(R.drawable.step_done, shadowOf(icons[i].getDrawable()).getCreatedFromResId());
        }
        FrameClock.idleFor(900);
        assertFalse(screen.isFinishing());
        FrameClock.idleFor(100);
        assertTrue(screen.isFinishing());
    }
}
