package next.j;

import android.app.Activity;
import android.os.Bundle;

import com.batterysaver.R;

/**
 * The screen that home's next button opens.
 */
public class NextActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
    }
}
