/*
 * Holds a text with a type code, a sequence number and an optional Decryptor, and returns the
 * decrypted text, caching it after the first success. With no decryptor, or when decryption
 * throws, the stored text is returned unchanged.
 */
package pub.cipher;

public class LazyString {
    private String cachedText = null;
    public Decryptor decryptor = null;
    public short sequence = (short) 0;
    public String text = "";
    public byte typeCode = (byte) 0;

    public LazyString() {
    }

    public LazyString(String text, byte typeCode, short sequence) {
        this(text, typeCode, sequence, null);
    }

    public LazyString(String text, byte typeCode, short sequence, Decryptor decryptor) {
        this.text = text;
        this.typeCode = typeCode;
        this.sequence = sequence;
        this.decryptor = decryptor;
    }

    public String getDecryptedText() {
        if (this.decryptor == null) {
            return this.text;
        }
        // A failed attempt leaves cachedText null, so it is retried on the next call. With no
        // synchronization, threads making their first calls at the same time may each decrypt.
        if (this.cachedText != null) {
            return this.cachedText;
        }
        try {
            this.cachedText = this.decryptor.decrypt(this.text);
            return this.cachedText;
        } catch (Exception e) {
            e.printStackTrace();
            return this.text;
        }
    }
}
