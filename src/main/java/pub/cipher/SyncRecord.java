/*
 * Holds three optional strings and one long timestamp, converting them between JSON and a Protocol
 * stream like the other records. Unlike the strings, the timestamp has no null state: it defaults
 * to 0, equalsRecord always compares it, and both writers always emit it. The readers set
 * presenceFlags[0] through setTimestampPresent whenever a timestamp arrives. writeJson declares no
 * checked exception, so it passes its ProtocolException out through rethrow.
 */
package pub.cipher;

import org.json.JSONObject;

public class SyncRecord
 implements Message
{
  private static final EmptyName EMPTY_DESC = new EmptyName("");
  public static final FieldDescriptor NAME_DESC = new FieldDescriptor("2595D4601466D12F3E4F36EF183FEADE", (byte)11,  (short)1, CryptoKeys.getInstance());
  public static final FieldDescriptor LABEL_DESC = new FieldDescriptor("20F84B65934DAF9ECEDF3F8E59E08741", (byte)11,  (short)2, CryptoKeys.getInstance());
  public static final FieldDescriptor NOTE_DESC = new FieldDescriptor("92F16F0304F0A36DDD0951886A0209D0", (byte)11,  (short)3, CryptoKeys.getInstance());
  public static final FieldDescriptor TIMESTAMP_DESC = new FieldDescriptor("2974D8E6D3C28EB500646CDBADA3F21A", (byte)10,  (short)10, CryptoKeys.getInstance());
  /**
   * One slot per primitive field; slot 0 records whether a timestamp was read.
   */
  private boolean[] presenceFlags = new boolean[1];
  private String name;
  private String label;
  private String note;
  private long timestamp;
  /**
   * Changes only the flag, never timestamp itself.
   */
  public void setTimestampPresent(boolean value) {
    presenceFlags[0] = value;
  }

  public boolean hasName() { return name != null; }
  public boolean equalsRecord(SyncRecord other)
  {
    if (other == null) return false;
    boolean thisPresent = hasName();
    boolean otherPresent = other.hasName();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !name.equals(other.name)) ) return false;
    thisPresent = hasLabel();
    otherPresent = other.hasLabel();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !label.equals(other.label)) ) return false;
    thisPresent = hasNote();
    otherPresent = other.hasNote();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !note.equals(other.note)) ) return false;
    // Timestamps are compared directly after the three strings. Two records that never read a
    // timestamp both hold 0 and match.
    return this.timestamp  == other.timestamp ;
  }

  public boolean hasNote() { return note != null; }
  public long getTimestamp() { return this.timestamp ; }
  public boolean hasLabel() { return label != null; }
  @Override
  public boolean equals(Object obj) { return obj != null && (obj instanceof SyncRecord) ? equalsRecord((SyncRecord)obj) : false; }
  @Override
  public int hashCode() {
    return 0;
  }
  public void reset() {
  }
  @Override
  public void readJson(JSONObject json) throws ProtocolException {
    reset();
    try
    {
      if (json.has(NAME_DESC.getDecryptedText()))
        name = json.optString(NAME_DESC.getDecryptedText());
      if (json.has(LABEL_DESC.getDecryptedText()))
        label = json.optString(LABEL_DESC.getDecryptedText());
      if (json.has(NOTE_DESC.getDecryptedText()))
        note = json.optString(NOTE_DESC.getDecryptedText());
      // optLong yields 0 for a value it cannot read as a number, and the flag is still set in that
      // case.
      if (json.has(TIMESTAMP_DESC.getDecryptedText())) {
        this.timestamp  = json.optLong(TIMESTAMP_DESC.getDecryptedText());
        setTimestampPresent(true);
      }
    }
    catch (Exception e)
    {
      throw new ProtocolException(e);
    }
  }
  @Override
  public void writeJson(JSONObject json) {
    try
    {
      reset();
      try
      {
        if ((name != null)) {
          json.put(NAME_DESC.getDecryptedText(), name);
        }
        if ((label != null)) {
          json.put(LABEL_DESC.getDecryptedText(), label);
        }
        if ((note != null)) {
          json.put(NOTE_DESC.getDecryptedText(), note);
        }
        // The timestamp key is written even when no timestamp was ever set, so the output always
        // carries a number, 0 by default.
        json.put(TIMESTAMP_DESC.getDecryptedText(), this.timestamp);
      }
      catch (Exception e) {
        throw new ProtocolException(e);
      }
    } catch (Throwable throwable) {
      // The ProtocolException from the inner catch lands here and leaves through rethrow. It
      // reaches callers even though this method's signature declares no exception.
      throw rethrow(throwable);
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
        if (field.typeCode == 11) {
          this.name = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 2:
        if (field.typeCode == 11) {
          this.label = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 3:
        if (field.typeCode == 11) {
          this.note = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 10:
        // Type code 10 is the one read with readI64, matching TIMESTAMP_DESC. A field 10 of any
        // other type is skipped and leaves timestamp and its flag unchanged.
        if (field.typeCode == 10) {
          this.timestamp  = iprot.readI64();
          setTimestampPresent(true); 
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
    if ((this.name != null)) {
      oprot.writeFieldBegin(NAME_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if ((this.label != null)) {
      oprot.writeFieldBegin(LABEL_DESC);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }
    if ((this.note != null)) {
      oprot.writeFieldBegin(NOTE_DESC);
      oprot.writeString(this.note);
      oprot.writeFieldEnd();
    }
    // Unlike the string fields, the timestamp is written unconditionally, with sequence 10.
    oprot.writeFieldBegin(TIMESTAMP_DESC);
    oprot.writeI64(this.timestamp );
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    // The unchecked cast to T is erased at run time, so the original Throwable is thrown
    // unchanged. The RuntimeException return type lets callers write throw rethrow(t), though the
    // method never returns normally.
    throw (T) t;
  }
}
