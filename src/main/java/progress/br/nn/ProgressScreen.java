/*
 * Runs a progress screen with five step rows. onCreate loads and shows one ad with a
 * SilentStateListener, then starts the three-second 0 to 100 animation reporting to a
 * PercentIndicator. When the animation ends, a second ad is loaded and shown with a ResetListener
 * given this activity. showResult and onFinished are public: they set every row to done at 100%
 * and close the screen one second later.
 */
package progress.br.nn;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.batterysaver.R;

import pub.cipher.Ad;
import pub.cipher.AdStateListener;
import pub.cipher.PercentIndicator;
import pub.cipher.ProgressAnimation;
import pub.cipher.ResetListener;
import pub.cipher.SilentStateListener;

/**
 * Quick optimize: runs the progress over five steps, then shows an ad, the finished state, and
 * closes.
 */
public class ProgressScreen extends Activity {
    public TextView percentText;
    public TextView stepOneText;
    public TextView stepTwoText;
    public TextView stepThreeText;
    public TextView stepFourText;
    public TextView stepFiveText;
    public ImageView stepOneIcon;
    public ImageView stepTwoIcon;
    public ImageView stepThreeIcon;
    public ImageView stepFourIcon;
    public ImageView stepFiveIcon;
    public int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        percentText = findViewById(R.id.percent_text);
        stepOneText = findViewById(R.id.step1_text);
        stepTwoText = findViewById(R.id.step2_text);
        stepThreeText = findViewById(R.id.step3_text);
        stepFourText = findViewById(R.id.step4_text);
        stepFiveText = findViewById(R.id.step5_text);
        stepOneIcon = findViewById(R.id.step1_icon);
        stepTwoIcon = findViewById(R.id.step2_icon);
        stepThreeIcon = findViewById(R.id.step3_icon);
        stepFourIcon = findViewById(R.id.step4_icon);
        stepFiveIcon = findViewById(R.id.step5_icon);

        // This first ad is requested before the animation starts, independent of the one shown at
        // its end.
        showAd(new SilentStateListener(this));
        ProgressAnimation.start(new PercentIndicator(this), new Runnable() {
            @Override
            public void run() {
                showAd(new ResetListener(ProgressScreen.this));
            }
        });
    }

    /** Loads and shows an ad whose display the listener hears. */
    private static void showAd(AdStateListener listener) {
        // Each call builds its own Ad and keeps no reference to it. Only the listener hears about
        // it afterwards.
        Ad ad = new Ad();
        ad.setStateListener(listener);
        ad.load();
        ad.show();
    }

    /** Shows the screen's finished state: every step done at 100%. */
    public void showResult(ProgressScreen screen) {
        // The views come from the screen parameter, not from this. The passed activity's views are
        // the ones changed.
        screen.percentText.setText("100%");
        for (TextView text : new TextView[] {screen.stepOneText, screen.stepTwoText, screen.stepThreeText, screen.stepFourText, screen.stepFiveText}) {
            text.setTextColor(Color.WHITE);
        }
        for (ImageView icon : new ImageView[] {screen.stepOneIcon, screen.stepTwoIcon, screen.stepThreeIcon, screen.stepFourIcon, screen.stepFiveIcon}) {
            icon.setImageResource(R.drawable.step_done);
        }
    }

    /** Closes the screen 1 s later. */
    public void onFinished() {
        // The no-argument Handler binds to the calling thread's Looper, so onFinished must run on
        // a thread that has one, such as the UI thread. finish follows 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }
}
