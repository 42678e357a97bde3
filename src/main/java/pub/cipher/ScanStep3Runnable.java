/*
 * When run, starts scan step 3 on the cleaner screen.
 */
package pub.cipher;

import junk.cleaner.CleanerActivity;

public class ScanStep3Runnable implements Runnable {
    final CleanerActivity screen;

    public ScanStep3Runnable(CleanerActivity screen) {
        this.screen = screen;
    }

    public void run() {
        screen.startStep(3);
    }
}
