/*
 * When run, has the tips screen show the system services tip at position 3.
 */
package pub.cipher;

import tips.TipsActivity;

public class ShowServicesTipRunnable implements Runnable {
    final TipsActivity tips;

    public ShowServicesTipRunnable(TipsActivity tips) {
        this.tips = tips;
    }

    public void run() {
        tips.showTip("Closes System Services like Bluetooth,Screen Rotation,Sync etc.", 3);
    }
}
