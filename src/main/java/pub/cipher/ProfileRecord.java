/*
 * Holds eleven optional string fields and converts them in both directions between JSONObject form
 * and a Protocol field stream. Null means absent throughout: each has* method tests for null,
 * writeJson and writeFields skip null fields, and equalsProfile matches two nulls. readJson and
 * writeJson key each value by its descriptor's getDecryptedText(). readFields and writeFields
 * identify it instead by sequence number, from 1 up to 20 with gaps, and by type code 11. Because
 * reset() has no body, the calls to it change nothing, and reading into a used instance keeps the
 * fields the input omits.
 */
package pub.cipher;

import org.json.JSONObject;

public class ProfileRecord
 implements Message
{
  private static final EmptyName EMPTY_DESC = new EmptyName("");
  /**
   * Sequence numbers run 1, 2, 3, 4, 10, 12, 13, 15, 17, 18, 20. readFields must list the same
   * numbers in its switch, or the field is skipped as unknown.
   */
  public static final FieldDescriptor TITLE_DESC = new FieldDescriptor("E3DAAED97BDBCE332E6EA5A0946F6C9C", (byte)11,  (short)1, CryptoKeys.getInstance());
  public static final FieldDescriptor SUBTITLE_DESC = new FieldDescriptor("965050893710C2958A39ADADACE83132", (byte)11,  (short)2, CryptoKeys.getInstance());
  public static final FieldDescriptor AUTHOR_DESC = new FieldDescriptor("3AD5B802F84C51CC3F9E8CC31AA36616", (byte)11,  (short)3, CryptoKeys.getInstance());
  public static final FieldDescriptor URL_DESC = new FieldDescriptor("960A978A281BEC7ED362CAAC08A85588", (byte)11,  (short)4, CryptoKeys.getInstance());
  /**
   * The name text here is identical to CredentialRecord.ADDRESS_DESC's, while the sequence number
   * 10 differs from that descriptor's 20.
   */
  public static final FieldDescriptor COVER_URL_DESC = new FieldDescriptor("7C5D25264793F3B6496F947BD384B124", (byte)11,  (short)10, CryptoKeys.getInstance());
  public static final FieldDescriptor DESCRIPTION_DESC = new FieldDescriptor("A7CB4976F619C9D4B8C52FC57230C9B6", (byte)11,  (short)12, CryptoKeys.getInstance());
  public static final FieldDescriptor CATEGORY_DESC = new FieldDescriptor("5E0822FB98F8CB6880BCAB20CB00DA55", (byte)11,  (short)13, CryptoKeys.getInstance());
  public static final FieldDescriptor LANGUAGE_DESC = new FieldDescriptor("57204126CE1D0449557041D93A3C0166", (byte)11,  (short)15, CryptoKeys.getInstance());
  public static final FieldDescriptor PUBLISHER_DESC = new FieldDescriptor("C85DAD79108908809E4996A206AAACD2", (byte)11,  (short)17, CryptoKeys.getInstance());
  public static final FieldDescriptor ISBN_DESC = new FieldDescriptor("AEE0D7D7F324E773B77DDCB9E38FE6B2", (byte)11,  (short)18, CryptoKeys.getInstance());
  public static final FieldDescriptor PUBLISHED_DATE_DESC = new FieldDescriptor("3543854DF2160A847709D261A25F9A71", (byte)11,  (short)20, CryptoKeys.getInstance());
  /**
   * Each field below is nullable and null means not set; no constructor or reset() assigns
   * defaults.
   */
  private String title;
  private String subtitle;
  private String author;
  private String url;
  private String coverUrl;
  private String description;
  private String category;
  private String language;
  private String publisher;
  private String isbn;
  private String publishedDate;
  /**
   * Setters store the reference as given, so passing null marks the field absent again.
   */
  public void setTitle(String value) {
    this.title = value;
  }

  public boolean hasTitle() { return this.title != null; }

  /**
   * Walks all eleven fields in declaration order and returns false at the first mismatch. It
   * returns true only when every field is either null on both sides or equal by String.equals.
   */
  public boolean equalsProfile(ProfileRecord other)
  {
    if (other == null) return false;
    boolean thisPresent = hasTitle();
    boolean otherPresent = other.hasTitle();
    // The condition reads: if either side has a title, fail unless both have one and they are
    // equal. For title "X" on both sides, all three negations are false and the check passes. For
    // "X" against null, !otherPresent is true and the method returns false.
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.title.equals(other.title)) ) return false;
    thisPresent = hasSubtitle();
    otherPresent = other.hasSubtitle();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.subtitle.equals(other.subtitle)) ) return false;
    thisPresent = hasAuthor();
    otherPresent = other.hasAuthor();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.author.equals(other.author)) ) return false;
    thisPresent = hasUrl();
    otherPresent = other.hasUrl();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.url.equals(other.url)) ) return false;
    thisPresent = hasCoverUrl();
    otherPresent = other.hasCoverUrl();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.coverUrl.equals(other.coverUrl)) ) return false;
    thisPresent = hasDescription();
    otherPresent = other.hasDescription();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.description.equals(other.description)) ) return false;
    thisPresent = hasCategory();
    otherPresent = other.hasCategory();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.category.equals(other.category)) ) return false;
    thisPresent = hasLanguage();
    otherPresent = other.hasLanguage();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.language.equals(other.language)) ) return false;
    thisPresent = hasPublisher();
    otherPresent = other.hasPublisher();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.publisher.equals(other.publisher)) ) return false;
    thisPresent = hasIsbn();
    otherPresent = other.hasIsbn();
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.isbn.equals(other.isbn)) ) return false;
    thisPresent = hasPublishedDate();
    otherPresent = other.hasPublishedDate();
    // Differences in case or surrounding whitespace count as a mismatch, since String.equals
    // compares exact characters.
    if ( (thisPresent || otherPresent) && (!thisPresent || !otherPresent || !this.publishedDate.equals(other.publishedDate)) ) return false;
    return true;
  }

  public void setUrl(String value) {
    this.url = value;
  }

  public boolean hasAuthor() { return this.author != null; }
  public void setCategory(String value) {
    this.category = value;
  }

  public boolean hasDescription() { return this.description != null; }
  public void setPublisher(String value) {
    this.publisher = value;
  }

  public boolean hasLanguage() { return this.language != null; }
  public void setCoverUrl(String value) {
    this.coverUrl = value;
  }

  public boolean hasUrl() { return this.url != null; }
  public boolean hasPublishedDate() { return this.publishedDate != null; }
  public void reset() {
  }

  public void setPublishedDate(String value) {
    this.publishedDate = value;
  }

  public boolean hasIsbn() { return this.isbn != null; }
  public void setIsbn(String value) {
    this.isbn = value;
  }

  public boolean hasPublisher() {
    return this.publisher != null;
  } 
  /**
   * Null and other types compare unequal; a ProfileRecord is compared by equalsProfile.
   */
  @Override
  public boolean equals(Object obj) { return obj != null && (obj instanceof ProfileRecord) ? equalsProfile((ProfileRecord)obj) : false; }
  /**
   * Every instance hashes to 0, so records that equalsProfile matches always share a hash.
   */
  @Override
  public int hashCode() {
    return 0;
  }
  public void setLanguage(String value) {
    this.language = value;
  }

  public boolean hasCategory() { return this.category != null; }
  public void setDescription(String value) {
    this.description = value;
  }

  public boolean hasCoverUrl() { return this.coverUrl != null; }
  public void setAuthor(String value) {
    this.author = value;
  }

  public boolean hasSubtitle() { return this.subtitle != null; }
  /**
   * Copies each key found in json into its field; keys missing from json leave the field as it
   * was.
   */
  @Override
  public void readJson(JSONObject json) throws ProtocolException {
    reset();
    try
    {
      // has() is checked first so that a missing key does not replace the field with the empty
      // string that optString returns for absent keys.
      if (json.has(TITLE_DESC.getDecryptedText()))
        this.title = json.optString(TITLE_DESC.getDecryptedText());
      if (json.has(SUBTITLE_DESC.getDecryptedText()))
        this.subtitle = json.optString(SUBTITLE_DESC.getDecryptedText());
      if (json.has(AUTHOR_DESC.getDecryptedText()))
        this.author = json.optString(AUTHOR_DESC.getDecryptedText());
      if (json.has(URL_DESC.getDecryptedText()))
        this.url = json.optString(URL_DESC.getDecryptedText());
      // An empty string value is stored as an empty string, which hasCoverUrl then reports as
      // present.
      if (json.has(COVER_URL_DESC.getDecryptedText()))
        this.coverUrl = json.optString(COVER_URL_DESC.getDecryptedText());
      if (json.has(DESCRIPTION_DESC.getDecryptedText()))
        this.description = json.optString(DESCRIPTION_DESC.getDecryptedText());
      if (json.has(CATEGORY_DESC.getDecryptedText()))
        this.category = json.optString(CATEGORY_DESC.getDecryptedText());
      if (json.has(LANGUAGE_DESC.getDecryptedText()))
        this.language = json.optString(LANGUAGE_DESC.getDecryptedText());
      if (json.has(PUBLISHER_DESC.getDecryptedText()))
        this.publisher = json.optString(PUBLISHER_DESC.getDecryptedText());
      if (json.has(ISBN_DESC.getDecryptedText()))
        this.isbn = json.optString(ISBN_DESC.getDecryptedText());
      if (json.has(PUBLISHED_DATE_DESC.getDecryptedText()))
        this.publishedDate = json.optString(PUBLISHED_DATE_DESC.getDecryptedText());
    }
    catch (Exception e) {
      // Exceptions from the JSON calls are rethrown as ProtocolException with the cause attached,
      // including the one raised by a null json argument.
      throw new ProtocolException(e);
    }
  }
  /**
   * Adds one key per non-null field into the caller's object rather than a new one. Keys json
   * already holds stay, unless a field key matches them, in which case put overwrites them.
   */
  @Override
  public void writeJson(JSONObject json) throws ProtocolException {
    reset();
    try
    {
      // A null field writes no key at all, so readJson on the output leaves that field untouched
      // rather than clearing it.
      if (this.title != null) {
        String value = this.title;
        json.put(TITLE_DESC.getDecryptedText(), value);
      }
      if (this.subtitle != null) {
        String value = this.subtitle;
        json.put(SUBTITLE_DESC.getDecryptedText(), value);
      }
      if (this.author != null) {
        String value = this.author;
        json.put(AUTHOR_DESC.getDecryptedText(), value);
      }
      if (this.url != null) {
        String value = this.url;
        json.put(URL_DESC.getDecryptedText(), value);
      }
      if (this.coverUrl != null) {
        String value = this.coverUrl;
        json.put(COVER_URL_DESC.getDecryptedText(), value);
      }
      if (this.description != null) {
        String value = this.description;
        json.put(DESCRIPTION_DESC.getDecryptedText(), value);
      }
      if (this.category != null) {
        String value = this.category;
        json.put(CATEGORY_DESC.getDecryptedText(), value);
      }
      if (this.language != null) {
        String value = this.language;
        json.put(LANGUAGE_DESC.getDecryptedText(), value);
      }
      if (this.publisher != null) {
        String value = this.publisher;
        json.put(PUBLISHER_DESC.getDecryptedText(), value);
      }
      if (this.isbn != null) {
        String value = this.isbn;
        json.put(ISBN_DESC.getDecryptedText(), value);
      }
      if (this.publishedDate != null) {
        String value = this.publishedDate;
        json.put(PUBLISHED_DATE_DESC.getDecryptedText(), value);
      }
    }
    catch (Exception e) {
      // Any exception from getDecryptedText() or put surfaces as ProtocolException.
      throw new ProtocolException(e);
    }
  }

  /**
   * Reads fields until the stop marker and routes each by sequence number. Fields may arrive in
   * any order, and a repeated sequence number overwrites the earlier value.
   */
  @Override
  public void readFields(Protocol iprot) throws ProtocolException
  {
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();
      // Type code 0 ends the struct; writeFields ends with writeFieldStop to produce it.
      if (field.typeCode == 0) {
        break;
      }

      // For example, a field with sequence 12 and type 11 sets description. Sequence 12 with any
      // other type is skipped, and description keeps its value.
      switch (field.sequence) {
      case 1:
        if (field.typeCode == 11) {
          this.title = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 2:
        if (field.typeCode == 11) {
          this.subtitle = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 3:
        if (field.typeCode == 11) {
          this.author = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 4:
        if (field.typeCode == 11) {
          this.url = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 10:
        if (field.typeCode == 11) {
          this.coverUrl = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 12:
        if (field.typeCode == 11) {
          this.description = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 13:
        if (field.typeCode == 11) {
          this.category = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 15:
        if (field.typeCode == 11) {
          this.language = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 17:
        if (field.typeCode == 11) {
          this.publisher = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 18:
        if (field.typeCode == 11) {
          this.isbn = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      case 20:
        if (field.typeCode == 11) {
          this.publishedDate = iprot.readString();
          break;
        }
        ProtocolUtil.skip(iprot, field.typeCode);
        break;
      // Sequence numbers not in this switch, such as 5 or 11, are skipped by type so that later
      // fields still line up.
      default:
        ProtocolUtil.skip(iprot, field.typeCode);
      }

      // readFieldEnd runs after every field, whether it was stored or skipped.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    reset();
  }

  /**
   * Writes a struct holding only the non-null fields, in ascending sequence order. It always
   * closes with a stop marker and writeStructEnd, even when every field is null.
   */
  @Override
  public void writeFields(Protocol oprot) throws ProtocolException {
    reset();

    oprot.writeStructBegin(EMPTY_DESC);
    // title goes first, with sequence 1 via TITLE_DESC, whose type code 11 matches the readString
    // check in readFields.
    if (this.title != null) {
      oprot.writeFieldBegin(TITLE_DESC);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    if (this.subtitle != null) {
      oprot.writeFieldBegin(SUBTITLE_DESC);
      oprot.writeString(this.subtitle);
      oprot.writeFieldEnd();
    }
    if (this.author != null) {
      oprot.writeFieldBegin(AUTHOR_DESC);
      oprot.writeString(this.author);
      oprot.writeFieldEnd();
    }
    if (this.url != null) {
      oprot.writeFieldBegin(URL_DESC);
      oprot.writeString(this.url);
      oprot.writeFieldEnd();
    }
    if (this.coverUrl != null) {
      oprot.writeFieldBegin(COVER_URL_DESC);
      oprot.writeString(this.coverUrl);
      oprot.writeFieldEnd();
    }
    if (this.description != null) {
      oprot.writeFieldBegin(DESCRIPTION_DESC);
      oprot.writeString(this.description);
      oprot.writeFieldEnd();
    }
    if (this.category != null) {
      oprot.writeFieldBegin(CATEGORY_DESC);
      oprot.writeString(this.category);
      oprot.writeFieldEnd();
    }
    if (this.language != null) {
      oprot.writeFieldBegin(LANGUAGE_DESC);
      oprot.writeString(this.language);
      oprot.writeFieldEnd();
    }
    if (this.publisher != null) {
      oprot.writeFieldBegin(PUBLISHER_DESC);
      oprot.writeString(this.publisher);
      oprot.writeFieldEnd();
    }
    if (this.isbn != null) {
      oprot.writeFieldBegin(ISBN_DESC);
      oprot.writeString(this.isbn);
      oprot.writeFieldEnd();
    }
    if (this.publishedDate != null) {
      oprot.writeFieldBegin(PUBLISHED_DATE_DESC);
      oprot.writeString(this.publishedDate);
      oprot.writeFieldEnd();
    }
    // Without the stop marker, readFields would not find the type-0 field that ends its loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
