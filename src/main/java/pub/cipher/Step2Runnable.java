/*
 * When run, clears step 0, then shows step 2 on the owning CoolerActivity.
 */
package pub.cipher;

import l.cooler.CoolerActivity;

public class Step2Runnable
implements Runnable {
    final CoolerActivity owner;

    public Step2Runnable(CoolerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.clearStep(0);
        this.owner.showStep(2);
    }
}
