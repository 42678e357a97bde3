/*
 * Once an animation ends, sets both the image and the background of CoolerActivity's effectImage
 * to resource 0, so the view shows neither; start and repeat do nothing.
 */
package pub.cipher;

import android.view.animation.Animation;

import l.cooler.CoolerActivity;

public class AnimationEndListener
implements Animation.AnimationListener {
    final CoolerActivity owner;

    public AnimationEndListener(CoolerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.effectImage.setImageResource(0);
        this.owner.effectImage.setBackgroundResource(0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
