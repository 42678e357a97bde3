/*
 * Shows a cooling screen whose list grows one line per step, with the texts taken from the
 * cooler_steps string array. onCreate fades the effect image to 20% opacity over one second. It
 * posts a reset at once, then six step runnables at one-second intervals, to a Handler on the UI
 * thread. showStep and clearStep change the steps list behind the adapter and refresh it, so calls
 * to them belong on that thread.
 */
package l.cooler;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.batterysaver.R;

import java.util.ArrayList;
import java.util.List;

import pub.cipher.AnimationEndListener;
import pub.cipher.AppNameAdapter;
import pub.cipher.ResetStepRunnable;
import pub.cipher.Step1Runnable;
import pub.cipher.Step2Runnable;
import pub.cipher.Step3Runnable;
import pub.cipher.Step4Runnable;
import pub.cipher.Step5Runnable;
import pub.cipher.Step6Runnable;
import pub.cipher.TextItem;

/**
 * The CPU cooler: lists its steps one a second, then shows the cooled state and closes.
 */
public class CoolerActivity extends Activity {
    public ImageView effectImage;
    public ImageView statusImage;
    public ImageView animatedImage;
    public TextView statusText;
    public RecyclerView stepsView;
    /**
     * This list is passed to AppNameAdapter in onCreate. showStep and clearStep change it and then
     * call notifyDataSetChanged so the rows follow.
     */
    private final List<TextItem> steps = new ArrayList<>();
    private String[] stepTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooler);
        effectImage = findViewById(R.id.effect_image);
        statusImage = findViewById(R.id.status_image);
        animatedImage = findViewById(R.id.animated_image);
        statusText = findViewById(R.id.status_text);
        stepsView = findViewById(R.id.steps_view);
        // stepTexts is indexed by the step number, so n passed to showStep or clearStep must lie
        // within this array's length.
        stepTexts = getResources().getStringArray(R.array.cooler_steps);
        stepsView.setLayoutManager(new LinearLayoutManager(this));
        stepsView.setAdapter(new AppNameAdapter(steps));

        // fillAfter is not set, so the image jumps back to full opacity when the one-second fade
        // ends. The AnimationEndListener then runs.
        Animation effect = new AlphaAnimation(1f, 0.2f);
        effect.setDuration(1000);
        effect.setAnimationListener(new AnimationEndListener(this));
        effectImage.startAnimation(effect);

        // The Handler is created on the UI thread, so each runnable runs there. The reset runs
        // right after onCreate, and the steps follow at 1000 ms spacing up to 6000 ms.
        Handler handler = new Handler();
        handler.post(new ResetStepRunnable(this));
        handler.postDelayed(new Step1Runnable(this), 1000);
        handler.postDelayed(new Step2Runnable(this), 2000);
        handler.postDelayed(new Step3Runnable(this), 3000);
        handler.postDelayed(new Step4Runnable(this), 4000);
        handler.postDelayed(new Step5Runnable(this), 5000);
        handler.postDelayed(new Step6Runnable(this), 6000);
    }

    /** Adds step n's line to the steps list. */
    public void showStep(int n) {
        TextItem item = new TextItem();
        // Calling showStep twice with the same n adds the same line twice.
        item.setText(stepTexts[n]);
        steps.add(item);
        stepsView.getAdapter().notifyDataSetChanged();
    }

    /** Removes step n's line from the steps list if it is there. */
    public void clearStep(int n) {
        // The match is by text, not position, so clearStep removes only the first line equal to
        // stepTexts[n]. Any duplicate of it stays in the list.
        for (int i = 0; i < steps.size(); i++) {
            if (stepTexts[n].equals(steps.get(i).getText())) {
                steps.remove(i);
                stepsView.getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }
}
