/*
 * Finishes the cleaning result animation. On start it shows the cleared amount in white. On end it
 * requests an interstitial, stops the ripple, and posts a close of the cleaner screen one second
 * later.
 */
package pub.cipher;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Handler;

import com.skyfishjy.library.RippleBackground;

class ResultAnimatorListener implements Animator.AnimatorListener {
    final ShowResultRunnable owner;
    final RippleBackground ripple;

    ResultAnimatorListener(ShowResultRunnable owner, RippleBackground ripple) {
        this.owner = owner;
        this.ripple = ripple;
    }

    public void onAnimationStart(Animator animation) {
        // If the "junk" extra is absent, getString yields null and the text reads "Cleared null
        // MB".
        this.owner.activity.resultText.setText("Cleared " + this.owner.extras.getString("junk") + " MB");
        this.owner.activity.resultText.setTextColor(Color.WHITE);
    }

    public void onAnimationEnd(Animator animation) {
        AdLauncher.showInterstitial(this.owner.activity, EncryptedStrings2.stringConstant39, "ca-app-pub-0000000000000000/0000000000");
        ripple.stopRippleAnimation();
        // Handler() binds to the looper of the thread that delivers the animator callback. The
        // 1000 ms delay gives the stopped ripple a moment before the screen closes.
        new Handler().postDelayed(new FinishActivityRunnable(this), 1000);
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
