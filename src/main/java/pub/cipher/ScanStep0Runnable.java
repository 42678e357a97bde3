/*
 * When run, starts scan step 0 on the cleaner screen.
 */
package pub.cipher;

import junk.cleaner.CleanerActivity;

public class ScanStep0Runnable implements Runnable {
    final CleanerActivity screen;

    public ScanStep0Runnable(CleanerActivity screen) {
        this.screen = screen;
    }

    public void run() {
        screen.startStep(0);
    }
}
