/*
 * Drives HomeActivity with battery broadcasts and button presses, then checks the texts it shows,
 * the preference it records, and the screens or system intents it starts.
 */
package d.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.picker.HostActivity;

import com.batterysaver.R;

import next.j.NextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * setup() runs create, start and resume, so the views are ready to click and read.
     */
    private HomeActivity launch() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The broadcast carries only a level extra. Idling the main looper delivers it before the
     * caller's asserts run.
     */
    private static void sendBatteryLevel(int level) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryBroadcastSetsLevelAndEstimate() {
        HomeActivity home = launch();
        // Worked values: 30% gives 19h 2m and 90% gives 60h 0m. 120% shows the raw level but the
        // same 60h 0m as 90%.
        sendBatteryLevel(30);
        assertEquals("Battery Remaning 30%", home.batteryLevelText.getText().toString());
        assertEquals("19h 2m remaning", home.remainingTimeText.getText().toString());
        sendBatteryLevel(90);
        assertEquals("Battery Remaning 90%", home.batteryLevelText.getText().toString());
        assertEquals("60h 0m remaning", home.remainingTimeText.getText().toString());
        sendBatteryLevel(120);
        assertEquals("Battery Remaning 120%", home.batteryLevelText.getText().toString());
        assertEquals("60h 0m remaning", home.remainingTimeText.getText().toString());
    }

    @Test
    public void emptySlotOpensPickerAndRecordsSlot() {
        HomeActivity home = launch();
        // An empty slot starts the picker and saves its slot number under "button", the key
        // HostActivityTest reads back.
        home.findViewById(R.id.slot3_button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(home).getString("button", null));
    }

    @Test
    public void dialAndSettingsSendTheirIntents() {
        HomeActivity home = launch();
        home.findViewById(R.id.dial_button).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.settings_button).performClick();
        // Settings is started for a result, so it is taken from the for-result queue, not from
        // getNextStartedActivity.
        assertEquals("android.settings.SETTINGS", shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void toggleShowsAndHidesNextButtonWhichOpensNextScreen() {
        HomeActivity home = launch();
        View toggle = home.findViewById(R.id.toggle_button);
        // The next button starts invisible and each toggle flips it. The third toggle leaves it
        // visible so it can be pressed.
        assertEquals(View.INVISIBLE, home.nextButton.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, home.nextButton.getVisibility());
        toggle.performClick();
        assertEquals(View.INVISIBLE, home.nextButton.getVisibility());
        toggle.performClick();
        home.nextButton.performClick();
        assertEquals(NextActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opening the next screen also finishes home.
        assertTrue(home.isFinishing());
    }
}
