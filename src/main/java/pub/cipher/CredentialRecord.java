/*
 * Carries four optional strings and moves them between a JSONObject and a Protocol stream in both
 * directions. Null marks a field as absent: the has* checks test for null, both writers leave null
 * fields out, and equalsRecord counts two nulls as a match. JSON keys come from each descriptor's
 * getDecryptedText(), while the stream matches fields by sequence number (1, 2, 10, 20) and type
 * code 11. reset() is empty, so reading into a used instance keeps every field the input leaves
 * out.
 */
package pub.cipher;

import org.json.JSONObject;

public class CredentialRecord
 implements Message
{
  private static final EmptyName EMPTY_DESC = new EmptyName("");
  /**
   * The sequence number, here 1, is the one readFields switches on and writeFields emits. Type
   * code 11 is the one readFields accepts before it calls readString.
   */
  public static final FieldDescriptor NAME_DESC = new FieldDescriptor("924947DE5C73EB76218490A555096636", (byte)11,  (short)1, CryptoKeys.getInstance());
  public static final FieldDescriptor EMAIL_DESC = new FieldDescriptor("BD2F2061A53D66E88806FF367ECDF99E", (byte)11,  (short)2, CryptoKeys.getInstance());
  public static final FieldDescriptor PHONE_DESC = new FieldDescriptor("370B131FD2A1AC5D4CE86A24F2D5BC96", (byte)11,  (short)10, CryptoKeys.getInstance());
  public static final FieldDescriptor ADDRESS_DESC = new FieldDescriptor("7C5D25264793F3B6496F947BD384B124", (byte)11,  (short)20, CryptoKeys.getInstance());
  private String name;
  private String email;
  private String phone;
  private String address;
  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

  public boolean equalsRecord(CredentialRecord other)
  {
    if (other == null) return false;
    boolean thisPresent = hasName();
    boolean otherPresent = other.hasName();
    // A field mismatches when exactly one side is null, or when both are set and differ. For name
    // "a" against null, thisPresent is true and otherPresent is false, so the check returns false.
    // For null against null, the comparison is skipped.
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.name.equals(other.name)) ) return false;
    thisPresent = hasEmail();
    otherPresent = other.hasEmail();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.email.equals(other.email)) ) return false;
    thisPresent = hasPhone();
    otherPresent = other.hasPhone();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.phone.equals(other.phone)) ) return false;
    thisPresent = hasAddress();
    otherPresent = other.hasAddress();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.address.equals(other.address)) ) return false;
    return true;
  }

  public String getEmail() {
    return this.email;
  }

  public boolean hasPhone() { return this.phone != null; }
  public void setPhone(String value) {
    this.phone = value;
  }

  public boolean hasAddress() { return this.address != null; }
  public boolean hasEmail() { return this.email != null; }
  public void reset() {
  }

  public void setAddress(String value) {
    this.address = value;
  }

  /**
   * Null and any object that is not a CredentialRecord compare unequal; records go through
   * equalsRecord.
   */
  @Override
  public boolean equals(Object obj) { return obj != null && (obj instanceof CredentialRecord) ? equalsRecord((CredentialRecord)obj) : false; }

  public String getAddress() {
    return this.address;
  }

  public void setEmail(String value) {
    this.email = value;
  }

  /**
   * A constant hash keeps equal records at equal hashes whatever their field values.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  public String getPhone() {
    return this.phone;
  }

  public boolean hasName() { return this.name != null; }
  @Override
  public void readJson(JSONObject json) throws ProtocolException {
    reset();
    try
    {
      // Only keys present in json overwrite a field, so an absent key leaves the field's earlier
      // value.
      if (json.has(NAME_DESC.getDecryptedText()))
        this.name = json.optString(NAME_DESC.getDecryptedText());
      if (json.has(EMAIL_DESC.getDecryptedText()))
        this.email = json.optString(EMAIL_DESC.getDecryptedText());
      if (json.has(PHONE_DESC.getDecryptedText()))
        this.phone = json.optString(PHONE_DESC.getDecryptedText());
      if (json.has(ADDRESS_DESC.getDecryptedText()))
        this.address = json.optString(ADDRESS_DESC.getDecryptedText());
    }
    catch (Exception e) {
      // Any failure inside the block reaches the caller wrapped as ProtocolException, including
      // the one raised when json is null.
      throw new ProtocolException(e);
    }
  }
  @Override
  public void writeJson(JSONObject json) throws ProtocolException {
    reset();
    try
    {
      // A null field produces no key, while an empty string is written as an empty value.
      if (this.name != null) {
        String value = this.name;
        json.put(NAME_DESC.getDecryptedText(), value);
      }
      if (this.email != null) {
        String value = this.email;
        json.put(EMAIL_DESC.getDecryptedText(), value);
      }
      if (this.phone != null) {
        String value = this.phone;
        json.put(PHONE_DESC.getDecryptedText(), value);
      }
      if (this.address != null) {
        String value = this.address;
        json.put(ADDRESS_DESC.getDecryptedText(), value);
      }
    }
    catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void readFields(Protocol iprot) throws ProtocolException
  {
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();
      // A type code of 0 marks the end of the field list, matching the writeFieldStop that
      // writeFields emits.
      if (field.typeCode == 0) {
        break;
      }

      switch (field.sequence) {
      case 1:
        if (field.typeCode == 11) {
          this.name = iprot.readString();
          break;
        }
        // A known sequence number with an unexpected type is skipped by its type code. This keeps
        // the stream aligned, and the field keeps its prior value.
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 2:
        if (field.typeCode == 11) {
          this.email = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 10:
        if (field.typeCode == 11) {
          this.phone = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 20:
        if (field.typeCode == 11) {
          this.address = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      // Unknown sequence numbers are skipped, so input that carries extra fields still reads.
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
    // Fields are written in sequence order 1, 2, 10, 20, and each is written only when non-null.
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.email != null) {
      oprot.writeFieldBegin(EMAIL_DESC);
      oprot.writeString(this.email);
      oprot.writeFieldEnd();
    }
    if (this.phone != null) {
      oprot.writeFieldBegin(PHONE_DESC);
      oprot.writeString(this.phone);
      oprot.writeFieldEnd();
    }
    if (this.address != null) {
      oprot.writeFieldBegin(ADDRESS_DESC);
      oprot.writeString(this.address);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
