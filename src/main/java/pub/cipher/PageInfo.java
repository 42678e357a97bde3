/*
 * Describes one page with two optional strings (name, path) and four 64-bit numbers (created,
 * modified, accessed, size), and copies them to and from JSON and a Protocol stream. The strings
 * use null for absent, but the longs have no null: both writers always emit all four, using 0 for
 * one never set. The readers also record each long they find through its set...Present method.
 * writeJson declares no exception and uses rethrow to pass a ProtocolException out unchecked.
 */
package pub.cipher;

/**
 * page information
 */
public class PageInfo implements Message {
        // tag 1, string
        public final static FieldDescriptor nameDescriptor = new FieldDescriptor("4BF46742556F6E9AF450BF9D37349773", (byte) 11, (short) 1, CryptoKeys.getInstance());
        // tag 2, string
        public final static FieldDescriptor pathDescriptor = new FieldDescriptor("20D9CDD9595A855424D7B28B64362042", (byte) 11, (short) 2, CryptoKeys.getInstance());
        // tag 3, 64-bit integer
        public final static FieldDescriptor createdDescriptor = new FieldDescriptor("1074528302A701267577D4449C8EE9EC", (byte) 10, (short) 3, CryptoKeys.getInstance());
        // tag 4, 64-bit integer
        public final static FieldDescriptor modifiedDescriptor = new FieldDescriptor("FA810AD83B583A855BFD4C911AB06D2F", (byte) 10, (short) 4, CryptoKeys.getInstance());
        // tag 5, 64-bit integer
        public final static FieldDescriptor accessedDescriptor = new FieldDescriptor("CC70E95F611E9CAE18495B4FBC5B9ED3", (byte) 10, (short) 5, CryptoKeys.getInstance());
        // tag 6, 64-bit integer
        public final static FieldDescriptor sizeDescriptor = new FieldDescriptor("24EFA7DDB1895283F26A7473F7A782DC", (byte) 10, (short) 6, CryptoKeys.getInstance());
    

    // name
        private String name;

        public boolean hasName() {
           return this.name != null;
        }
    
        // path
        private String path;

        public boolean hasPath() {
           return this.path != null;
        }
    
        // created
        private long created;

    
        // modified
        private long modified;

    
        // accessed
        private long accessed;

    
        // size
        private long size;

    // presence flags for the long fields
    private boolean presenceBits[] = new boolean[4];
    
    /**
     * One shared instance is passed to writeStructBegin by every writeFields call.
     */
    private static final EmptyName structDesc = new EmptyName("");
    
    /**
     * Hook run around (de)serialization; does nothing.
     */
    public void ensureInitialized() {
    }

    
    /**
     * Value-based comparison of all fields.
     */
    public boolean matches(PageInfo other) {
        boolean result;
        result = false;
        // A null other gives false. Otherwise every field is checked, and any mismatch turns
        // result false.
        if (other != null) {
            result = true;
            boolean myName = this.hasName();
            boolean hasOtherName = other.hasName();
            // Same rule for each string: equal when both are null, or both are present and equal
            // by String.equals.
            if (!((myName == false) && (hasOtherName == false)) &&
                !((myName == true) && (hasOtherName == true) && this.name.equals(other.name))) {
                    result = false;
                }
            boolean myPath = this.hasPath();
            boolean hasOtherPath = other.hasPath();
            if (!((myPath == false) && (hasOtherPath == false)) &&
                !((myPath == true) && (hasOtherPath == true) && this.path.equals(other.path))) {
                    result = false;
                }
            // The longs are compared by value alone, so a field read as 0 and a field never set
            // compare equal. For example, created 10 against 10 keeps result, while 10 against 0
            // makes it false.
            if (!(this.created == other.created)) {
                result = false;
            }
            if (!(this.modified == other.modified)) {
                result = false;
            }
            if (!(this.accessed == other.accessed)) {
                result = false;
            }
            if (!(this.size == other.size)) {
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
        if ((o == null) || !(o instanceof PageInfo)) {
            return false;
        }
        return matches((PageInfo)o);
    }
    
    /**
     * Constant hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }
    
    
    /**
     * Read fields from the specified JSON object; absent keys are skipped.
     */
    @Override
    public void readJson(org.json.JSONObject json) throws ProtocolException {
        ensureInitialized();
        try {
            if (json.has(PageInfo.nameDescriptor.getDecryptedText())) {
                String name;
                name = json.optString(PageInfo.nameDescriptor.getDecryptedText());
                this.name = name;
            }
            if (json.has(PageInfo.pathDescriptor.getDecryptedText())) {
                String path;
                path = json.optString(PageInfo.pathDescriptor.getDecryptedText());
                this.path = path;
            }
            if (json.has(PageInfo.createdDescriptor.getDecryptedText())) {
                long created;
                // optLong gives 0 for a value it cannot read as a number, and the field is still
                // marked present just below.
                created = json.optLong(PageInfo.createdDescriptor.getDecryptedText());
                this.setCreatedPresent(true);
                this.created = created;
            }
            if (json.has(PageInfo.modifiedDescriptor.getDecryptedText())) {
                long modified;
                modified = json.optLong(PageInfo.modifiedDescriptor.getDecryptedText());
                this.setModifiedPresent(true);
                this.modified = modified;
            }
            if (json.has(PageInfo.accessedDescriptor.getDecryptedText())) {
                long accessed;
                accessed = json.optLong(PageInfo.accessedDescriptor.getDecryptedText());
                this.setAccessedPresent(true);
                this.accessed = accessed;
            }
            if (json.has(PageInfo.sizeDescriptor.getDecryptedText())) {
                long size;
                size = json.optLong(PageInfo.sizeDescriptor.getDecryptedText());
                this.setSizePresent(true);
                this.size = size;
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }
    
    /**
     * Serialize to JSON object
     */
    @Override
    public void writeJson(org.json.JSONObject json) {
        // The outer try catches Throwable, which includes the inner ProtocolException, and passes
        // it to rethrow unchanged. So callers receive a ProtocolException even though writeJson
        // declares none.
        try {
            ensureInitialized();
            try {
                if (this.name != null) {
                    json.put(PageInfo.nameDescriptor.getDecryptedText(), this.name);
                }
                if (this.path != null) {
                    json.put(PageInfo.pathDescriptor.getDecryptedText(), this.path);
                }
                // These four puts are not guarded by the presence flags, so the JSON always has
                // all four names. A fresh PageInfo writes 0 for each.
                json.put(PageInfo.createdDescriptor.getDecryptedText(), this.created);
                json.put(PageInfo.modifiedDescriptor.getDecryptedText(), this.modified);
                json.put(PageInfo.accessedDescriptor.getDecryptedText(), this.accessed);
                json.put(PageInfo.sizeDescriptor.getDecryptedText(), this.size);
            } catch(Exception ex) {
                throw new ProtocolException(ex);
            }
        } catch(Throwable thrown) {
            throw rethrow(thrown);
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
            if (field.typeCode == 0) {
                break;
            }
            // Tags 1 and 2 must carry type code 11 (string) and tags 3 to 6 must carry 10
            // (64-bit). Any other pairing, or any other tag, goes to ProtocolUtil.skip.
            switch (field.sequence) {
            case 1:
                if (field.typeCode == 11) {
                    String name;
                    name = protocol.readString();
                    this.name = name;
                } else {
                    ProtocolUtil.skip(protocol, field.typeCode);
                }
                break;
            case 2:
                if (field.typeCode == 11) {
                    String path;
                    path = protocol.readString();
                    this.path = path;
                } else {
                    ProtocolUtil.skip(protocol, field.typeCode);
                }
                break;
            case 3:
                // readI64 runs only when the type code is 10, so a value of another type never
                // lands in created.
                if (field.typeCode == 10) {
                    long created;
                    created = protocol.readI64();
                    this.setCreatedPresent(true);
                    this.created = created;
                } else {
                    ProtocolUtil.skip(protocol, field.typeCode);
                }
                break;
            case 4:
                if (field.typeCode == 10) {
                    long modified;
                    modified = protocol.readI64();
                    this.setModifiedPresent(true);
                    this.modified = modified;
                } else {
                    ProtocolUtil.skip(protocol, field.typeCode);
                }
                break;
            case 5:
                if (field.typeCode == 10) {
                    long accessed;
                    accessed = protocol.readI64();
                    this.setAccessedPresent(true);
                    this.accessed = accessed;
                } else {
                    ProtocolUtil.skip(protocol, field.typeCode);
                }
                break;
            case 6:
                if (field.typeCode == 10) {
                    long size;
                    size = protocol.readI64();
                    this.setSizePresent(true);
                    this.size = size;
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
        protocol.writeStructBegin(structDesc);
        if (this.name != null) {
            protocol.writeFieldBegin(PageInfo.nameDescriptor);
            protocol.writeString(this.name);
            protocol.writeFieldEnd();
        }
        if (this.path != null) {
            protocol.writeFieldBegin(PageInfo.pathDescriptor);
            protocol.writeString(this.path);
            protocol.writeFieldEnd();
        }
        {
            // The long fields have no presence test, so all four are always written, in tag order
            // 3 to 6 after the strings.
            protocol.writeFieldBegin(PageInfo.createdDescriptor);
            protocol.writeI64(this.created);
            protocol.writeFieldEnd();
        }
        {
            protocol.writeFieldBegin(PageInfo.modifiedDescriptor);
            protocol.writeI64(this.modified);
            protocol.writeFieldEnd();
        }
        {
            protocol.writeFieldBegin(PageInfo.accessedDescriptor);
            protocol.writeI64(this.accessed);
            protocol.writeFieldEnd();
        }
        {
            protocol.writeFieldBegin(PageInfo.sizeDescriptor);
            protocol.writeI64(this.size);
            protocol.writeFieldEnd();
        }
        // The stop field after tag 6 ends the readFields loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Boolean presence-flags.
     */
    public void setCreatedPresent(boolean present) {
        // Index 0 is created, 1 is modified, 2 is accessed and 3 is size, filling the four-slot
        // array. These setters change only the flags, never the values.
        this.presenceBits[0] = present;
    }

    public void setModifiedPresent(boolean present) {
        this.presenceBits[1] = present;
    }

    public void setAccessedPresent(boolean present) {
        this.presenceBits[2] = present;
    }

    public void setSizePresent(boolean present) {
        this.presenceBits[3] = present;
    }

    
    /**
     * The cast to T is erased at run time, so the throw passes any Throwable on unchanged. The
     * RuntimeException return type only lets writeJson write "throw rethrow(thrown)"; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause; 
    }

}
