/*
 * Builds a doh for the activity, gives it adId, an AdListener carrying prefix, and the result of a
 * new doc's H(), then logs the request.
 */
package pub.cipher;

import android.app.Activity;

public class AdLauncher {
    public static void showInterstitial(Activity activity, String prefix, String adId) {
        doh interstitialAd = new doh(activity);
        interstitialAd.H(adId);
        interstitialAd.H(new AdListener(prefix, activity, interstitialAd));
        interstitialAd.H(new doc().H());
        DebugLog.log(AppStrings.adLogPrefix + prefix + AppStrings.loadRequestedSuffix);
    }
}
