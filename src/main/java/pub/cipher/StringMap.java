/*
 * Holds an optional Hashtable from string keys to string values as tag 1, and copies it to and
 * from a nested JSON object and a Protocol map. The readers replace the table with a new one built
 * from what they find, and the writers walk it key by key. putEntry creates the table on first
 * use, so null means absent rather than empty. On output, entry order is whatever Hashtable.keys
 * yields, not sorted. writeJson declares no exception and passes a ProtocolException out through
 * rethrow.
 */
package pub.cipher;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * StringMap
 *
 * map of string to string
 */
public class StringMap implements Message {
        // tag 1, map of string to string
        public final static FieldDescriptor entriesDescriptor = new FieldDescriptor("18678BE0C8B8BE0967D0A455CBEA6218", (byte) 13, (short) 1, CryptoKeys.getInstance());
    

    // entries
        private Hashtable entries;

        public boolean hasEntries() {
           return this.entries != null;
        }
    
    private static final EmptyName structDesc = new EmptyName("");
    
    public StringMap() {
    }
    
    /**
     * Hook run around (de)serialization; does nothing.
     */
    public void ensureInitialized() {
    }

    /**
     * Copy constructor.
     */
    public StringMap(StringMap other) {
        // A null other throws NullPointerException here. Entries are copied into a new Hashtable,
        // so later puts on either map leave the other unchanged; the String objects themselves are
        // shared. An absent table in other stays absent here.
        if (other.hasEntries()) {
            Hashtable hash2;
            hash2 = new Hashtable();
            Hashtable map;
            map = other.entries;{
            Enumeration e;
            String key;
            e = map.keys();
            while (e.hasMoreElements()) {
                key = (String)e.nextElement();
                hash2.put(key, (String)map.get(key));
            }
            };
            this.entries = hash2;
        }
    }
    
    /**
     * Value-based comparison of all fields.
     */
    public boolean matches(StringMap other) {
        boolean result;
        result = false;
        if (other != null) {
            result = true;
            boolean myEntries = this.hasEntries();
            boolean hasOtherEntries = other.hasEntries();
            if (!((myEntries == false) && (hasOtherEntries == false)) &&
                !(((myEntries == true) && (hasOtherEntries == true)) && this.entries.equals(other.entries))) {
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
        if ((o == null) || !(o instanceof StringMap)) {
            return false;
        }
        return matches((StringMap)o);
    }
    
    /**
     * Constant hash code.
     */
    @Override
    public int hashCode() {
        // All instances hash to 0, which stays consistent with equals as the table changes.
        return 0;
    }
    
    
    /**
     * Read fields from the specified JSON object; absent keys are skipped.
     */
    @Override
    public void readJson(org.json.JSONObject json) throws ProtocolException {
        ensureInitialized();
        try {
            if (json.has(StringMap.entriesDescriptor.getDecryptedText())) {
                JSONObject object;
                Hashtable hash2;
                object = json.optJSONObject(StringMap.entriesDescriptor.getDecryptedText());
                // A capacity of twice the key count stays within Hashtable's default 0.75 load
                // factor. For example, 3 keys give capacity 6, whose threshold of 4 holds all 3
                // without rehashing.
                hash2 = new Hashtable(object.length() * 2);
                this.entries = hash2;
                {
                Iterator iter;
                String key;
                iter = object.keys();
                while (iter.hasNext()) {
                    key = (String)iter.next();
                    {
                        String value;
                        // optString turns a non-string value, such as true, into its text "true",
                        // so every value is stored as a String.
                        value = object.optString(key);
                        hash2.put(key, value);
                    }
                }
                };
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
        try {
            Hashtable hash;
            ensureInitialized();
            try {
                if (this.entries != null) {
                    {
                        JSONObject child;
                        hash = this.entries;{
                        child = new JSONObject();
                        {
                            Enumeration e;
                            String key;
                            e = hash.keys();
                            while (e.hasMoreElements()) {
                                key = (String)e.nextElement();
                                // Each value is cast to String first. A non-String value throws
                                // ClassCastException, which the inner catch wraps in
                                // ProtocolException.
                                child.put(key, (String)hash.get(key));
                            }
                        };
                        // The child object is stored only after every entry is in it, so a failure
                        // leaves json without the entries name.
                        json.put(StringMap.entriesDescriptor.getDecryptedText(), child);
                        }
                    }
                }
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
            switch (field.sequence) {
            case 1:
                if (field.typeCode == 13) {
                    MapHeader mapHeader;
                    Hashtable map2;
                    mapHeader = protocol.readMapBegin();
                    // Duplicate keys in the stream keep only the last value, because Hashtable.put
                    // replaces. For example, size 3 with keys a, b, a gives a table of 2 entries.
                    map2 = new Hashtable();
                    this.entries = map2;
                    for (int i2 = 0; i2 < mapHeader.size; i2++) {
                        String key;
                        // Each entry is read as key then value, the order writeFields writes them.
                        // Reading them the other way would swap every pair.
                        key = protocol.readString();
                        {
                            String value2;
                            value2 = protocol.readString();
                            map2.put(key, value2);
                        }
                    }
                    protocol.readMapEnd();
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
        if (this.entries != null) {
            protocol.writeFieldBegin(StringMap.entriesDescriptor);
            {
                Hashtable map;
                map = this.entries;{
                // Both the key type and the value type are 11 (string), and the count is the
                // current table size. The pairs follow as key then value.
                protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 11, map.size()));
                Enumeration e;
                String key;
                e = map.keys();
                while (e.hasMoreElements()) {
                    key = (String)e.nextElement();
                    protocol.writeString(key);
                    protocol.writeString((String)map.get(key));
                }
                protocol.writeMapEnd();
                };
            }
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    
    /**
     * Return the contained hashtable -- could be null
     */
    public Hashtable getEntries() {
        return entries;
    }
    
    /**
     * Put an entry in the table, creating the table if required.
     */
    public void putEntry(String key, String value) {
        if (entries == null) {
            // Hashtable throws NullPointerException for a null key or value. So putEntry with a
            // null argument throws after the table exists, leaving an empty but present table on
            // the first call.
            entries = new Hashtable();
        }
        entries.put(key, value);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        // Lets writeJson throw the checked ProtocolException without declaring it, because T is
        // inferred as RuntimeException at the call site.
        throw (T) cause; 
    }

}
