/*
 * Switches the cleaner screen from scanning to its result. It resets the step, starts the ripple,
 * swaps both icons, hides the loading bar, and shows the cleared megabytes taken from the "junk"
 * extra. It then runs a three-second animation on the main icon, whose listener shows the final
 * text and later closes the screen. Must run on the UI thread, since every step touches views.
 */
package pub.cipher;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.batterysaver.R;
import com.skyfishjy.library.RippleBackground;

import junk.cleaner.CleanerActivity;

public class ShowResultRunnable implements Runnable {
    final CleanerActivity activity;
    final Bundle extras;

    public ShowResultRunnable(CleanerActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    public void run() {
        // Reset first, so no scan step is still active once the result views change.
        activity.resetStep(0);

        RippleBackground rippleBackground = activity.findViewById(R.id.fd);
        rippleBackground.startRippleAnimation();

        // Set Images
        activity.mainIcon.setImageResource(R.drawable.ck);
        activity.secondaryIcon.setImageResource(R.drawable.bk);

        ProgressBar rotateLoadingView = activity.findViewById(R.id.i7);
        rotateLoadingView.setIndeterminateDrawable(new LoadingDrawable());
        rotateLoadingView.setVisibility(View.GONE);

        // Left padding of 20 pixels, with top, right and bottom cleared to zero.
        activity.resultText.setPadding(20,0,0,0);
        // setTextAppearance(int) exists only from API 23, so older devices use the overload that
        // takes a Context. Both branches set the same text.
        if (Build.VERSION.SDK_INT < 23) {
            activity.resultText.setTextAppearance(activity.getApplicationContext(), android.R.style.TextAppearance_Medium);
            activity.resultText.setText(extras.getString("junk") + " MB of Junk Files Are Cleared");
        } else {
            activity.resultText.setTextAppearance(android.R.style.TextAppearance_Medium);
            activity.resultText.setText(extras.getString("junk") + " MB of Junk Files Are Cleared");
        }
        ObjectAnimator animator = (ObjectAnimator) AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.a);
        animator.setTarget(activity.mainIcon);
        // The 3000 ms duration overrides any duration set in the animator resource.
        animator.setDuration(3000);
        animator.start();
        animator.addListener(new ResultAnimatorListener(this, rippleBackground));

        // Blanks the path text so no scanned path stays on screen beside the result.
        activity.pathText.setText("");

    }

}
