// Stand-in for the ad network SDK's interstitial ad. There is no ad network here: a load finds no
// ad and tells the listener so (error 3, no fill) on the main thread, and show has nothing to show.
package pub.cipher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class doh {
    private dny listener;

    /** No network is reached, so the context is not needed. */
    public doh(Context context) {
    }

    /** Sets the ad unit id; with no network, no unit is ever asked for. */
    public void H(String adUnitId) {
    }

    /** Sets the listener that hears of the ad's events. */
    public void H(dny listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request: with no network, the load fails with no fill. */
    public void H(doc request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.H(3);
                }
            }
        });
    }

    /** Shows a loaded ad; no ad is ever loaded here. */
    public void H() {
    }
}
