package pub.cipher;

import android.app.Application;

/**
 * The application; getInstance returns the running instance once onCreate has run.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
