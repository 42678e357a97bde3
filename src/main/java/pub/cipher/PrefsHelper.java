package pub.cipher;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    /**
     * Opened on every call in private mode. The put uses apply, so the disk write is
     * asynchronous, but later reads see it at once.
     */
    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(EncryptedStrings2.stringConstant02, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
