/*
 * Closes the cleaner screen, reached through the result animator listener, when its delayed post
 * runs.
 */
package pub.cipher;

class FinishActivityRunnable implements Runnable {
    final ResultAnimatorListener listener;
    FinishActivityRunnable(ResultAnimatorListener listener) {
        this.listener = listener;
    }
    public void run() {
        listener.owner.activity.finish();
    }
}
