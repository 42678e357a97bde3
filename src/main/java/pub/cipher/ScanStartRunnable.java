/*
 * When run, sets the cleaner screen back to scan step 0 through resetStep.
 */
package pub.cipher;

import junk.cleaner.CleanerActivity;

public class ScanStartRunnable implements Runnable {
    final CleanerActivity screen;

    public ScanStartRunnable(CleanerActivity screen) {
        this.screen = screen;
    }

    public void run() {
        screen.resetStep(0);
    }
}
