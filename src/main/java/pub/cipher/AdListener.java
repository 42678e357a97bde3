/*
 * Subclass of dny that passes every callback to the base class and adds DebugLog lines for the
 * failure, close and open callbacks; N, S, l and u only forward.
 */
package pub.cipher;

import android.app.Activity;

final class AdListener
extends dny {
    /**
     * Text placed between AppStrings.adLogPrefix and each suffix in the log lines; AdLauncher
     * passes its prefix here.
     */
    final String tag;
    final Activity activity;
    final doh interstitialAd;

    AdListener(String tag, Activity activity, doh interstitialAd) {
        this.tag = tag;
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    /**
     * The error code goes to the base class but is not logged.
     */
    @Override
    public void H(int errorCode) {
        super.H(errorCode);
        DebugLog.log(AppStrings.adLogPrefix + this.tag + AppStrings.loadFailedSuffix);
    }

    /**
     * On close, interstitialAd.H() runs again only while the activity is not finishing.
     */
    @Override
    public void M() {
        super.M();
        DebugLog.log(AppStrings.adLogPrefix + this.tag + AppStrings.closedSuffix);
        if (!this.activity.isFinishing()) {
            DebugLog.log(AppStrings.adLogPrefix + this.tag + AppStrings.showNextSuffix);
            this.interstitialAd.H();
        }
    }

    @Override
    public void N() {
        super.N();
    }

    @Override
    public void S() {
        super.S();
    }

    @Override
    public void i_() {
        super.i_();
        DebugLog.log(AppStrings.adLogPrefix + this.tag + AppStrings.openedSuffix);
    }

    @Override
    public void l() {
        super.l();
    }

    @Override
    public void u() {
        super.u();
    }
}
