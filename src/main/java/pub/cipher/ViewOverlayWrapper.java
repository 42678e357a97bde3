/*
 * Adapts a ViewGroup's overlay to ActionCallback, forwarding each add and remove of a drawable or
 * view directly to it. Overlay content is drawn above the parent's children and takes no part in
 * layout.
 */
package pub.cipher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class ViewOverlayWrapper
        implements ActionCallback {
    private final ViewGroupOverlay overlay;

    ViewOverlayWrapper(ViewGroup parent) {
        // The overlay is fetched once and reused for every later call.
        this.overlay = parent.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    /**
     * Adds the view to the overlay. removeView removes it again.
     */
    @Override
    public void addView(View view) {
        overlay.add(view);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        // Removing a drawable that was never added leaves the overlay unchanged.
        overlay.remove(drawable);
    }

    @Override
    public void removeView(View view) {
        overlay.remove(view);
    }
}
