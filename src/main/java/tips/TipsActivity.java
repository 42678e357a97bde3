/*
 * Shows a tips screen whose four rows are filled in one per second. onCreate posts four runnables
 * on a Handler at 1 to 4 seconds, and each is given this activity, whose public showTip fills one
 * row. The apply button's listener also gets the activity, and editor is set here before any of
 * those objects can run.
 */
package tips;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.batterysaver.R;

import pub.cipher.OpenMainActivityListener;
import pub.cipher.ShowBatteryTipRunnable;
import pub.cipher.ShowBrightnessTipRunnable;
import pub.cipher.ShowPerformanceTipRunnable;
import pub.cipher.ShowServicesTipRunnable;

/**
 * Power-saving tips, shown one a second; apply turns the saving mode on and opens the saver.
 */
public class TipsActivity extends Activity {
    /**
     * Row ids by index, so showTip's index must be 0 to 3 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TIP_ROWS = {R.id.tip0, R.id.tip1, R.id.tip2, R.id.tip3};

    /**
     * Nothing here commits this editor, so changes made through it persist only once a caller
     * applies or commits them.
     */
    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        findViewById(R.id.apply_button).setOnClickListener(new OpenMainActivityListener(this));
        // Created in onCreate, so it runs its posts on the main thread, in delay order, 1000 ms
        // apart.
        Handler handler = new Handler();
        handler.postDelayed(new ShowBrightnessTipRunnable(this), 1000);
        handler.postDelayed(new ShowPerformanceTipRunnable(this), 2000);
        handler.postDelayed(new ShowBatteryTipRunnable(this), 3000);
        handler.postDelayed(new ShowServicesTipRunnable(this), 4000);
    }

    /** Puts the text in tip row index and shows the row. */
    public void showTip(String text, int index) {
        TextView row = findViewById(TIP_ROWS[index]);
        row.setText(text);
        row.setVisibility(View.VISIBLE);
    }
}
