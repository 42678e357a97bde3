package pub.cipher;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Puts drawables and views on top of a view and takes them off again.
 */
interface ActionCallback {
    void addDrawable(Drawable drawable);

    void addView(View view);

    void removeDrawable(Drawable drawable);

    void removeView(View view);
}
