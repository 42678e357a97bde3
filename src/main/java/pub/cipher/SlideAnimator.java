package pub.cipher;

import android.view.View;

/**
 * The view that a slide moves; useOffset chooses moving it by offsets over setting its
 * translation.
 */
class SlideAnimator {
    static boolean useOffset;
    View view;
}
