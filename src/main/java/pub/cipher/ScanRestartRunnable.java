/*
 * Runnable that resets the cleaner screen's scan step to 0 when executed.
 */
package pub.cipher;

import junk.cleaner.CleanerActivity;

public class ScanRestartRunnable implements Runnable {
    final CleanerActivity screen;

    public ScanRestartRunnable(CleanerActivity screen) {
        this.screen = screen;
    }

    public void run() {
        screen.resetStep(0);
    }
}
