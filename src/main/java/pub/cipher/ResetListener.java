/*
 * When the Ad stops, sets ProgressScreen.state to 1, then calls showResult with the screen itself
 * and then onFinished; onStart does nothing.
 */
package pub.cipher;

import progress.br.nn.ProgressScreen;

public class ResetListener implements AdStateListener {
    final ProgressScreen owner;

    public ResetListener(ProgressScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(Ad ad) {
    }

    @Override
    public void onStop(Ad ad) {
        this.owner.state = 1;
        this.owner.showResult(this.owner);
        this.owner.onFinished();
    }
}
