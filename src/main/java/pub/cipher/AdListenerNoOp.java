/*
 * Receives ad load and close events for the main screen and ignores both; the stored activity is
 * not read by either method.
 */
package pub.cipher;

import abc.battery.saver.main.MainActivity;

public class AdListenerNoOp implements AdEventListener {
    final MainActivity activity;

    public AdListenerNoOp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClosed(Ad ad) {

    }
}
