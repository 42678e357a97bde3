/*
 * Starts NextActivity from HomeActivity, then finishes HomeActivity; ToggleClickListener attaches
 * this listener to nextButton.
 */
package pub.cipher;

import android.content.Intent;
import android.view.View;

class OpenNextClickListener
implements View.OnClickListener {
    final ToggleClickListener parent;

    OpenNextClickListener(ToggleClickListener toggleClickListener) {
        this.parent = toggleClickListener;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.startActivity(new Intent(this.parent.activity, next.j.NextActivity.class));
        this.parent.activity.finish();
    }
}
