package pub.cipher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.batterysaver.R;

import d.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens a screen as a user does once it is saved in a home slot: launches home, presses the slot
 * and launches the screen from the intent that home sent.
 */
public class HomeSlots {
    private static final int[] SLOT_BUTTONS = {R.id.slot1_button, R.id.slot2_button, R.id.slot3_button, R.id.slot4_button};

    public static <T extends Activity> T open(int slot, String choice, Class<T> screen) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("button" + slot, choice).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(SLOT_BUTTONS[slot - 1]).performClick();
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
