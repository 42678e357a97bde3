/*
 * On each tick, shows the next app's source path and advances the shared index. Once the index
 * reaches the app count, it cancels and purges the timer instead.
 */
package pub.cipher;

class ScanUpdateRunnable implements Runnable {
    final ScanTimerTask task;

    ScanUpdateRunnable(ScanTimerTask task) {
        this.task = task;
    }

    public void run() {
        // The bounds check comes first, so an empty list cancels the timer on the first tick.
        if (task.activity.appIndex < task.activity.apps.size()) {
            task.activity.pathText.setText("" + task.activity.apps.get(task.activity.appIndex).sourceDir);
            task.activity.appIndex++;
        } else {
            task.activity.scanTimer.cancel();
            task.activity.scanTimer.purge();
        }
    }
}
