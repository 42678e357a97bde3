/*
 * Holds an optional BookRecord header and an optional PlaylistMap body, and moves them to and from
 * a JSONObject or a Protocol stream. Each field has a static FieldDescriptor, built with the
 * shared CryptoKeys cipher when the class loads. Its decrypted text is the JSON key, and its
 * sequence number, 1 or 10, tags the field in the stream. Reading replaces only the fields found
 * in the input, writing emits only non-null fields, and equality compares both parts by presence
 * and then by content.
 */
package pub.cipher;

import org.json.JSONObject;

public class Envelope  implements Message {
    private static final EmptyName structDesc = new EmptyName("");
    public static final FieldDescriptor headerKey =  new FieldDescriptor("1C0F400D872954603805AA5017A76205", (byte) 12, (short) 1, CryptoKeys.getInstance());
    /**
     * Shares its encrypted name string with PlaylistMap.entriesKey; its sequence, 10, is the one
     * readFields matches for the body.
     */
    public static final FieldDescriptor bodyKey =  new FieldDescriptor("E17B43C8773CD00831F90B6017B2930C", (byte) 12, (short) 10, CryptoKeys.getInstance());
    private BookRecord header;
    private PlaylistMap body;
    public Envelope() {
    }
    public Envelope(BookRecord header, PlaylistMap body){
        this();
        this.header = header;
        this.body = body;
    }
    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        reset();
        try{
            // A value that is not a JSON object reaches the nested readJson as null, because
            // optJSONObject returns null for it.
            if ( json.has(headerKey.getDecryptedText())) {
                header = new BookRecord();
                header.readJson(json.optJSONObject(headerKey.getDecryptedText()));
            }
            if ( json.has(bodyKey.getDecryptedText())) {
                body = new PlaylistMap();
                body.readJson(json.optJSONObject(bodyKey.getDecryptedText()));
            }
        }
        catch ( Exception e ){
            throw new ProtocolException(e);
        }
    }


    @Override
    public void readFields(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        // Reads fields until the stop marker, type code 0, and matches each field by sequence
        // number. A field whose type code differs from the one its descriptor was built with, or
        // whose sequence is unknown, is skipped, so the stream stays aligned for the next field.
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            if (field.typeCode == 0) {
                break;
            }
            switch (field.sequence) {
            case 1: 
                if (field.typeCode == 12){
                    header = new BookRecord();
                    header.readFields( iprot );
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 10: 
                if (field.typeCode == 12){
                    body = new PlaylistMap();
                    body.readFields( iprot );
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

    public boolean hasHeader() {
        return (header != null);
    }

    public boolean isSameAs(Envelope it) {
        boolean result = false;
        if (it != null) {
            result = true ;
            // Absent on both sides counts as equal, while absent on exactly one side makes the
            // envelopes differ; the body check runs only while result is still true.
            if (hasHeader() || it.hasHeader()){
                if (hasHeader() && it.hasHeader()){
                    if (! header.equalsRecord(it.header)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            if (result && (hasBody() || it.hasBody())){
                if (hasBody() && it.hasBody()){
                    if (! body.isSameAs(it.body)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
        }
        return result;
    }




    
    public void reset() {
    }

    
    @Override
    public boolean equals(Object it) {
        if ((it != null) && (it instanceof Envelope)){
            return isSameAs((Envelope) it);
        } else {
            return false;
        }
    }

    
    @Override
    public int hashCode() {
        // A constant hash keeps equal envelopes on equal hashes, whatever their fields hold.
        return 0;
    }

    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        reset();
        try{
            if ((header != null)){
                JSONObject o0 = new JSONObject();
                header.writeJson( o0 );
                json .put(headerKey.getDecryptedText(), o0);
            }
            if ((body != null)){
                JSONObject o0 = new JSONObject();
                body.writeJson( o0 );
                json .put(bodyKey.getDecryptedText(), o0);
            }
        }
        catch ( Exception e ){
            throw new ProtocolException(e);
        }

    }
    @Override
    public void writeFields(Protocol oprot) throws ProtocolException {
        reset();
        // Writes the header before the body, then the field stop that ends the loop in readFields.
        oprot.writeStructBegin(structDesc);
        if ((header != null)){
            oprot.writeFieldBegin(headerKey);
            header.writeFields( oprot );
            oprot.writeFieldEnd();
        }
        if ((body != null)){
            oprot .writeFieldBegin(bodyKey);
            body.writeFields( oprot );
            oprot .writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean hasBody() {
        return (body != null);
    }
}
