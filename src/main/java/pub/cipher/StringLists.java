/*
 * Carries two independent optional lists of strings, names at tag 1 and tags at tag 2, and copies
 * them to and from JSON arrays and Protocol lists of strings. Both lists go through twin code
 * paths that differ only in field, descriptor and tag, so a change to one path has a counterpart
 * in the other. null means absent and is never written. Each reader builds a new Vector for every
 * list it finds, replacing any earlier one rather than appending to it.
 */
package pub.cipher;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;

/**
 * StringLists
 *
 * two optional lists of strings
 */
public class StringLists implements Message {
        // tag 1, list of strings
        public final static FieldDescriptor namesDescriptor = new FieldDescriptor("D6E06D38E8930D969278F04E428D2B4D", (byte) 15, (short) 1, CryptoKeys.getInstance());
        // tag 2, list of strings
        public final static FieldDescriptor tagsDescriptor = new FieldDescriptor("6E0D7EF12C5577D08AFC34D1512DECA4", (byte) 15, (short) 2, CryptoKeys.getInstance());
    

    // names
        private Vector names;

        /**
         * Absent (null) and empty lists differ: an empty list is still written by writeJson and
         * writeFields, and it reads back with hasNames true.
         */
        public boolean hasNames() {
           return this.names != null;
        }
    
        // tags
        private Vector tags;

        public boolean hasTags() {
           return this.tags != null;
        }
    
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
    public boolean matches(StringLists other) {
        boolean result;
        result = false;
        if (other != null) {
            result = true;
            boolean myNames = this.hasNames();
            boolean hasOtherNames = other.hasNames();
            if (!((myNames == false) && (hasOtherNames == false)) &&
                !((myNames == true) && (hasOtherNames == true) && this.names.equals(other.names))) {
                    result = false;
                }
            boolean myTags = this.hasTags();
            boolean hasOtherTags = other.hasTags();
            if (!((myTags == false) && (hasOtherTags == false)) &&
                !((myTags == true) && (hasOtherTags == true) && this.tags.equals(other.tags))) {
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
        if ((o == null) || !(o instanceof StringLists)) {
            return false;
        }
        return matches((StringLists)o);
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
            if (json.has(StringLists.namesDescriptor.getDecryptedText())) {
                JSONArray array;
                Vector list2;
                // A value that is not an array makes optJSONArray return null. array.length() then
                // throws, and the catch turns that into ProtocolException.
                array = json.optJSONArray(StringLists.namesDescriptor.getDecryptedText());
                list2 = new Vector(array.length());
                // names is replaced, not appended to. A second readJson that finds this name drops
                // the earlier list.
                this.names = list2;
                for (int i = 0; i < array.length(); i++) {
                    String name;
                    // optString converts a non-string element such as 5 into its text "5", so JSON
                    // numbers come back as strings.
                    name = array.optString(i);
                    list2.addElement(name);
                }
            }
            if (json.has(StringLists.tagsDescriptor.getDecryptedText())) {
                JSONArray array;
                Vector list2;
                array = json.optJSONArray(StringLists.tagsDescriptor.getDecryptedText());
                list2 = new Vector(array.length());
                this.tags = list2;
                for (int i = 0; i < array.length(); i++) {
                    String name;
                    name = array.optString(i);
                    // Same conversion for tags elements: each one is stored as a string, whatever
                    // its JSON type.
                    list2.addElement(name);
                }
            }
        } catch (Exception ex) {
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
        if (this.names != null) {
            JSONArray array;
            Vector list;
            array = new JSONArray();
            list = this.names;{
            Enumeration e;
            e = list.elements();
            while (e.hasMoreElements()) {
                String item;
                // A non-String element throws ClassCastException here, which the catch below wraps
                // in ProtocolException.
                item = (String)e.nextElement();
                array.put(item);
            }
            };
            // The array is stored only once it is complete, so a failing element leaves names out
            // of json entirely.
            json.put(StringLists.namesDescriptor.getDecryptedText(), array);
        }
        if (this.tags != null) {
            JSONArray array;
            Vector list;
            array = new JSONArray();
            list = this.tags;{
            Enumeration e;
            e = list.elements();
            while (e.hasMoreElements()) {
                String item;
                item = (String)e.nextElement();
                array.put(item);
            }
            };
            // Tags are put after names, so if tags fails, names may already be in json.
            json.put(StringLists.tagsDescriptor.getDecryptedText(), array);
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
            if (field.typeCode == 0) {
                break;
            }
            switch (field.sequence) {
            case 1:
                // Only type code 15 is read as a list. The header's size sets how many strings
                // follow; for example, size 3 reads exactly three strings with readString.
                if (field.typeCode == 15) {
                    ListHeader listHeader;
                    Vector list2;
                    listHeader = protocol.readListBegin();
                    list2 = new Vector();
                    // The new Vector replaces names before its elements are read, so a failure
                    // part way leaves a partial list.
                    this.names = list2;
                    for (int i2 = 0; i2 < listHeader.size; i2++) {
                        String item;
                        item = protocol.readString();
                        list2.addElement(item);
                    }
                    protocol.readListEnd();
                } else {
                    ProtocolUtil.skip(protocol, field.typeCode);
                }
                break;
            case 2:
                if (field.typeCode == 15) {
                    ListHeader listHeader;
                    Vector list2;
                    listHeader = protocol.readListBegin();
                    list2 = new Vector();
                    // The same ordering holds for tags: it is attached first and filled
                    // afterwards.
                    this.tags = list2;
                    for (int i2 = 0; i2 < listHeader.size; i2++) {
                        String item;
                        item = protocol.readString();
                        list2.addElement(item);
                    }
                    protocol.readListEnd();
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
        if (this.names != null) {
            protocol.writeFieldBegin(StringLists.namesDescriptor);
            Vector list;
            list = this.names;{
            // The list header gives element type 11 (string) and the current size. For example, 2
            // names writes a count of 2 and then two strings.
            protocol.writeListBegin(new ListHeader((byte) 11, list.size()));
            Enumeration e;
            e = list.elements();
            while (e.hasMoreElements()) {
                String item;
                // Every element must be a String. Any other type throws ClassCastException out of
                // writeFields without being wrapped.
                item = (String)e.nextElement();
                protocol.writeString(item);
            }
            protocol.writeListEnd();
            };
            protocol.writeFieldEnd();
        }
        if (this.tags != null) {
            protocol.writeFieldBegin(StringLists.tagsDescriptor);
            Vector list;
            list = this.tags;{
            // The tags list uses the same header shape as names: type 11 and the current size.
            protocol.writeListBegin(new ListHeader((byte) 11, list.size()));
            Enumeration e;
            e = list.elements();
            while (e.hasMoreElements()) {
                String item;
                item = (String)e.nextElement();
                protocol.writeString(item);
            }
            protocol.writeListEnd();
            };
            protocol.writeFieldEnd();
        }
        // The stop field is what ends readFields's loop, so it must be written even when both lists
        // are absent.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
