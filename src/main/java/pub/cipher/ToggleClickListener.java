/*
 * Each tap switches HomeActivity's nextButton between visible and invisible, using the parity of
 * the shared toggleCount.
 */
package pub.cipher;

import android.view.View;

import d.home.HomeActivity;

public class ToggleClickListener implements View.OnClickListener {
    final HomeActivity activity;

    public ToggleClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Even counts show nextButton, odd counts hide it. Each show sets a new listener.
        if (this.activity.toggleCount % 2 == 0) {
            this.activity.nextButton.setVisibility(View.VISIBLE);
            this.activity.nextButton.setOnClickListener(new OpenNextClickListener(this));
            ++this.activity.toggleCount;
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE, so the surrounding views do
            // not move.
            this.activity.nextButton.setVisibility(View.INVISIBLE);
            ++this.activity.toggleCount;
        }
    }
}
