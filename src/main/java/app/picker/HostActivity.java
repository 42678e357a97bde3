/*
 * Shows a picker screen with five choice buttons, each with a click listener that receives this
 * activity. The default shared preferences and a single editor over them are created in onCreate
 * before any listener is attached. A listener that reaches them through the public fields
 * therefore finds both set.
 */
package app.picker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.batterysaver.R;

import pub.cipher.ButtonSlot1Listener;
import pub.cipher.ButtonSlot2Listener;
import pub.cipher.ButtonSlot3Listener;
import pub.cipher.ButtonSlot5Listener;
import pub.cipher.ButtonSlot6Listener;

/**
 * The picker: each choice saves its screen into the home slot named by the "button" preference.
 */
public class HostActivity extends Activity {
    public SharedPreferences prefs;
    /**
     * One Editor is shared by all five listeners. Changes made through it are stored only when a
     * commit or apply call follows.
     */
    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        findViewById(R.id.choice1).setOnClickListener(new ButtonSlot1Listener(this));
        findViewById(R.id.choice2).setOnClickListener(new ButtonSlot2Listener(this));
        findViewById(R.id.choice3).setOnClickListener(new ButtonSlot3Listener(this));
        findViewById(R.id.choice5).setOnClickListener(new ButtonSlot5Listener(this));
        findViewById(R.id.choice6).setOnClickListener(new ButtonSlot6Listener(this));
    }
}
