/*
 * Defines public string constants whose values are computed at class initialization. For each one,
 * a new LazyString is built from a text, type code 11, sequence 0 and the Decryptor returned by
 * CryptoKeys.getInstance(), and getDecryptedText is called on it at once. Fields are initialized
 * top to bottom, so loading the class runs every decryption in declaration order. Each LazyString
 * is discarded after one call, so its cache is never reused and its type code and sequence are
 * never read.
 */
package pub.cipher;

// Each constant is decrypted once, when the class is loaded.
public class EncryptedStrings2 {

    /**
     * Because the value comes from a method call, this is not a compile-time constant: javac does
     * not inline it into callers, and the first read of any field here initializes the whole
     * class.
     */
    public static final String stringConstant01 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    /**
     * getDecryptedText catches any Exception from decrypt, prints the stack trace and returns the
     * text argument, so a failed entry does not stop class loading; the field then holds the
     * undecrypted input.
     */
    public static final String stringConstant02 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant03 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant04 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant05 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant06 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant07 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant08 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant09 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant10 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant11 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant12 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant13 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant14 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant15 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant16 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant17 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant18 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant19 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();

    /**
     * CryptoKeys.getInstance() is evaluated again for each field. Its result must be usable as a
     * Decryptor, because it is passed to the four-argument LazyString constructor.
     */
    public static final String stringConstant20 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant21 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant22 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant23 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant24 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant25 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant26 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant27 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant28 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant29 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant30 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant31 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant32 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant33 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant34 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant35 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant36 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant37 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant38 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant39 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();

    /**
     * Entries in this group are built exactly like those above; only their position in the
     * initialization order differs.
     */
    public static final String stringConstant40 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant41 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant42 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant43 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant44 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant45 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant46 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant47 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    public static final String stringConstant48 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();
    /**
     * If anything thrown outside decrypt escapes while a field is initialized, such as an error
     * from getInstance, the class fails to initialize and every later access to it fails.
     */
    public static final String stringConstant49 = new LazyString("", (byte) 11, (short) 0, CryptoKeys.getInstance()).getDecryptedText();

}
