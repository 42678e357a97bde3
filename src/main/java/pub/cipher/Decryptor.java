package pub.cipher;

import java.io.UnsupportedEncodingException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface Decryptor {

    /**
     * Decrypt the encrypted input.
     * @param message - Message encrypted in Base16 string
     * @return The decrypted text.
     */
    public String decrypt( String message ) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException;
}
