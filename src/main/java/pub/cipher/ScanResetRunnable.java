/*
 * Posted callback that returns the cleaner screen's scan to step 0 when it runs.
 */
package pub.cipher;

import junk.cleaner.CleanerActivity;

public class ScanResetRunnable implements Runnable {
    final CleanerActivity screen;

    public ScanResetRunnable(CleanerActivity screen) {
        this.screen = screen;
    }

    public void run() {
        screen.resetStep(0);
    }
}
