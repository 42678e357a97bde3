/*
 * Base64-decodes a char array, reversing its characters first when asked, into a String fixed at
 * construction and returned by getValue.
 */
package pub.cipher;

import android.util.Base64;

public class EncodedString {
    private final String value;

    public EncodedString(char[] encoded, boolean shouldReverse) {
        String originalInput = shouldReverse ? new StringBuffer().append(encoded).reverse().toString() : new String(encoded);

        this.value = new String(Base64.decode(originalInput, Base64.DEFAULT));
    }

    public String getValue() {
        return this.value;
    }
}
