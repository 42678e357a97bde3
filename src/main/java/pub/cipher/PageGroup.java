/*
 * Groups an optional BookRecord header (tag 1) with an optional Vector of PageInfo pages (tag 20),
 * and copies both to and from JSON and a Protocol stream. Each writer frames the field and hands
 * the nested value to that type's own writeJson or writeFields. Each reader creates a new
 * BookRecord or PageInfo, stores it in this object first, and then has it read itself. Absent
 * parts stay null on every path. matches compares the headers with BookRecord.equalsRecord and the
 * pages with Vector.equals.
 */
package pub.cipher;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageGroup implements Message {
        // tag 1, struct
        public final static FieldDescriptor headerDescriptor = new FieldDescriptor("1C0F400D872954603805AA5017A76205", (byte) 12, (short) 1, CryptoKeys.getInstance());
        // tag 20, list of PageInfo
        public final static FieldDescriptor pagesDescriptor = new FieldDescriptor("059FE4F703D32F09A72FAD10D070BDCF", (byte) 15, (short) 20, CryptoKeys.getInstance());
    

    // header
        private BookRecord header;

        public boolean hasHeader() {
           return this.header != null;
        }
    
        /**
         * Stores the reference the caller passes, so later changes to that BookRecord affect later
         * writes. Passing null makes the header absent again, so both writers skip it.
         */
        public void setHeader(BookRecord header) {
            this.header = header;
        }
        // pages
        private Vector pages;

        public boolean hasPages() {
           return this.pages != null;
        }
    
        /**
         * Stores the Vector itself, not a copy. It must hold only PageInfo, or writeJson and writeFields
         * fail on the cast.
         */
        public void setPages(Vector pages) {
            this.pages = pages;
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
    public boolean matches(PageGroup other) {
        boolean result;
        result = false;
        if (other != null) {
            result = true;
            boolean myHeader = this.hasHeader();
            boolean hasOtherHeader = other.hasHeader();
            if (!((myHeader == false) && (hasOtherHeader == false)) &&
                !((myHeader == true) && (hasOtherHeader == true) && this.header.equalsRecord(other.header))) {
                    result = false;
                }
            boolean myPages = this.hasPages();
            boolean hasOtherPages = other.hasPages();
            if (!((myPages == false) && (hasOtherPages == false)) &&
                !((myPages == true) && (hasOtherPages == true) && this.pages.equals(other.pages))) {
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
        if ((o == null) || !(o instanceof PageGroup)) {
            return false;
        }
        return matches((PageGroup)o);
    }
    
    /**
     * Constant hash code.
     */
    @Override
    public int hashCode() {
        // A constant 0 stays consistent with the value-based equals whatever the header and pages
        // hold.
        return 0;
    }
    
    
    /**
     * Read fields from the specified JSON object; absent keys are skipped.
     */
    @Override
    public void readJson(org.json.JSONObject json) throws ProtocolException {
        ensureInitialized();
        try {
            if (json.has(PageGroup.headerDescriptor.getDecryptedText())) {
                JSONObject object;
                BookRecord header;
                object = json.optJSONObject(PageGroup.headerDescriptor.getDecryptedText());
                header = new BookRecord();
                // The header is stored before it reads itself. If BookRecord.readJson throws, this
                // object keeps a partly filled header and the catch wraps the failure.
                this.header = header;
                header.readJson(object);
            }
            if (json.has(PageGroup.pagesDescriptor.getDecryptedText())) {
                JSONArray array;
                Vector list2;
                // A value that is not an array makes optJSONArray return null. array.length() then
                // throws, and the catch reports it as ProtocolException.
                array = json.optJSONArray(PageGroup.pagesDescriptor.getDecryptedText());
                list2 = new Vector(array.length());
                // pages is attached before any element is read, so a failing element i leaves the
                // first i pages in the list.
                this.pages = list2;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object;
                    PageInfo item;
                    // optJSONObject gives null for an element that is not an object.
                    // PageInfo.readJson then fails, and the catch below wraps its
                    // ProtocolException again.
                    object = array.optJSONObject(i);
                    item = new PageInfo();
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
        if (this.header != null) {
            JSONObject object;
            object = new JSONObject();
            // The header fills a fresh JSONObject, and that object is stored under the header
            // name, so the nested fields appear as one JSON object.
            this.header.writeJson(object);
            json.put(PageGroup.headerDescriptor.getDecryptedText(), object);
        }
        if (this.pages != null) {
            JSONArray array;
            Vector list;
            array = new JSONArray();
            list = this.pages;{
            Enumeration e;
            e = list.elements();
            while (e.hasMoreElements()) {
                PageInfo item;
                // Every element must be a PageInfo. Any other type throws ClassCastException, and
                // the catch wraps it.
                item = (PageInfo)e.nextElement();
                {
                    JSONObject object;
                    object = new JSONObject();
                    // PageInfo.writeJson can throw ProtocolException without declaring it. The catch
                    // below wraps it in another ProtocolException.
                    item.writeJson(object);
                    array.put(object);
                }
            }
            };
            // The array is put only after every page has been written. If a page fails, json gets
            // no pages entry, but the header written before it stays.
            json.put(PageGroup.pagesDescriptor.getDecryptedText(), array);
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
                // Type code 12 marks a nested struct, which BookRecord.readFields consumes before
                // this field's readFieldEnd.
                if (field.typeCode == 12) {
                    BookRecord header;
                    header = new BookRecord();
                    this.header = header;
                    header.readFields(protocol);
                } else {
                    ProtocolUtil.skip(protocol, field.typeCode);
                }
                break;
            // Pages use tag 20. Tags 2 to 19, like any other unknown tag, reach the default branch
            // and go to ProtocolUtil.skip.
            case 20:
                if (field.typeCode == 15) {
                    ListHeader listHeader;
                    Vector list2;
                    listHeader = protocol.readListBegin();
                    list2 = new Vector();
                    // The Vector is attached before the loop, so a PageInfo that fails to read
                    // leaves the pages read so far in place.
                    this.pages = list2;
                    for (int i2 = 0; i2 < listHeader.size; i2++) {
                        PageInfo item;
                        item = new PageInfo();
                        item.readFields(protocol);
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
        // A null header or pages list is left out entirely, so readFields leaves that field null.
        if (this.header != null) {
            protocol.writeFieldBegin(PageGroup.headerDescriptor);
            // The header goes out as a nested struct written by BookRecord.writeFields, between
            // this field's begin and end.
            this.header.writeFields(protocol);
            protocol.writeFieldEnd();
        }
        if (this.pages != null) {
            protocol.writeFieldBegin(PageGroup.pagesDescriptor);
            Vector list;
            list = this.pages;{
            // Element type 12 marks each entry as a nested struct, written whole by
            // PageInfo.writeFields.
            protocol.writeListBegin(new ListHeader((byte) 12, list.size()));
            Enumeration e;
            e = list.elements();
            while (e.hasMoreElements()) {
                PageInfo item;
                item = (PageInfo)e.nextElement();
                item.writeFields(protocol);
            }
            protocol.writeListEnd();
            };
            protocol.writeFieldEnd();
        }
        // The stop field ends readFields's loop and must follow the last field.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
