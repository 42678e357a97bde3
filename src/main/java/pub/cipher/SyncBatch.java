/*
 * Groups one optional BookRecord header with an optional Vector of SyncRecord items and converts
 * the pair between JSON and a Protocol stream. The header nests as a JSON object or as a struct
 * field (type code 12, sequence 1). The items travel as a JSON array or as a list field (type code
 * 15, sequence 10) whose elements are SyncRecord structs. Each element is read and written by
 * SyncRecord's own readJson, writeJson, readFields and writeFields, so this class handles only the
 * framing around them.
 */
package pub.cipher;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncBatch
 implements Message
{
  private static final EmptyName EMPTY_DESC = new EmptyName("");
  public static final FieldDescriptor HEADER_DESC = new FieldDescriptor("1C0F400D872954603805AA5017A76205", (byte)12,  (short)1, CryptoKeys.getInstance());
  public static final FieldDescriptor ITEMS_DESC = new FieldDescriptor("D00A42BE5A5D4521982B14DF1A427B9D", (byte)15,  (short)10, CryptoKeys.getInstance());
  private BookRecord header;
  /**
   * Holds SyncRecord elements. Both writers cast each element to SyncRecord, so an element of any
   * other type throws there.
   */
  private Vector items;
  public void setItems(Vector value) {
    this.items = value;
  }

  public boolean equalsBatch(SyncBatch other) {
    if (other == null) return false;
    boolean thisPresent = hasHeader();
    boolean otherPresent = other.hasHeader();
    // Headers are compared through BookRecord's equalsRecord. Items are compared through
    // Vector.equals, which checks element by element, in order, using SyncRecord.equals.
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.header.equalsRecord(other.header)) ) return false;
    thisPresent = hasItems();
    otherPresent = other.hasItems();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !items.equals(other.items)) ) return false;
    return true;
  }

  public void reset() {
  }

  @Override
  public boolean equals(Object obj) { 
    return obj != null && (obj instanceof SyncBatch) ? equalsBatch((SyncBatch)obj) : false; }

  public boolean hasItems() { return items != null; }

  @Override
  public int hashCode() {
    return 0;
  }
  @Override
  public void readJson(JSONObject json) throws ProtocolException {
    reset();
    try
    {
      if (json.has(HEADER_DESC.getDecryptedText())) {
        header = new BookRecord();
        header.readJson(json.optJSONObject(HEADER_DESC.getDecryptedText()));
      }
      if (json.has(ITEMS_DESC.getDecryptedText())) {
        // optJSONArray returns null when the value is not an array, and the length() call then
        // fails; the catch turns that failure into a ProtocolException.
        JSONArray array = json.optJSONArray(ITEMS_DESC.getDecryptedText());
        // The new Vector replaces any earlier items rather than appending to them.
        items = new Vector(array.length());
        for (int i = 0; i < array.length(); i++) {
          SyncRecord value2 = new SyncRecord();
          value2.readJson(array.optJSONObject(i));
          items.addElement(value2);
        }
      }
    }
    catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  @Override
  public void writeJson(JSONObject json) throws ProtocolException {
    reset();
    try
    {
      if ((header != null)) {
        JSONObject innerJson = new JSONObject();
        header.writeJson(innerJson);
        // The header is written as a nested object that the header's own writeJson fills.
        json.put(HEADER_DESC.getDecryptedText(), innerJson);
      }
      if ((items != null)) {
        JSONArray array = new JSONArray();
        Enumeration iterator = items.elements();
        while (iterator.hasMoreElements()) {
          JSONObject innerJson = new JSONObject();
          SyncRecord value2 = (SyncRecord)iterator.nextElement();
          value2.writeJson(innerJson);
          array.put(innerJson);
        }
        json.put(ITEMS_DESC.getDecryptedText(), array);
      }
    }
    catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  public void setHeader(BookRecord value) {
    this.header = value;
  }

  @Override
  public void readFields(Protocol iprot) throws ProtocolException
  {
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();
      if (field.typeCode == 0) {
        break;
      }

      switch (field.sequence) {
      case 1:
        // Only a struct-typed field becomes the header. A fresh BookRecord is created each time,
        // so an earlier header object is not reused.
        if (field.typeCode == 12) {
          this.header = new BookRecord();
          this.header.readFields(iprot);
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 10:
        if (field.typeCode == 15) {
          // The list's declared size sets how many SyncRecord structs are read; the element type
          // in the list header is not checked here.
          ListHeader list = iprot.readListBegin();
          this.items = new Vector(list.size);
          for (int i = 0; i < list.size; i++) {
            SyncRecord value2 = new SyncRecord();
            value2.readFields(iprot);
            this.items.addElement(value2);
          }
          iprot.readListEnd();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);

        break;
      default:
        ProtocolUtil.skip(iprot, field.typeCode);
      }

      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    reset();
  }

  @Override
  public void writeFields(Protocol oprot) throws ProtocolException {
    reset();

    oprot.writeStructBegin(EMPTY_DESC);
    if ((this.header != null)) {
      oprot.writeFieldBegin(HEADER_DESC);
      this.header.writeFields(oprot);
      oprot.writeFieldEnd();
    }
    if ((this.items != null)) {
      oprot.writeFieldBegin(ITEMS_DESC);
      // The list header declares element type 12 and the Vector's size, so readFields can read
      // exactly that many SyncRecord structs back.
      oprot.writeListBegin(new ListHeader((byte)12, this.items.size()));
      Enumeration iterator = this.items.elements();
      while (iterator.hasMoreElements()) {
        SyncRecord value2 = (SyncRecord)iterator.nextElement();
        value2.writeFields(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean hasHeader() { return header != null; }
}
