/*
 * Holder pairing a text label with a Drawable icon; both fields stay null until their setters run.
 */
package pub.cipher;

import android.graphics.drawable.Drawable;

public class IconItem {
    String text;
    Drawable icon;

    public String getText() {
        return this.text;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Drawable getIcon() {
        return this.icon;
    }
}
