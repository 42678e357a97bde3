/*
 * Follows the junk cleaner end to end. The test installs a package and writes a 3 MB cache file,
 * then fills home slot 1 with choice 1 through the picker. It checks that the slot then starts the
 * cleaner with junk extra "3". From there it steps the paused clock through the path scan, the
 * four step rows, the two result texts, the ad request and the closing, about 9.2 s of looper time
 * in all.
 */
package junk.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.picker.HostActivity;

import com.batterysaver.R;

import d.home.HomeActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import pub.cipher.AppStrings;
import pub.cipher.DebugLog;
import pub.cipher.FrameClock;

@RunWith(RobolectricTestRunner.class)
public class CleanerActivityTest {

    @Test
    public void scansInstalledAppsThenReportsJunkClearedAndCloses() throws Exception {
        FrameClock.start();
        PackageInfo notes = new PackageInfo();
        notes.packageName = "org.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.sourceDir = "/data/app/org.example.notes/base.apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);
        try (FileOutputStream junk = new FileOutputStream(RuntimeEnvironment.getApplication().getCacheDir() + "/junk.bin")) {
            // 3 × 1024 × 1024 bytes is exactly 3 MB, the amount the extra and both result texts
            // are expected to report.
            junk.write(new byte[3 * 1024 * 1024]);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first press on the empty slot opens the picker. Choosing there fills slot 1, so the
        // second press starts the cleaner instead.
        home.findViewById(R.id.slot1_button).performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        Robolectric.buildActivity(HostActivity.class, picker).setup().get().findViewById(R.id.choice1).performClick();
        home.findViewById(R.id.slot1_button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("3", intent.getStringExtra("junk"));

        CleanerActivity cleaner = Robolectric.buildActivity(CleanerActivity.class, intent).setup().get();
        RecyclerView appList = cleaner.findViewById(R.id.app_list);
        // The list must be bound to the activity's own apps field, with the installed package plus
        // at least one more entry.
        assertEquals(cleaner.apps.size(), appList.getAdapter().getItemCount());
        assertTrue(cleaner.apps.size() >= 2);

        // Wall-clock time passes here as well as looper time. After it, the shown path must equal
        // some app's sourceDir.
        Thread.sleep(300);
        FrameClock.idleFor(100);
        String path = cleaner.pathText.getText().toString();
        boolean isAppPath = false;
        for (ApplicationInfo app : cleaner.apps) {
            // The string concatenation turns a null sourceDir into "null", so comparing it does
            // not throw.
            isAppPath |= path.equals("" + app.sourceDir);
        }
        assertTrue(path, isAppPath);

        FrameClock.idleFor(3400);
        for (int row : new int[] {R.id.step0, R.id.step1, R.id.step2, R.id.step3}) {
            assertEquals(View.VISIBLE, cleaner.findViewById(row).getVisibility());
        }
        // Index 2 of the compound drawables is the right-hand one, so by 3.5 s the third step
        // carries a right icon.
        assertNotNull(((TextView) cleaner.findViewById(R.id.step2)).getCompoundDrawables()[2]);

        FrameClock.idleFor(600);
        // At 4.1 s the step rows are gone, the path is cleared and the long result text reports 3
        // MB.
        assertEquals("3 MB of Junk Files Are Cleared", cleaner.resultText.getText().toString());
        assertEquals(View.GONE, cleaner.findViewById(R.id.step0).getVisibility());
        assertEquals("", cleaner.pathText.getText().toString());

        FrameClock.idleFor(1100);
        // At 5.2 s the shorter text replaces it while the screen stays open.
        assertEquals("Cleared 3 MB", cleaner.resultText.getText().toString());
        assertFalse(cleaner.isFinishing());

        // The ad request is logged by 8.2 s, and the screen finishes only in the following second.
        FrameClock.idleFor(3000);
        assertEquals(AppStrings.adLogPrefix + AppStrings.loadRequestedSuffix,
                ShadowLog.getLogsForTag(DebugLog.TAG).get(0).msg);
        assertFalse(cleaner.isFinishing());
        FrameClock.idleFor(1000);
        assertTrue(cleaner.isFinishing());
    }
}
