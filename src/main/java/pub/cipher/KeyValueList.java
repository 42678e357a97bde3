/*
 * Wraps an optional Vector of KeyValue items as tag 1 and converts it to and from a JSON array of
 * objects and a Protocol list of structs. This class only frames the list: each element is encoded
 * by that KeyValue's own readJson, writeJson, readFields or writeFields. A null Vector means
 * absent and both writers leave it out. addEntry creates the Vector on first use, and getEntries
 * returns the stored Vector itself, so changes made through it show up in the next write.
 */
package pub.cipher;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * KeyValueList
 *
 * List of KeyValue
 */
public class KeyValueList implements Message {
        // tag 1, list of KeyValue
        public final static FieldDescriptor entriesDescriptor = new FieldDescriptor("18678BE0C8B8BE0967D0A455CBEA6218", (byte) 15, (short) 1, CryptoKeys.getInstance());
    

    // entries
        private Vector entries;

        public boolean hasEntries() {
           return this.entries != null;
        }
    
    private static final EmptyName structDesc = new EmptyName("");
    
    /**
     * Hook run around (de)serialization; does nothing.
     */
    public void ensureInitialized() {
    }

    
    /**
     * Value-based comparison of all fields.
     */
    public boolean matches(KeyValueList other) {
        boolean result;
        result = false;
        if (other != null) {
            result = true;
            boolean myEntries = this.hasEntries();
            boolean hasOtherEntries = other.hasEntries();
            // Vector.equals compares the sizes and then each pair of elements in order with
            // equals, which for KeyValue means matches. So two lists match only when they hold
            // equal items in the same order. An empty list and a null list differ.
            if (!((myEntries == false) && (hasOtherEntries == false)) &&
                !((myEntries == true) && (hasOtherEntries == true) && this.entries.equals(other.entries))) {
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
        if ((o == null) || !(o instanceof KeyValueList)) {
            return false;
        }
        return matches((KeyValueList)o);
    }
    
    /**
     * Constant hash code.
     */
    @Override
    public int hashCode() {
        // Returning 0 keeps hashCode consistent with equals even though entries is a mutable
        // Vector whose contents can change after the object is placed in a hash collection.
        return 0;
    }
    
    
    /**
     * Read fields from the specified JSON object; absent keys are skipped.
     */
    @Override
    public void readJson(org.json.JSONObject json) throws ProtocolException {
        ensureInitialized();
        try {
            if (json.has(KeyValueList.entriesDescriptor.getDecryptedText())) {
                JSONArray array;
                Vector list2;
                // When the value under this name is not an array, optJSONArray gives null and
                // array.length() throws. The catch below turns that into ProtocolException.
                array = json.optJSONArray(KeyValueList.entriesDescriptor.getDecryptedText());
                list2 = new Vector(array.length());
                // entries is attached before the items are read. If item i fails, the first i
                // items stay in place and hasEntries is already true.
                this.entries = list2;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object;
                    KeyValue item;
                    // optJSONObject gives null for a non-object element. KeyValue.readJson then
                    // fails, and its ProtocolException is wrapped again below.
                    object = array.optJSONObject(i);
                    item = new KeyValue();
                    item.readJson(object);
                    list2.addElement(item);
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
        if (this.entries != null) {
            JSONArray array;
            Vector list;
            // Each item fills a fresh JSONObject through KeyValue.writeJson, so the array keeps
            // list order. An item's null key or value just leaves that member out of its object.
            array = new JSONArray();
            list = this.entries;{
            Enumeration e;
            e = list.elements();
            while (e.hasMoreElements()) {
                KeyValue item;
                // Every element must be a KeyValue. Anything else throws ClassCastException here,
                // which the catch wraps in ProtocolException.
                item = (KeyValue)e.nextElement();
                {
                    JSONObject object;
                    object = new JSONObject();
                    item.writeJson(object);
                    array.put(object);
                }
            }
            };
            json.put(KeyValueList.entriesDescriptor.getDecryptedText(), array);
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
                // Only type code 15 is read as the list. The header's size gives the count of
                // KeyValue structs that follow, and each one is read in full by
                // KeyValue.readFields before the next.
                if (field.typeCode == 15) {
                    ListHeader listHeader;
                    Vector list2;
                    listHeader = protocol.readListBegin();
                    list2 = new Vector();
                    // As in readJson, the list is attached before its items are read, so a failure
                    // part way leaves a partial list in entries.
                    this.entries = list2;
                    for (int i2 = 0; i2 < listHeader.size; i2++) {
                        KeyValue item;
                        item = new KeyValue();
                        item.readFields(protocol);
                        list2.addElement(item);
                    }
                    // readListEnd closes the list opened by readListBegin, before readFieldEnd
                    // closes the field itself.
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
        if (this.entries != null) {
            protocol.writeFieldBegin(KeyValueList.entriesDescriptor);
            Vector list;
            list = this.entries;{
            // The header carries element type 12 and the current Vector size. For example, 2
            // entries writes a count of 2 followed by two KeyValue structs.
            protocol.writeListBegin(new ListHeader((byte) 12, list.size()));
            Enumeration e;
            e = list.elements();
            while (e.hasMoreElements()) {
                KeyValue item;
                item = (KeyValue)e.nextElement();
                item.writeFields(protocol);
            }
            protocol.writeListEnd();
            };
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    
    /**
     * Return the contained vector -- could be null
     */
    public Vector getEntries() {
        return entries;
    }
    
    /**
     * Number of entries
     */
    public int size() {
        // A null Vector counts as 0, so size() cannot tell an absent list from an empty one;
        // hasEntries can.
        return entries == null ? 0 : entries.size();
    }
    
    /**
     * Add a new KeyValue -- creates list if required.
     */
    public void addEntry(KeyValue entry) {
        // The first add makes hasEntries true. Entries must be non-null for writeJson and writeFields to
        // succeed.
        if (entries == null) {
            entries = new Vector();
        }
        entries.addElement(entry);
    }
}
