/*
 * Turns a key and IV, given as hex strings or raw bytes, into a pair of JCE ciphers, and decrypts
 * hex-encoded ciphertext into text. The algorithm, transformation, charset and error-message texts
 * are EncodedString constants, decoded once when the class initializes. Hex input is parsed by
 * hexToBytes, which calls hexDigitValue once per character. decrypt then runs the shared decrypt
 * cipher under a lock and builds a String in the configured charset.
 */
package pub.cipher;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher implements Decryptor {

    /**
     * Each name is read through getValue on every use, so the decoded texts are shared by all
     * instances.
     */
    private static final EncodedString keyAlgorithm = new EncodedString(new char[]{}, true);
    private static final EncodedString transformation = new EncodedString(new char[]{}, true);
    private static final EncodedString charsetName = new EncodedString(new char[]{}, true);
    private static final EncodedString invalidHexMessage = new EncodedString(new char[]{}, true);
    private static final EncodedString oddLengthMessage = new EncodedString(new char[]{}, true);

    private static final char[] lowerHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] upperHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Both ciphers are created and initialized once per instance and reused for every call, so
     * their mode, key and IV are fixed for the life of the object.
     */
    final Cipher encryptCipher;
    final Cipher decryptCipher;


    /**
     * hexToBytes maps null to null, so a null key or IV reaches the byte[] constructor unchanged.
     * An odd-length or non-hex string throws IllegalArgumentException before any cipher is
     * created.
     */
    public AesCipher(String keyHexString, String ivHexString) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        this(hexToBytes(keyHexString), hexToBytes(ivHexString));
    }

    /**
     * Creates an encrypting and a decrypting cipher from the same key and IV.
     *
     * @param key The secret key.
     * @param iv  The initialization vector.
     */
    public AesCipher(byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Both ciphers share one key spec and one IV spec, so output of encryptCipher decrypts
        // with decryptCipher. An unsupported transformation or a bad key or IV length throws out
        // of the constructor.
        SecretKeySpec skeySpec = new SecretKeySpec(key, keyAlgorithm.getValue());
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        // Two separate Cipher objects are needed because one Cipher holds only the mode from its
        // last init call.
        this.encryptCipher = Cipher.getInstance(transformation.getValue());
        this.encryptCipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        this.decryptCipher = Cipher.getInstance(transformation.getValue());
        this.decryptCipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
    }

    /**
     * Range checks run lowercase first, then uppercase, then digits, giving a value from 0 to 15;
     * for example 'b' gives 98-97+10=11, 'B' gives 66-65+10=11 and '7' gives 55-48=7.
     */
    private static int hexDigitValue(char hexChar) {
        if (hexChar < 'a' || hexChar > 'f') {
            if (hexChar < 'A' || hexChar > 'F') {
                if (hexChar < '0' || hexChar > '9') {
                    throw new IllegalArgumentException(invalidHexMessage.getValue());
                }
                return hexChar - 48;
            }
            return (hexChar - 65) + 10;
        }
        return (hexChar - 97) + 10;
    }

    /**
     * An empty string yields a zero-length array.
     */
    private static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException(oddLengthMessage.getValue());
        }
        byte[] bytes = new byte[(hex.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            // The even-index character gives the high nibble and the next one the low nibble; for
            // example "3f" gives (3<<4)|15=63, and "ff" gives 255, which the byte cast stores as
            // -1.
            bytes[i] = (byte) ((hexDigitValue(hex.charAt(i * 2)) << 4) | hexDigitValue(hex.charAt((i * 2) + 1)));
        }
        return bytes;
    }


    /* Decrypt the encrypted message. */
    @Override
    public String decrypt(String encryptedMessageHex) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
        // Bad hex surfaces here as an unchecked IllegalArgumentException, not as one of the
        // declared exceptions.
        byte[] encryptedMessageBytes = hexToBytes(encryptedMessageHex);
        byte[] decryptedBytes;
        // The lock serializes callers sharing this instance; doFinal resets the cipher to its
        // initialized state, so every message is decrypted with the same key and IV.
        synchronized (this.decryptCipher) {
            decryptedBytes = this.decryptCipher.doFinal(encryptedMessageBytes);
        }
        // An unknown charset name makes this throw UnsupportedEncodingException after decryption
        // has already succeeded.
        return new String(decryptedBytes, charsetName.getValue());
    }
}
