/*
 * When run, calls showStep(0) on the owning CoolerActivity.
 */
package pub.cipher;

import l.cooler.CoolerActivity;

public class ResetStepRunnable
implements Runnable {
    final CoolerActivity owner;

    public ResetStepRunnable(CoolerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.showStep(0);
    }
}
