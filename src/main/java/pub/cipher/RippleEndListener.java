/*
 * Listens to the animator that Step6Runnable starts. On start it clears effectImage; on end it
 * stops the ripple, calls AdLauncher.showInterstitial with the cpu cooler tag, and schedules a
 * FinishRunnable that finishes CoolerActivity.
 */
package pub.cipher;

import android.animation.Animator;
import android.os.Handler;

import com.skyfishjy.library.RippleBackground;

class RippleEndListener
implements Animator.AnimatorListener {
    final Step6Runnable parent;
    final RippleBackground background;

    RippleEndListener(Step6Runnable step6Runnable, RippleBackground rippleBackground) {
        this.parent = step6Runnable;
        this.background = rippleBackground;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.background.stopRippleAnimation();
        AdLauncher.showInterstitial(this.parent.owner, AppStrings.cpuCoolerTag, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The Handler uses the looper of the thread running this callback, and the 1000 ms delay
        // keeps CoolerActivity open for one second after the ripple stops.
        new Handler().postDelayed(new FinishRunnable(this), 1000L);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.parent.owner.effectImage.setImageResource(0);
        this.parent.owner.effectImage.setBackgroundResource(0);
    }
}
