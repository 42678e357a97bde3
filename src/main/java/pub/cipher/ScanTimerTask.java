/*
 * Runs on the timer's background thread and hands each tick to the UI thread, because the update
 * it triggers changes views.
 */
package pub.cipher;

import junk.cleaner.CleanerActivity;

import java.util.TimerTask;

public class ScanTimerTask extends TimerTask {
    final CleanerActivity activity;

    public ScanTimerTask(CleanerActivity activity) {
        super();
        this.activity = activity;
    }
    public void run() {
        activity.runOnUiThread(new ScanUpdateRunnable(this));
    }
}
