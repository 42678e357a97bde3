/*
 * Shows a timed scan screen that lists every installed application with its label and icon, starts
 * six frame animations, and spins the main icon. A java.util.Timer fires a ScanTimerTask every 100
 * ms with this activity. A main-thread Handler posts the step runnables at 0, 1, 2 and 3 seconds,
 * then at 4 seconds a reset and the result built from the launching intent's extras. startStep,
 * showStep and resetStep act on the STEP_ROWS views by index and are public for code holding this
 * activity. A restart after the activity was stopped posts a ScanRestartRunnable on the same
 * Handler.
 */
package junk.cleaner;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.batterysaver.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import pub.cipher.IconItem;
import pub.cipher.IconItemAdapter;
import pub.cipher.ListDividerDecoration;
import pub.cipher.ScanAnimationListener;
import pub.cipher.ScanResetRunnable;
import pub.cipher.ScanRestartRunnable;
import pub.cipher.ScanStartRunnable;
import pub.cipher.ScanStep0Runnable;
import pub.cipher.ScanStep1Runnable;
import pub.cipher.ScanStep2Runnable;
import pub.cipher.ScanStep3Runnable;
import pub.cipher.ScanTimerTask;
import pub.cipher.ShowResultRunnable;

/**
 * The junk cleaner: scans the installed apps for four one-second steps, then shows the megabytes
 * freed (the "junk" extra) and closes.
 */
public class CleanerActivity extends Activity {
    /**
     * The four step rows in display order. startStep needs n from 0 to 3, while showStep accepts 0
     * to 4 because it marks the first n rows.
     */
    private static final int[] STEP_ROWS = {R.id.step0, R.id.step1, R.id.step2, R.id.step3};
    /**
     * Each of these six image views must hold an AnimationDrawable, or the cast in onCreate throws
     * ClassCastException.
     */
    private static final int[] ANIMATED_IMAGES = {R.id.anim1, R.id.anim2, R.id.anim3, R.id.anim4, R.id.anim5, R.id.anim6};

    public List<ApplicationInfo> apps;
    public int appIndex;
    public Timer scanTimer;
    public int step;
    public ImageView mainIcon;
    public ImageView secondaryIcon;
    public TextView resultText;
    public TextView pathText;
    public AnimationDrawable animOne;
    public AnimationDrawable animTwo;
    public AnimationDrawable animThree;
    public AnimationDrawable animFour;
    public AnimationDrawable animFive;
    public AnimationDrawable animSix;
    /**
     * The no-argument Handler binds to the thread that constructs the activity, the UI thread, so
     * every posted runnable runs there. Keeping it as a field lets onRestart post to the same
     * queue.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaner);
        mainIcon = findViewById(R.id.fe);
        secondaryIcon = findViewById(R.id.secondary_icon);
        resultText = findViewById(R.id.result_text);
        pathText = findViewById(R.id.path_text);

        PackageManager packageManager = getPackageManager();
        // The list is kept in a public field, next to appIndex, so code holding this activity can
        // walk it after onCreate returns.
        apps = packageManager.getInstalledApplications(0);
        List<IconItem> items = new ArrayList<>();
        for (ApplicationInfo app : apps) {
            IconItem item = new IconItem();
            item.setText(packageManager.getApplicationLabel(app).toString());
            item.setIcon(packageManager.getApplicationIcon(app));
            items.add(item);
        }
        RecyclerView appList = findViewById(R.id.app_list);
        appList.setLayoutManager(new LinearLayoutManager(this));
        appList.addItemDecoration(new ListDividerDecoration(this, this));
        appList.setAdapter(new IconItemAdapter(items));

        AnimationDrawable[] animations = new AnimationDrawable[ANIMATED_IMAGES.length];
        for (int i = 0; i < ANIMATED_IMAGES.length; i++) {
            // The cast assumes the drawable is an AnimationDrawable. start must be called on it,
            // or the frames stay still.
            animations[i] = (AnimationDrawable) ((ImageView) findViewById(ANIMATED_IMAGES[i])).getDrawable();
            animations[i].start();
        }
        // The six entries are copied in ANIMATED_IMAGES order into six public fields, so animOne
        // belongs to anim1 and animSix to anim6.
        animOne = animations[0];
        animTwo = animations[1];
        animThree = animations[2];
        animFour = animations[3];
        animFive = animations[4];
        animSix = animations[5];

        appIndex = 0;
        scanTimer = new Timer();
        // With delay 0 and period 100 ms, the task runs at once and then about ten times a second.
        // It runs on the Timer's own background thread, not the UI thread.
        scanTimer.schedule(new ScanTimerTask(this), 0, 100);

        Animation scan = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scan.setDuration(1000);
        // A repeat count of 3 plays the one-second turn four times in total. The spin therefore
        // lasts 4 s and ends with the 4000 ms posts.
        scan.setRepeatCount(3);
        scan.setAnimationListener(new ScanAnimationListener(this));
        mainIcon.startAnimation(scan);

        // Both undelayed posts run in posting order on the UI thread's next pass, after onCreate
        // has returned.
        handler.post(new ScanStartRunnable(this));
        handler.post(new ScanStep0Runnable(this));
        handler.postDelayed(new ScanStep1Runnable(this), 1000);
        handler.postDelayed(new ScanStep2Runnable(this), 2000);
        handler.postDelayed(new ScanStep3Runnable(this), 3000);
        // The reset and the result share the 4000 ms delay. The Handler runs messages with equal
        // times in posting order, so the rows are reset before the result is shown.
        handler.postDelayed(new ScanResetRunnable(this), 4000);
        // When HomeActivity starts this screen, the extras Bundle carries the "junk" megabyte
        // string. getExtras returns null for an intent without extras.
        handler.postDelayed(new ShowResultRunnable(this, getIntent().getExtras()), 4000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.post(new ScanRestartRunnable(this));
    }

    /** Shows step row n. */
    public void startStep(int n) {
        // An n outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        findViewById(STEP_ROWS[n]).setVisibility(View.VISIBLE);
    }

    /** Marks the step rows before row n done. */
    public void showStep(int n) {
        // For example, showStep(2) puts the done drawable on the right of rows step0 and step1 and
        // leaves step2 and step3 unchanged.
        for (int i = 0; i < n; i++) {
            ((TextView) findViewById(STEP_ROWS[i])).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.step_done, 0);
        }
    }

    /** Sets the step to n and hides the step rows again. */
    public void resetStep(int n) {
        step = n;
        for (int row : STEP_ROWS) {
            TextView stepRow = findViewById(row);
            // Clearing the drawables and setting GONE on all four rows undoes both startStep and
            // showStep, so the sequence can run again.
            stepRow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            stepRow.setVisibility(View.GONE);
        }
    }
}
