/*
 * Finishes the CoolerActivity reached through RippleEndListener and its Step6Runnable.
 */
package pub.cipher;

class FinishRunnable
implements Runnable {
    final RippleEndListener parent;

    FinishRunnable(RippleEndListener rippleEndListener) {
        this.parent = rippleEndListener;
    }

    @Override
    public void run() {
        this.parent.parent.owner.finish();
    }
}
