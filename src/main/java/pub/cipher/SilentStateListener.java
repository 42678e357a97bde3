/*
 * AdStateListener whose start and stop callbacks both do nothing, unlike ResetListener, which
 * updates the screen on stop.
 */
package pub.cipher;

import progress.br.nn.ProgressScreen;

public class SilentStateListener implements AdStateListener {
    final ProgressScreen owner;

    public SilentStateListener(ProgressScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(Ad ad) {
    }

    @Override
    public void onStop(Ad ad) {
    }
}
