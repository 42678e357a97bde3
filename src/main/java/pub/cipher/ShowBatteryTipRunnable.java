/*
 * When run, has the tips screen show the battery-apps tip at position 2.
 */
package pub.cipher;

import tips.TipsActivity;

public class ShowBatteryTipRunnable implements Runnable {
    final TipsActivity tips;

    public ShowBatteryTipRunnable(TipsActivity tips) {
        this.tips = tips;
    }

    public void run() {
        tips.showTip("Close All Battery Consuming Apps", 2);
    }
}
