package pub.cipher;

import android.util.Log;

/**
 * Writes the app's debug messages to the Android log.
 */
public class DebugLog {
    public static final String TAG = "BatterySaver";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
