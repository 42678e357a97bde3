/*
 * Checks that getDecryptedText gives back the stored text unchanged both when no Decryptor is
 * supplied and when the supplied one throws BadPaddingException.
 */
package pub.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LazyStringTest {

    @Test
    public void storedTextIsReturnedWithoutDecryptorOrWhenDecryptionFails() {
        assertEquals("0A1B", new LazyString("0A1B", (byte) 11, (short) 1).getDecryptedText());
        Decryptor failing = message -> {
            throw new javax.crypto.BadPaddingException("bad");
        };
        assertEquals("0A1B", new LazyString("0A1B", (byte) 11, (short) 1, failing).getDecryptedText());
    }
}
