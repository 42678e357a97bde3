/*
 * Provides one static start method that animates a float from 0 to 100 over three seconds. It
 * reports to a BrightnessListener at the start and on every frame, then runs the given Runnable
 * when the animator ends. The animator is returned so a caller can hold or cancel it.
 */
package pub.cipher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Runs a value from 0 to 100 over 3 s for a BrightnessListener, then runs onEnd.
 */
public class ProgressAnimation {
    public static ValueAnimator start(final BrightnessListener listener, final Runnable onEnd) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 100f);
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast works because ofFloat produces Float values. Both arguments match: at
                // half time the default accelerate-decelerate curve gives fraction 0.5, so both
                // are 50.
                listener.onProgressChanged(animation.getAnimatedFraction() * 100f, (Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The start value passed is always 0, the bottom of the range.
                listener.onProgressStart(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after cancel, so onEnd runs even when the animation is
                // cut short.
                onEnd.run();
            }
        });
        animator.start();
        return animator;
    }
}
