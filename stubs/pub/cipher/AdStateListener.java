// Stand-in for the ad network's listener of an ad's display starting and stopping.
package pub.cipher;

public interface AdStateListener {
    void onStart(Ad ad);

    void onStop(Ad ad);
}
