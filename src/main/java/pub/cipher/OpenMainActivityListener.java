/*
 * On click, saves mode "1" in the tips screen's preferences, opens the main screen, and finishes
 * the tips screen so Back does not return to it.
 */
package pub.cipher;

import abc.battery.saver.main.MainActivity;

import android.content.Intent;
import android.view.View;

import tips.TipsActivity;

public class OpenMainActivityListener implements View.OnClickListener {
    final TipsActivity tips;

    public OpenMainActivityListener (TipsActivity tips) {
        this.tips = tips;
    }
    public void onClick(View v) {
        tips.editor.putString("mode", "1");
        // commit is synchronous, so the main screen can read the mode as soon as it starts.
        tips.editor.commit();
        tips.startActivity(new Intent(tips.getApplicationContext(), MainActivity.class));
        tips.finish();
    }
}
