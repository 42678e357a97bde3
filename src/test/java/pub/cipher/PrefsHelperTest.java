/*
 * Runs under Robolectric's Android environment and checks that PrefsHelper returns a stored
 * boolean, and for a key never stored returns whatever default the caller passes.
 */
package pub.cipher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void storedBooleanComesBackAndUnknownKeyGivesDefault() {
        PrefsHelper.putBoolean("rated", true);
        assertTrue(PrefsHelper.getBoolean("rated", false));
        // Both defaults are tried, so the result must come from the default argument and not from
        // a stored value.
        assertFalse(PrefsHelper.getBoolean("unknown", false));
        assertTrue(PrefsHelper.getBoolean("unknown", true));
    }
}
