/*
 * When run, has the tips screen show the performance tip at position 1.
 */
package pub.cipher;

import tips.TipsActivity;

public class ShowPerformanceTipRunnable implements Runnable {
    final TipsActivity tips;

    public ShowPerformanceTipRunnable(TipsActivity tips) {
        this.tips = tips;
    }

    public void run() {
        tips.showTip("Decrease Device Performance", 1);
    }
}
