/*
 * Draws an anti-aliased white circle outline with a 6-pixel stroke, centred in its bounds and
 * sized by their shorter side. setAlpha and setColorFilter pass straight to the single Paint.
 */
package pub.cipher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A plain ring, inset by half its stroke so that it fits its bounds.
 */
public class LoadingDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The stroke is centred on the radius, so half the width is subtracted. For 100 by 60
        // bounds the radius is (60 − 6) / 2 = 27, and the outer edge at 30 touches the top and
        // bottom.
        float radius = (Math.min(bounds.width(), bounds.height()) - paint.getStrokeWidth()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because only the ring is painted, and everything inside and around it stays
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
