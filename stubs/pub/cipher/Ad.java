// Stand-in for an ad network's full-screen ad. There is no ad network here: load() marks the ad
// loaded at once, and show() of a loaded ad starts and stops it straight away, as nothing can be
// displayed, then reports it closed. show() of an ad that is not loaded does nothing.
package pub.cipher;

public class Ad {
    private AdEventListener eventListener;
    private AdStateListener stateListener;
    private boolean loaded;

    public void setEventListener(AdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setStateListener(AdStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void load() {
        loaded = true;
        if (eventListener != null) {
            eventListener.onAdLoaded(this);
        }
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (stateListener != null) {
            stateListener.onStart(this);
            stateListener.onStop(this);
        }
        if (eventListener != null) {
            eventListener.onAdClosed(this);
        }
    }
}
