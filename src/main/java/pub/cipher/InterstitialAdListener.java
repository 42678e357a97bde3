/*
 * When an interstitial is closed, requests another, reruns the main screen's ad setup and display,
 * then sets its ad stage to 1. Load events are ignored.
 */
package pub.cipher;

import abc.battery.saver.main.MainActivity;

public class InterstitialAdListener implements AdEventListener {
    final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClosed(Ad ad) {
        AdLauncher.showInterstitial(activity, EncryptedStrings2.stringConstant39, "ca-app-pub-0000000000000000/0000000000");
        activity.setupAds(activity);
        activity.showAds();
        // The stage is set only after setup and display have run.
        activity.adStage = 1;
    }
}
