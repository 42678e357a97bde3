/*
 * Holds an optional string key and an optional string value, and moves them between this object
 * and two encodings: a JSONObject through readJson and writeJson, and a Protocol stream through
 * readFields and writeFields. A null field means absent. The writers leave it out, the readers
 * only set what they find, and matches treats two absent fields as equal. The JSON names come from
 * each descriptor's getDecryptedText. readFields matches tags 1 and 2 by literal numbers, not
 * through the descriptors, so a tag change must be made in both places.
 */
package pub.cipher;

/**
 * KeyValue
 *
 * a key/value pair of strings
 */
public class KeyValue implements Message {
        // tag 1, string
        public final static FieldDescriptor keyDescriptor = new FieldDescriptor("683740C8BDAD638EDD7446490815CAF5", (byte) 11, (short) 1, CryptoKeys.getInstance());
        // tag 2, string
        public final static FieldDescriptor valueDescriptor = new FieldDescriptor("94DA964EB3E65D7C2F4FA5F91BECD038", (byte) 11, (short) 2, CryptoKeys.getInstance());
    

    // key
        private String key;

        public boolean hasKey() {
           return this.key != null;
        }

        public String getKey() {
           return this.key;
        }
    
        // value
        private String value;

        public boolean hasValue() {
           return this.value != null;
        }

        public String getValue() {
           return this.value;
        }
    
    /**
     * One shared instance is passed to writeStructBegin by every writeFields call.
     */
    private static final EmptyName structDesc = new EmptyName("");
    
    public KeyValue() {
    }
    
    /**
     * Either argument may be null, which leaves that field absent, and writeFields and writeJson then
     * omit it.
     */
    public KeyValue(String key, String value) {
        this();
        
        this.key = key;
        
        this.value = value;
    }
    
    /**
     * Hook run around (de)serialization; does nothing.
     */
    public void ensureInitialized() {
    }

    
    /**
     * Value-based comparison of all fields.
     */
    public boolean matches(KeyValue other) {
        boolean result;
        result = false;
        // A null other gives false. Otherwise result starts true and each field can only turn it
        // false, so every field is checked even after the first mismatch.
        if (other != null) {
            result = true;
            boolean myKey = this.hasKey();
            boolean hasOtherKey = other.hasKey();
            // A field fails unless it is absent on both sides, or present on both sides and equal.
            // For example, key "a" here and null in other makes both negated clauses true, so
            // result becomes false. The presence test runs before equals, so a null key never has
            // equals called on it.
            if (!((myKey == false) && (hasOtherKey == false)) &&
                !((myKey == true) && (hasOtherKey == true) && this.key.equals(other.key))) {
                    result = false;
                }
            boolean myValue = this.hasValue();
            boolean hasOtherValue = other.hasValue();
            if (!((myValue == false) && (hasOtherValue == false)) &&
                !((myValue == true) && (hasOtherValue == true) && this.value.equals(other.value))) {
                    result = false;
                }
        }
        return result;
    }
    
    /**
     * Equality through matches.
     */
    @Override
    public boolean equals(Object o) {
        // Anything that is not a KeyValue gives false. A subclass instance passes the test and is
        // compared field by field.
        if ((o == null) || !(o instanceof KeyValue)) {
            return false;
        }
        return matches((KeyValue)o);
    }
    
    /**
     * Constant hash code.
     */
    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with the value-based equals
        // whatever the fields hold. In hash-based collections, all instances share one bucket.
        return 0;
    }
    
    
    /**
     * Read fields from the specified JSON object; absent keys are skipped.
     */
    @Override
    public void readJson(org.json.JSONObject json) throws ProtocolException {
        ensureInitialized();
        try {
            // has is tested first so an absent name leaves the field as it was, null for a fresh
            // object. optString turns a non-string value, such as the number 7, into its text "7".
            if (json.has(KeyValue.keyDescriptor.getDecryptedText())) {
                String key;
                key = json.optString(KeyValue.keyDescriptor.getDecryptedText());
                this.key = key;
            }
            if (json.has(KeyValue.valueDescriptor.getDecryptedText())) {
                String value;
                value = json.optString(KeyValue.valueDescriptor.getDecryptedText());
                this.value = value;
            }
        } catch (Exception ex) {
            // Any failure, checked or unchecked, reaches the caller wrapped once in
            // ProtocolException.
            throw new ProtocolException(ex);
        }
    }
    
    /**
     * Serialize to JSON object
     */
    @Override
    public void writeJson(org.json.JSONObject json) throws ProtocolException {
        ensureInitialized();
        try {
        if (this.key != null) {
            json.put(KeyValue.keyDescriptor.getDecryptedText(), this.key);
        }
        if (this.value != null) {
            json.put(KeyValue.valueDescriptor.getDecryptedText(), this.value);
        }
        } catch(Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    /**
     * Protocol Serialization.
     */
    @Override
    public void readFields(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        while (true) {
            FieldDescriptor field;
            field = protocol.readFieldBegin();
            // Fields may arrive in any order. The loop ends only at a header with type code 0, the
            // stop marker that writeFields emits last.
            if (field.typeCode == 0) {
                break;
            }
            // A value is stored only when both the tag and type code 11 match. A known tag with
            // another type code, or an unknown tag, is handed to ProtocolUtil.skip with its code
            // instead of being stored.
            switch (field.sequence) {
            case 1:
                if (field.typeCode == 11) {
                    String key;
                    key = protocol.readString();
                    this.key = key;
                } else {
                    ProtocolUtil.skip(protocol, field.typeCode);
                }
                break;
            case 2:
                if (field.typeCode == 11) {
                    String value;
                    value = protocol.readString();
                    this.value = value;
                } else {
                    ProtocolUtil.skip(protocol, field.typeCode);
                }
                break;
            default:
                ProtocolUtil.skip(protocol, field.typeCode);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        ensureInitialized();
    }
    
    @Override
    public void writeFields(Protocol protocol) throws ProtocolException {
        ensureInitialized();
        // Fields are written in tag order, key then value, and each one is framed by
        // writeFieldBegin and writeFieldEnd. An absent field writes nothing at all.
        protocol.writeStructBegin(structDesc);
        if (this.key != null) {
            protocol.writeFieldBegin(KeyValue.keyDescriptor);
            protocol.writeString(this.key);
            protocol.writeFieldEnd();
        }
        if (this.value != null) {
            protocol.writeFieldBegin(KeyValue.valueDescriptor);
            protocol.writeString(this.value);
            protocol.writeFieldEnd();
        }
        // The stop field goes after the last field and before writeStructEnd, because readFields
        // leaves its loop only on a type-code-0 header.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
