package pub.cipher;

import android.content.SharedPreferences;

public class PrefsHelper {
    /**
     * Opened on every call in private mode (0). The put uses apply, so the disk write is
     * asynchronous, but later reads see it at once.
     */
    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(EncryptedStrings2.stringConstant02, 0);
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean2(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
