/*
 * When run, starts scan step 1 on the cleaner screen.
 */
package pub.cipher;

import junk.cleaner.CleanerActivity;

public class ScanStep1Runnable implements Runnable {
    final CleanerActivity screen;

    public ScanStep1Runnable(CleanerActivity screen) {
        this.screen = screen;
    }

    public void run() {
        screen.startStep(1);
    }
}
