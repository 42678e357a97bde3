/*
 * Holder for one text value, which stays null until setText runs.
 */
package pub.cipher;

public class TextItem {
    String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
