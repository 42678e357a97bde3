/*
 * Shows the home screen with battery state and seven buttons whose click listeners each receive
 * this activity, and opens one of six other screens through the run…Action methods. A
 * BatteryReceiver is registered for ACTION_BATTERY_CHANGED in onCreate and unregistered in
 * onDestroy, so the two calls must stay paired. runFirstAction also empties the app's cache
 * directory before opening the cleaner with the whole megabytes freed as the "junk" extra.
 */
package d.home;

import abc.battery.saver.main.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.batterysaver.R;

import java.io.File;

import junk.cleaner.CleanerActivity;

import l.cooler.CoolerActivity;

import progress.br.nn.ProgressScreen;

import pub.cipher.BatteryReceiver;
import pub.cipher.Button1ClickListener;
import pub.cipher.Button2ClickListener;
import pub.cipher.Button3ClickListener;
import pub.cipher.Button4ClickListener;
import pub.cipher.DialClickListener;
import pub.cipher.SettingsClickListener;
import pub.cipher.ToggleClickListener;

import tips.TipsActivity;

/**
 * The launcher: battery level, four slot buttons that run the screens picked for them, and the
 * dial, settings and toggle buttons.
 */
public class HomeActivity extends Activity {
    public TextView batteryLevelText;
    public TextView remainingTimeText;
    public View nextButton;
    public SharedPreferences preferences;
    /**
     * The editor is public, like preferences, so code holding this activity can write the default
     * shared preferences through it.
     */
    public SharedPreferences.Editor editor;
    public int toggleCount;
    private BatteryReceiver batteryReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        batteryLevelText = findViewById(R.id.battery_level_text);
        remainingTimeText = findViewById(R.id.remaining_time_text);
        nextButton = findViewById(R.id.next_button);
        findViewById(R.id.slot1_button).setOnClickListener(new Button1ClickListener(this));
        findViewById(R.id.slot2_button).setOnClickListener(new Button2ClickListener(this));
        findViewById(R.id.slot3_button).setOnClickListener(new Button3ClickListener(this));
        findViewById(R.id.slot4_button).setOnClickListener(new Button4ClickListener(this));
        findViewById(R.id.dial_button).setOnClickListener(new DialClickListener(this));
        findViewById(R.id.settings_button).setOnClickListener(new SettingsClickListener(this));
        findViewById(R.id.toggle_button).setOnClickListener(new ToggleClickListener(this));
        batteryReceiver = new BatteryReceiver(this);
        // ACTION_BATTERY_CHANGED is a sticky broadcast. The receiver is handed the current battery
        // state right after registering, not only at the next change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onDestroy() {
        // This undoes the registration made in onCreate. Without it, Android reports a leaked
        // receiver when the activity is destroyed.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    /** Empties the app's cache directory and opens the junk cleaner with the megabytes freed. */
    public void runFirstAction() {
        // deleteContents reports bytes actually removed. For example, files of 3,145,728 and
        // 2,621,440 bytes give 5,767,168 bytes.
        long freed = deleteContents(getCacheDir());
        Intent intent = new Intent(this, CleanerActivity.class);
        // Integer division truncates. 5,767,168 bytes become "5", and anything under 1,048,576
        // bytes becomes "0". The extra is sent as a String, not a number.
        intent.putExtra("junk", String.valueOf(freed / (1024 * 1024)));
        startActivity(intent);
    }

    /** Deletes what the directory holds and returns the bytes that the deleted files took. */
    private static long deleteContents(File directory) {
        long freed = 0;
        // listFiles returns null when the path is not a readable directory. The null check turns
        // that case into 0 bytes freed.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // The recursion empties the subdirectory first, because File.delete fails on a
                    // non-empty directory. The directory entry itself adds no bytes.
                    freed += deleteContents(file);
                    file.delete();
                } else {
                    // The size is read before deleting because length returns 0 once the file is
                    // gone. It is added only when delete reports success.
                    long size = file.length();
                    if (file.delete()) {
                        freed += size;
                    }
                }
            }
        }
        return freed;
    }

    public void runSecondAction() {
        startActivity(new Intent(this, CoolerActivity.class));
    }

    public void runThirdAction() {
        startActivity(new Intent(this, TipsActivity.class));
    }

    public void runFourthAction() {
        startActivity(new Intent(this, next.j.NextActivity.class));
    }

    public void runFifthAction() {
        startActivity(new Intent(this, ProgressScreen.class));
    }

    public void runSixthAction() {
        startActivity(new Intent(this, MainActivity.class));
    }
}
