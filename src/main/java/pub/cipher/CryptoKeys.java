/*
 * Supplies one shared AesCipher built from two fixed hex strings, which the message classes pass
 * into every FieldDescriptor they create; getInstance builds it lazily under a class lock.
 */
package pub.cipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CryptoKeys extends AesCipher {
    private static CryptoKeys instance;

    public CryptoKeys() throws
                        InvalidAlgorithmParameterException,
                        InvalidKeyException,
                        NoSuchAlgorithmException,
                        NoSuchPaddingException      {
        // The two hex strings go straight to the AesCipher constructor, and its checked exceptions
        // are the ones this constructor declares.
        super("095B43077CE7435B80BEDDAE01E272C2","4C4AF0E06D9618F8DA37250EC930D30E");
    }

    // Lazily creates the shared instance; stays null if construction fails.
    static public CryptoKeys getInstance()  {
        CryptoKeys x ;
        if (null != instance ){
            x = instance;
        } else {
            synchronized (CryptoKeys.class) {
                if (null != instance ){
                    x = instance;
                } else {
                    try{
                        instance = new CryptoKeys();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // When construction threw, instance is still null here, so this call returns
                    // null and the next call tries to build it again.
                    x = instance;
                }
            }
        }

        return x;
    }

}
