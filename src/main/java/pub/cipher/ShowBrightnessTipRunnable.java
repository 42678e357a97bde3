/*
 * When run, has the tips screen show the brightness tip at position 0.
 */
package pub.cipher;

import tips.TipsActivity;

public class ShowBrightnessTipRunnable implements Runnable {
    final TipsActivity tips;

    public ShowBrightnessTipRunnable(TipsActivity tips) {
        this.tips = tips;
    }

    public void run() {
        tips.showTip("Limit Brightness Upto 80%", 0);
    }
}
