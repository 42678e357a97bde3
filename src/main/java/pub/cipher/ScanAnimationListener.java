/*
 * Ties the scan animation to the cleaner screen. Each repeat advances and shows the next step. The
 * end cancels the path timer, stops the six step animations, and blanks the path text.
 */
package pub.cipher;

import android.view.animation.Animation;

import junk.cleaner.CleanerActivity;

public class ScanAnimationListener implements Animation.AnimationListener {
    final CleanerActivity screen;

    public ScanAnimationListener (CleanerActivity screen) {
        this.screen = screen;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        screen.scanTimer.cancel();
        // purge removes the cancelled tasks from the timer's queue.
        screen.scanTimer.purge();

        screen.animOne.stop();
        screen.animTwo.stop();
        screen.animThree.stop();
        screen.animFour.stop();
        screen.animFive.stop();
        screen.animSix.stop();

        screen.pathText.setText("");

    }

    public void onAnimationRepeat(Animation animation) {
        // The step is incremented before it is shown, so the first repeat shows the step after the
        // starting one.
        screen.step++;
        screen.showStep(screen.step);
    }
}
