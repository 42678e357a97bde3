/*
 * When run, starts scan step 2 on the cleaner screen.
 */
package pub.cipher;

import junk.cleaner.CleanerActivity;

public class ScanStep2Runnable implements Runnable {
    final CleanerActivity screen;

    public ScanStep2Runnable(CleanerActivity screen) {
        this.screen = screen;
    }

    public void run() {
        screen.startStep(2);
    }
}
