package tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abc.battery.saver.main.MainActivity;

import android.preference.PreferenceManager;
import android.view.View;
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
public class TipsActivityTest {

    private static TipsActivity launchFromHome() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("button3", "3").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.slot3_button).performClick();
        return Robolectric.buildActivity(TipsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void fourTipsAppearInTheirRows() {
        TipsActivity tips = launchFromHome();
        String[] texts = {"Limit Brightness Upto 80%", "Decrease Device Performance", "Close All Battery Consuming Apps",
                "Closes System Services like Bluetooth,Screen Rotation,Sync etc."};
        int[] rows = {R.id.tip0, R.id.tip1, R.id.tip2, R.id.tip3};
        for (int i = 0; i < 4; i++) {
            assertEquals(View.INVISIBLE, tips.findViewById(rows[i]).getVisibility());
            FrameClock.idleFor(1000);
            TextView row = tips.findViewById(rows[i]);
            assertEquals(View.VISIBLE, row.getVisibility());
            assertEquals(texts[i], row.getText().toString());
        }
    }

    @Test
    public void applySavesModeAndOpensBatterySaver() {
        TipsActivity tips = launchFromHome();
        tips.findViewById(R.id.apply_button).performClick();
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(tips).getString("mode", null));
        assertEquals(MainActivity.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tips.isFinishing());
    }
}
