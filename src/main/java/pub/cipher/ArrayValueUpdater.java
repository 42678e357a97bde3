/*
 * Writes each animated Float into slot index of the holder's values array, then calls refresh, so
 * several animators can drive one holder through different slots.
 */
package pub.cipher;

import android.animation.ValueAnimator;

class ArrayValueUpdater
implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedValueHolder target;
    final int index;

    ArrayValueUpdater(AnimatedValueHolder target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.target.values[this.index] = (Float) valueAnimator.getAnimatedValue();
        this.target.refresh();
    }
}
