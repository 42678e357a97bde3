/*
 * Holds metadata as six optional strings plus an int count and a long timestamp, and moves it to
 * and from a JSONObject or a Protocol stream. Each field has a static FieldDescriptor giving its
 * JSON key, as decrypted text from the shared CryptoKeys cipher, and its stream sequence, 1 to 8.
 * A null string means absent, while count and timestamp are always written. A two-slot presence
 * array records whether those two numbers were set or read. isSameAs compares the strings by
 * presence and content and the numbers by value.
 */
package pub.cipher;

import org.json.JSONObject;

public class Profile implements Message {
    private static final EmptyName structDesc = new EmptyName("");
    public static final FieldDescriptor titleKey =  new FieldDescriptor("6D2F69BD771C1A46A4CA7148987BCE12", (byte) 11, (short) 1, CryptoKeys.getInstance());
    public static final FieldDescriptor authorKey =  new FieldDescriptor("F8C76C4DB3D7286877C89E9D6E669AD7", (byte) 11, (short) 2, CryptoKeys.getInstance());
    public static final FieldDescriptor summaryKey =  new FieldDescriptor("AC89EE02BCA40D0C0663542E28A6F3CE", (byte) 11, (short) 3, CryptoKeys.getInstance());
    public static final FieldDescriptor sourceKey =  new FieldDescriptor("94DA964EB3E65D7C2F4FA5F91BECD038", (byte) 11, (short) 4, CryptoKeys.getInstance());
    public static final FieldDescriptor languageKey =  new FieldDescriptor("5C4D3E1FC601B07010DCA8413323FBD4", (byte) 11, (short) 5, CryptoKeys.getInstance());
    public static final FieldDescriptor regionKey =  new FieldDescriptor("E264064E161E78D6A9B9312C582DA0A3", (byte) 11, (short) 6, CryptoKeys.getInstance());
    /**
     * Its sequence 7 and type code 8 pair with the readI32 branch in readFields, just as the 10 in
     * timestampKey pairs with readI64.
     */
    public static final FieldDescriptor countKey =  new FieldDescriptor("E0D1C9F9F29072FBA347F70AB3EA3220B630B87AEBF10B61309BE12C00CE0653", (byte) 8, (short) 7, CryptoKeys.getInstance());
    public static final FieldDescriptor timestampKey =  new FieldDescriptor("2974D8E6D3C28EB500646CDBADA3F21A", (byte) 10, (short) 8, CryptoKeys.getInstance());

    private String title;
    private String summary;
    private String author;
    private String source;
    private String language;
    private String region;
    private int count;
    private long timestamp;
    /**
     * Slot 0 is count and slot 1 is timestamp; the setters, and both readers when they find the
     * value, set these slots to true.
     */
    private boolean[] presence = new boolean[2];
    public Profile() {
    }
    
    
    
    /**
     * Sets the value and marks count present in one step, unlike the string setters, where
     * presence is simply a non-null value.
     */
    public void setCount(int value) {
        count = value;
        setCountPresent(true);
    }


    /**
     * Does for the 64-bit timestamp what setCount does for count, marking presence slot 1.
     */
    public void setTimestamp(long value) {
        timestamp = value;
        setTimestampPresent(true);
    }


    
    /**
     * The string setters accept null, which makes the field absent again for writing and
     * comparison.
     */
    public void setTitle(String value) {
        title = value;
    }


    
    public void reset() {
    }

    
    @Override
    public boolean equals(Object it) {
        if ((it != null) && (it instanceof Profile)){
            return isSameAs((Profile) it);
        } else {
            return false;
        }
    }

    
    @Override
    public int hashCode() {
        // A constant hash is consistent with isSameAs for any field values.
        return 0;
    }

    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        reset();
        try{
            // Keys are looked up in any order, since JSON objects are keyed; optString turns a
            // non-string value into its text.
            if ( json.has(titleKey.getDecryptedText())) {
                title = json.optString(titleKey.getDecryptedText());
            }
            if ( json.has(summaryKey.getDecryptedText())) {
                summary = json.optString(summaryKey.getDecryptedText());
            }
            if ( json.has(authorKey.getDecryptedText())) {
                author = json.optString(authorKey.getDecryptedText());
            }
            if ( json.has(sourceKey.getDecryptedText())) {
                source = json.optString(sourceKey.getDecryptedText());
            }
            if ( json.has(languageKey.getDecryptedText())) {
                language = json.optString(languageKey.getDecryptedText());
            }
            if ( json.has(regionKey.getDecryptedText())) {
                region = json.optString(regionKey.getDecryptedText());
            }
            if ( json.has(countKey.getDecryptedText())) {
                // optInt converts a numeric string and falls back to 0 for a value it cannot
                // convert, yet count is still marked present.
                count = json.optInt(countKey.getDecryptedText());
                setCountPresent(true);
            }
            if ( json.has(timestampKey.getDecryptedText())) {
                // optLong behaves the same way, with 0 as the fallback for the timestamp.
                timestamp = json.optLong(timestampKey.getDecryptedText());
                setTimestampPresent(true);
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
            // Type code 0 marks the end of the struct and is the only exit from the loop.
            if (field.typeCode == 0) {
                break;
            }
            // Sequences 1 to 6 are the strings and must carry type code 11, sequence 7 must carry
            // 8 and sequence 8 must carry 10, matching the descriptors; any mismatch or unknown
            // sequence is skipped.
            switch (field.sequence) {
            case 1: 
                if (field.typeCode == 11){
                    title = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 2: 
                if (field.typeCode == 11){
                    author = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 3: 
                if (field.typeCode == 11){
                    summary = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 4: 
                if (field.typeCode == 11){
                    source = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 5: 
                if (field.typeCode == 11){
                    language = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 6: 
                if (field.typeCode == 11){
                    region = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 7: 
                if (field.typeCode == 8){
                    count = iprot.readI32();
                    // Only a field actually read marks count present; input without sequence 7
                    // leaves the previous count and its flag as they were.
                    setCountPresent(true);
                } else {
                    ProtocolUtil.skip(iprot, field.typeCode);
                }
                break;
            case 8: 
                if (field.typeCode == 10){
                    timestamp = iprot.readI64();
                    setTimestampPresent(true);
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

    public boolean hasTitle() {
        return (title != null);
    }

    public void setAuthor(String value){
        author = value;
    }
    /**
     * Returns false for null; otherwise, once result turns false, every later check is skipped
     * because each one is guarded by result.
     */
    public boolean isSameAs(Profile it) {
        boolean result = false;
        if (it != null) {
            result = true ;
            // The same presence rule applies to each string: both absent matches, one absent
            // fails, and both present compares with String.equals.
            if (hasTitle() || it.hasTitle()){
                if (hasTitle() && it.hasTitle()){
                    if (! title.equals(it.title)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            if (result && (hasSummary() || it.hasSummary())){
                if (hasSummary() && it.hasSummary()){
                    if (! summary.equals(it.summary)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            if (result && (hasAuthor() || it.hasAuthor())){
                if (hasAuthor() && it.hasAuthor()){
                    if (! author.equals(it.author)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            if (result && (hasSource() || it.hasSource())){
                if (hasSource() && it.hasSource()){
                    if (! source.equals(it.source)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            if (result && (hasLanguage() || it.hasLanguage())){
                if (hasLanguage() && it.hasLanguage()){
                    if (! language.equals(it.language)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            if (result && (hasRegion() || it.hasRegion())){
                if (hasRegion() && it.hasRegion()){
                    if (! region.equals(it.region)){
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            // Count and timestamp are compared by value alone, so a count that was never set
            // equals one explicitly set to 0.
            if (result && (count != it.count)){
                result = false;
            }
            if (result && (timestamp != it.timestamp)){
                result = false;
            }
        }
        return result;
    }


    public void setRegion(String value) {
        region = value;
    }

    public boolean hasRegion() {
        return (region != null);
    }


    public void setSource(String value) {
        source = value;
    }

    public boolean hasSource() {
        return (source != null);
    }

    public boolean hasAuthor(){
        return (author != null);
    }
    public void setLanguage(String value) {
        language = value;
    }


    public boolean hasLanguage() {
        return (language != null);
    }


    public void setSummary(String value) {
        summary = value;
    }



    @Override
    public void writeJson(JSONObject json) {
        reset();
        try{
            // Null strings are left out of the JSON object entirely instead of being written as
            // JSON null.
            if ((title != null)){
                json .put(titleKey.getDecryptedText(), title );
            }
            if ((author != null)){
                json .put(authorKey.getDecryptedText(), author);
            }
            if ((summary != null)){
                json .put(summaryKey.getDecryptedText(), summary);
            }
            if ((source != null)){
                json .put(sourceKey.getDecryptedText(), source);
            }
            if ((language != null)){
                json .put(languageKey.getDecryptedText(), language);
            }
            if ((region != null)){
                json .put(regionKey.getDecryptedText(), region);
            }

            // Written unconditionally, so a Profile never given a count or timestamp still
            // produces both keys, each with the value 0.
            json .put(countKey.getDecryptedText(), count);
            json .put(timestampKey.getDecryptedText(), timestamp);
        }
        catch ( Exception e ){
            // this method declares no exceptions, so the checked one is thrown unchecked
            throw sneakyThrow(new ProtocolException(e));
        }
    }
    @Override
    public void writeFields(Protocol oprot) throws ProtocolException {
        reset();
        // Fields go out in sequence order 1 to 8, with author before summary, and end with the
        // stop marker that the loop in readFields waits for.
        oprot .writeStructBegin(structDesc);
        if ((title != null)){
            oprot .writeFieldBegin(titleKey);
            oprot .writeString(title);
            oprot .writeFieldEnd();
        }
        if ((author != null)){
            oprot .writeFieldBegin(authorKey);
            oprot .writeString(author);
            oprot .writeFieldEnd();
        }
        if ((summary != null)){
            oprot .writeFieldBegin(summaryKey);
            oprot .writeString(summary);
            oprot .writeFieldEnd();
        }
        if ((source != null)){
            oprot .writeFieldBegin(sourceKey);
            oprot .writeString(source);
            oprot .writeFieldEnd();
        }
        if ((language != null)){
            oprot .writeFieldBegin(languageKey);
            oprot .writeString(language);
            oprot .writeFieldEnd();
        }
        if ((region != null)){
            oprot .writeFieldBegin(regionKey);
            oprot .writeString(region);
            oprot .writeFieldEnd();
        }

        // Count and timestamp always get fields 7 and 8, so a round trip through readFields marks
        // both present even if they were never set.
        oprot .writeFieldBegin(countKey);
        oprot .writeI32(count);
        oprot .writeFieldEnd();
        oprot .writeFieldBegin(timestampKey);
        oprot .writeI64(timestamp);
        oprot .writeFieldEnd();
        oprot .writeFieldStop();
        oprot .writeStructEnd();
    }

    /**
     * Index 0 of presence belongs to count; passing false marks it absent again, while the value
     * itself stays.
     */
    public void setCountPresent(boolean value) {
        presence[0] = value;
    }



    public void setTimestampPresent(boolean value) {
        presence[1] = value;
    }



    public boolean hasSummary() {
        return (summary != null);
    }

    // Throws any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // the method never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
