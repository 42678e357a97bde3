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
        PrefsHelper.putBoolean2("rated", true);
        assertTrue(PrefsHelper.getBoolean2("rated", false));
        assertFalse(PrefsHelper.getBoolean2("unknown", false));
        assertTrue(PrefsHelper.getBoolean2("unknown", true));
    }
}
