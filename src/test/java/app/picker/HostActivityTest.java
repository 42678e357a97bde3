/*
 * Checks the picker screen. The saved "button" value names the home slot being filled, and a
 * pressed choice is stored under "button" plus that slot and closes the picker. A choice already
 * held by another slot is refused instead.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    @Test
    public void choiceSavesIntoTheRecordedSlot() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Slot 2 is the one being filled, so choice 5 must land under button2.
        prefs.edit().putString("button", "2").commit();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.choice5).performClick();
        assertEquals("5", prefs.getString("button2", null));
        assertTrue(host.isFinishing());
    }

    @Test
    public void choiceAlreadyInASlotShowsToastWithoutWriting() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Choice 6 already sits in slot 4 while slot 1 is being filled.
        prefs.edit().putString("button4", "6").putString("button", "1").commit();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.choice6).performClick();
        // The toast uses a custom view, so its text is read from a child view rather than from the
        // toast itself.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.gf);
        assertEquals("This App Is Already Added", text.getText().toString());
        // The refusal writes nothing to slot 1 and leaves the picker open for another choice.
        assertFalse(prefs.contains("button1"));
        assertFalse(host.isFinishing());
    }
}
