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
        // Even counts show nextButton (0 is VISIBLE), odd counts hide it (4 is INVISIBLE). Each
        // show sets a new listener.
        if (this.activity.toggleCount % 2 == 0) {
            this.activity.nextButton.setVisibility(0);
            this.activity.nextButton.setOnClickListener(new OpenNextClickListener(this));
            ++this.activity.toggleCount;
        } else {
            this.activity.nextButton.setVisibility(4);
            ++this.activity.toggleCount;
        }
    }
}
