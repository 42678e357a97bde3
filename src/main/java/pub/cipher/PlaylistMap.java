/*
 * Holds a Hashtable from string keys to Playlist values and moves it to and from a JSONObject or a
 * Protocol stream as a single field with sequence 1. Reading builds a fresh table and fills it by
 * having a new Playlist read each value. Writing walks the keys and has each Playlist write
 * itself. A null table means the field is absent, putEntry creates the table on first use, and
 * Envelope carries one of these as its body.
 */
package pub.cipher;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class PlaylistMap implements Message {

    private static final EmptyName structDesc = new EmptyName("");
    public static final FieldDescriptor entriesKey =  new FieldDescriptor("E17B43C8773CD00831F90B6017B2930C", (byte) 13, (short) 1, CryptoKeys.getInstance());
    /**
     * Raw Hashtable with String keys and Playlist values, the only types the shown code puts in;
     * Hashtable rejects a null key or value with NullPointerException.
     */
    private Hashtable entries;
    public PlaylistMap() {
    }
    
    
    
    public int size() {
        return (entries == null) ? 0 : entries.size();
    }



    public void putEntry(String key, Playlist value) {
        if ( entries == null ){
            entries = new Hashtable();
        }
        entries.put(key, value);
    }


    
    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        reset();
        try{
            if ( json.has(entriesKey.getDecryptedText())) {
                JSONObject map0 = json.optJSONObject(entriesKey.getDecryptedText());
                // A capacity of twice the entry count keeps the table under the default 0.75 load
                // factor; for example, 4 entries give capacity 8 and a rehash threshold of 6.
                entries = new Hashtable(2 * map0.length());
                for ( Iterator i0 = map0.keys(); i0.hasNext(); ){
                String key0 = (String) i0.next();
                    Playlist val0;{
                        val0 = new Playlist();
                        // A value that is not an object arrives as null, so Playlist.readJson
                        // throws, and the catch below wraps its ProtocolException a second time.
                        val0.readJson(map0.optJSONObject(key0));
                    }
                    entries.put(key0, val0 );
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
            switch (field.sequence) {
            case 1: 
                // Accepted only with type code 13, the code entriesKey was built with. Each entry
                // is a string key followed by a Playlist struct, read in that order.
                if (field.typeCode == 13){
                    MapHeader header1 = iprot.readMapBegin();
                    // Uses the same doubling as readJson; a negative size in the header makes
                    // Hashtable throw IllegalArgumentException, which escapes unwrapped.
                    entries = new Hashtable(2*header1.size);
                    for (int i2 = 0; i2 < header1.size; i2++){
                        String key2;{
                            key2 = iprot.readString();
                        }
                        Playlist value2;{
                            value2 = new Playlist();
                            value2.readFields( iprot );
                        }
                        entries.put( key2, value2 );
                    }
                    iprot.readMapEnd();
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

    public boolean isSameAs(PlaylistMap it) {
        boolean result = false;
        if (it != null) {
            result = true ;
            if (hasEntries() || it.hasEntries()){
                if (hasEntries() && it.hasEntries()){
                    // Hashtable.equals compares the mappings regardless of order, and it checks
                    // each pair of values through Playlist.equals, that is, isSameAs.
                    if (! entries.equals(it.entries)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
        }
        return result;
    }


    public boolean hasEntries() {
        return (entries != null);
    }




    
    public void reset() {
    }

    
    @Override
    public boolean equals(Object it) {
        if ((it != null) && (it instanceof PlaylistMap)){
            return isSameAs((PlaylistMap) it);
        } else {
            return false;
        }
    }

    
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Returns the live table rather than a copy, so changes made by the caller show up in later
     * writes; it is null when nothing was added or read.
     */
    public Hashtable getEntries() {
        return entries;
    }


    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        reset();
        try{
            Playlist value;
            if ((entries != null)){
                JSONObject map0 = new JSONObject ();
                // Hashtable enumeration order is unspecified, so keys can come out in a different
                // order from insertion; the JSON object is keyed, so this does not matter for
                // readJson.
                for (Enumeration e0 = entries.keys(); e0.hasMoreElements(); ) {
                    String key0 = (String) e0.nextElement();
                    {
                        value = (Playlist) entries.get(key0);
                        JSONObject o1 = new JSONObject();
                        value.writeJson( o1 );
                        map0.put( key0, o1);
                    }
                }
                json .put(entriesKey.getDecryptedText(), map0);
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
        if ((entries != null)){
            oprot .writeFieldBegin(entriesKey);
            // Declares key type 11 and value type 12 with the entry count, then writes each key
            // string immediately followed by its Playlist, which is the pairing readFields
            // expects.
            oprot .writeMapBegin(new MapHeader((byte) 11, (byte) 12, entries.size()));
            for (Enumeration e0 = entries.keys(); e0.hasMoreElements(); ) {
                String key0 =(String) e0.nextElement();
                oprot.writeString(key0);
                ((Playlist) entries.get(key0)).writeFields( oprot );
            }
            oprot .writeMapEnd();
            oprot .writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
