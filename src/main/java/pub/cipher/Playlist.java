/*
 * Holds a playlist as an optional name plus two optional ordered string lists, items and tags, and
 * converts it to and from a JSONObject or a Protocol stream. The static FieldDescriptors give each
 * field its JSON key, as decrypted text from the shared CryptoKeys cipher, and its stream
 * sequence, 1 to 3. A null field means absent: it is skipped on write, left untouched on read and
 * treated as absent by isSameAs. addItem and addTag create their list on first use, and
 * PlaylistMap reads and writes these objects as its map values.
 */
package pub.cipher;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Playlist implements Message {

    private static final EmptyName structDesc = new EmptyName("");
    
    public static final FieldDescriptor nameKey =  new FieldDescriptor("BC9955F66DDC6CE87EBA3684903FD77B", (byte) 11, (short) 1, CryptoKeys.getInstance());
    public static final FieldDescriptor itemsKey =  new FieldDescriptor("22214CF49081882713BA26246810DE8C", (byte) 15, (short) 2, CryptoKeys.getInstance());
    public static final FieldDescriptor tagsKey =  new FieldDescriptor("B6C858BDB86C08D12569DEF27D35AE7C", (byte) 15, (short) 3, CryptoKeys.getInstance());
    private String name;
    /**
     * Raw Vectors that, on every path shown, receive only String elements; the writers cast each
     * element back to String.
     */
    private Vector items;
    private Vector tags;
    public Playlist() {
    }
    
    
    
    public void setName(String value) {
        name = value;
    }


    
    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        reset();
        try{
            if ( json.has(nameKey.getDecryptedText())) {
                // optString turns a non-string value into its text form instead of failing.
                name = json.optString(nameKey.getDecryptedText());
            }
            if ( json.has(itemsKey.getDecryptedText())) {
                // optJSONArray returns null when the value is not an array, so array0.length()
                // throws and the catch below turns that into a ProtocolException.
                JSONArray array0 = json.optJSONArray(itemsKey.getDecryptedText());
                // Sizing the Vector to the array length avoids regrowth; for example, a 3-element
                // array gives capacity 3, which three addElement calls fill.
                items = new Vector(array0.length());
                for (int i0 = 0; i0 < array0.length(); i0++) {
                    String element0;{
                        element0 = array0.optString(i0);
                    }
                    items.addElement( element0 );
                }
            }
            if ( json.has(tagsKey.getDecryptedText())) {
                JSONArray array0 = json.optJSONArray(tagsKey.getDecryptedText());
                tags = new Vector(array0.length());
                for (int i0 = 0; i0 < array0.length(); i0++) {
                    String element0;{
                        element0 = array0.optString(i0);
                    }
                    tags.addElement( element0 );
                }
            }
        }
        catch ( Exception e ){
            throw new ProtocolException(e);
        }
    }


    @Override
    public void readFields(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            if (field.typeCode == 0) {
                break;
            }
            // Sequence numbers 1, 2 and 3 match nameKey, itemsKey and tagsKey. Each is accepted
            // only with the type code its descriptor was built with, 11 for the name and 15 for
            // the lists; anything else is skipped.
            switch (field.sequence) {
            case 1: 
                if (field.typeCode == 11){
                    name = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 2: 
                if (field.typeCode == 15){
                    ListHeader header1 = iprot.readListBegin();
                    // The element count comes from the list header, and a negative size makes the
                    // Vector constructor throw IllegalArgumentException, which leaves this method
                    // unwrapped.
                    items = new Vector(header1.size);
                    for (int i2 = 0; i2 < header1.size; i2++){
                        String element2;{
                            // Each element is read with readString, matching the element type 11
                            // that writeFields declares for both lists.
                            element2 = iprot.readString();
                        }
                        items.addElement(element2);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 3: 
                if (field.typeCode == 15){
                    ListHeader header1 = iprot.readListBegin();
                    tags = new Vector(header1.size);
                    for (int i2 = 0; i2 < header1.size; i2++){
                        String element2;{
                            element2 = iprot.readString();
                        }
                        tags.addElement(element2);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            default:
                ProtocolUtil.skip(iprot, field.typeCode);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        reset();
    }

    public boolean hasName() {
        return (name != null);
    }

    public boolean isSameAs(Playlist it) {
        boolean result = false;
        if (it != null) {
            result = true ;
            // Each field follows the same rule: absent on both sides matches, absent on one side
            // fails, and present on both compares contents. Lists use Vector.equals, so order
            // matters and [a, b] differs from [b, a].
            if (hasName() || it.hasName()){
                if (hasName() && it.hasName()){
                    if (! name.equals(it.name)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            if (result && (hasItems() || it.hasItems())){
                if (hasItems() && it.hasItems()){
                    if (! items.equals(it.items)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            if (result && (hasTags() || it.hasTags())){
                if (hasTags() && it.hasTags()){
                    if (! tags.equals(it.tags)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
        }
        return result;
    }


    
    /**
     * Creates the tags list on first use, so a playlist that never gets a tag keeps tags null and
     * writes no tags field.
     */
    public void addTag(String value) {
        if ( tags == null ){
            tags = new Vector();
        }
        tags.addElement(value);
    }

    public boolean hasTags() {
        return (tags != null);
    }




    
    public void reset() {
    }

    
    @Override
    public boolean equals(Object it) {
        if ((it != null) && (it instanceof Playlist)){
            return isSameAs((Playlist) it);
        } else {
            return false;
        }
    }

    
    @Override
    public int hashCode() {
        // A constant hash is consistent with isSameAs for any field values.
        return 0;
    }

    public void addItem(String value) {
        if ( items == null ){
            items = new Vector();
        }
        items.addElement(value);
    }

    public boolean hasItems() {
        return (items != null);
    }


    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        reset();
        try{
            String value;
            if ((name != null)){
                json.put(nameKey.getDecryptedText(), name);
            }
            if ((items != null)){
                JSONArray array0 = new JSONArray ();
                // Copies the items in Vector order, so the JSON array keeps the list order that
                // readJson restores.
                for (Enumeration e0 = items.elements(); e0.hasMoreElements(); ) {
                    String element0 = (String) e0.nextElement();
                    {
                        value = element0;
                        array0.put(value);
                    }
                }
                json .put(itemsKey.getDecryptedText(), array0);
            }
            if ((tags != null)){
                JSONArray array0 = new JSONArray ();
                for (Enumeration e0 = tags.elements(); e0.hasMoreElements(); ) {
                    String element0 = (String) e0.nextElement();
                    {
                        value = element0;
                        array0.put(value);
                    }
                }
                json .put(tagsKey.getDecryptedText(), array0);
            }
        }
        catch ( Exception e ){
            throw new ProtocolException(e);
        }

    }
    @Override
    public void writeFields(Protocol oprot) throws ProtocolException {
        reset();
        oprot.writeStructBegin(structDesc);
        if ((name != null)){
            oprot.writeFieldBegin(nameKey);
            oprot.writeString(name);
            oprot.writeFieldEnd();
        }
        if ((items != null)){
            oprot .writeFieldBegin(itemsKey);
            // Writes element type 11 and the current size ahead of the elements; readFields relies
            // on this size to know how many strings follow.
            oprot .writeListBegin(new ListHeader((byte) 11, items.size()));
            for (Enumeration e0 = items.elements(); e0.hasMoreElements(); ) {
                String element0 = (String) e0.nextElement();
                oprot.writeString(element0);
            }
            oprot .writeListEnd();
            oprot .writeFieldEnd();
        }
        if ((tags != null)){
            oprot .writeFieldBegin(tagsKey);
            oprot .writeListBegin(new ListHeader((byte) 11, tags.size()));
            for (Enumeration e0 = tags.elements(); e0.hasMoreElements(); ) {
                String element0 = (String) e0.nextElement();
                oprot.writeString(element0);
            }
            oprot .writeListEnd();
            oprot .writeFieldEnd();
        }
        // Fields go out in sequence order 1, 2, 3, followed by the stop marker that ends the loop
        // in readFields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
