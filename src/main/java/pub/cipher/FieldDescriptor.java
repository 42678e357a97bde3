package pub.cipher;

/**
 * A message field: its JSON key (the text), its type code and its tag (the sequence).
 */
public class FieldDescriptor extends LazyString {
    public FieldDescriptor(String text, byte typeCode, short sequence, Decryptor decryptor) {
        super(text, typeCode, sequence, decryptor);
    }
}
