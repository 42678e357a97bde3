// Stand-in for the ad network's listener of an ad's load and close events.
package pub.cipher;

public interface AdEventListener {
    void onAdLoaded(Ad ad);

    void onAdClosed(Ad ad);
}
