/*
 * Shows progress updates on ProgressScreen: the brightness value becomes a whole percent, and the
 * step whose band contains it gets white text and the step_done icon.
 */
package pub.cipher;

import android.graphics.Color;

import com.app.R;

import progress.br.nn.ProgressScreen;

public class PercentIndicator
implements BrightnessListener {
    final ProgressScreen screen;

    public PercentIndicator(ProgressScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onProgressStart(float value) {
    }

    @Override
    public void onProgressChanged(float total, float brightness) {
        // The cast truncates, so 39.9 shows as 39%.
        int value = (int) brightness;
        this.screen.percentText.setText(value + "%");
        // Bands are half-open, checked in order, and each match returns; 72.0 marks only step
        // three. Values below 10 or at 100 and above mark no step, and nothing here unmarks a step
        // once it is done.
        if (brightness >= 10.0f && brightness < 40.0f) {
            this.screen.stepOneText.setTextColor(Color.WHITE);
            this.screen.stepOneIcon.setImageResource(R.drawable.step_done);
            return;
        }
        if (brightness >= 40.0f && brightness < 65.0f) {
            this.screen.stepTwoText.setTextColor(Color.WHITE);
            this.screen.stepTwoIcon.setImageResource(R.drawable.step_done);
            return;
        }
        if (brightness >= 65.0f && brightness < 80.0f) {
            this.screen.stepThreeText.setTextColor(Color.WHITE);
            this.screen.stepThreeIcon.setImageResource(R.drawable.step_done);
            return;
        }
        if (brightness >= 80.0f && brightness < 90.0f) {
            this.screen.stepFourText.setTextColor(Color.WHITE);
            this.screen.stepFourIcon.setImageResource(R.drawable.step_done);
            return;
        }
        if (brightness >= 90.0f && brightness < 100.0f) {
            this.screen.stepFiveText.setTextColor(Color.WHITE);
            this.screen.stepFiveIcon.setImageResource(R.drawable.step_done);
        }
    }
}
