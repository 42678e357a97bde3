/*
 * Final cooling stage for CoolerActivity: shows step 6, clears step 0, starts the ripple
 * background, switches to the cooled images and runs a three-second animator on animatedImage. It
 * then hides the steps list, sets a fixed temperature message, and attaches a RippleEndListener to
 * the same animator.
 */
package pub.cipher;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.view.View;

import com.app.R;
import com.skyfishjy.library.RippleBackground;

import l.cooler.CoolerActivity;

public class Step6Runnable
implements Runnable {
    final CoolerActivity owner;

    public Step6Runnable(CoolerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.showStep(6);
        this.owner.clearStep(0);
        RippleBackground rippleBackground = this.owner.findViewById(R.id.ripple_background);
        rippleBackground.startRippleAnimation();
        this.owner.effectImage.setImageResource(0);
        this.owner.effectImage.setBackgroundResource(0);
        this.owner.statusImage.setImageResource(R.drawable.cooled_status);
        this.owner.animatedImage.setImageResource(R.drawable.cooling_image);
        // loadAnimator returns an Animator, so the cast needs cooling_animator to be an
        // objectAnimator resource or it throws ClassCastException.
        ObjectAnimator animator = (ObjectAnimator) AnimatorInflater.loadAnimator(this.owner.getApplicationContext(), R.animator.cooling_animator);
        animator.setTarget(this.owner.animatedImage);
        // This overrides any duration given in the animator XML.
        animator.setDuration(3000L);
        animator.start();
        // The steps list takes no layout space after cooling.
        this.owner.stepsView.setVisibility(View.GONE);
        this.owner.statusText.setText("Cooled CPU to 25.3\u00b0C");
        // RippleEndListener receives this animator's callbacks; its end callback stops the ripple
        // and finishes the screen.
        animator.addListener(new RippleEndListener(this, rippleBackground));
    }
}
