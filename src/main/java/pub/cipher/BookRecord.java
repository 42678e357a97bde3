/*
 * Holds one book record made of optional text fields and numeric fields, and moves it between a
 * JSONObject and a field-by-field Protocol stream. readJson and writeJson name each JSON member
 * with the text that the matching static LazyString key returns from getDecryptedText. readFields
 * and writeFields match each value by the type byte and sequence short that the same keys carry. A
 * text field counts as present when it is non-null, and each numeric field has a slot in
 * presenceFlags, which the setters, the IsSet setters and both readers all write. Of those flags,
 * only count's slot changes what equality compares or what either writer emits.
 */
package pub.cipher;

import org.json.JSONObject;

public class BookRecord implements Message {
  
  /**
   * emptyKey is passed to writeStructBegin in writeFields and nowhere else. readFields discards
   * whatever readStructBegin returns, so this name plays no part in matching fields when a stream
   * is read back.
   */
  private static final EmptyName emptyKey = new EmptyName("");
  /**
   * Each key is used in three places. Its getDecryptedText text names the JSON member. Its byte is
   * the type readFields requires for the field: 11 goes with readString, 8 with readI32, 10 with
   * readI64 and 4 with readDouble. Its short is the sequence that readFields switches on. For
   * titleKey that is type 11 and sequence 1, which matches case 1 in readFields.
   */
  public static final LazyString titleKey = new LazyString("1AEAD6BB1E89DF058E13CF632C88D1E3", (byte) 11, (short) 1, CryptoKeys.getInstance());
  public static final LazyString authorKey = new LazyString("7C5D25264793F3B6496F947BD384B124", (byte) 11, (short) 2, CryptoKeys.getInstance());
  public static final LazyString isbnKey = new LazyString("7A072A281DC1C6C77F170F992CAF7F19", (byte) 11, (short) 3, CryptoKeys.getInstance());
  /**
   * Integer fields carry byte 8. edition has sequence 4, so case 4 in readFields accepts it only
   * as type 8 and then reads it with readI32.
   */
  public static final LazyString editionKey = new LazyString("4A78B3B40D70F983EC28D803EF9DCE1B", (byte) 8, (short) 4, CryptoKeys.getInstance());
  public static final LazyString publisherKey = new LazyString("7583F13D58CFF269A83CB93755FC607B", (byte) 11, (short) 5, CryptoKeys.getInstance());
  public static final LazyString pagesKey = new LazyString("746F80CC1DA96DC404692625027F8F3A", (byte) 8, (short) 6, CryptoKeys.getInstance());
  public static final LazyString languageKey = new LazyString("C1F6D1390765559861566EE12E71041F", (byte) 11, (short) 7, CryptoKeys.getInstance());
  /**
   * Byte 10 marks the four long fields, createdAt, updatedAt, price and stock. Those are the
   * fields read with optLong or readI64 and written with writeI64.
   */
  public static final LazyString createdAtKey = new LazyString("EC161FC7F13EBBCBFC2FF69E83B6021B", (byte) 10, (short) 8, CryptoKeys.getInstance());
  public static final LazyString updatedAtKey = new LazyString("48FE1E2EC62BE0506A85DBEAA38DEE67", (byte) 10, (short) 9, CryptoKeys.getInstance());
  public static final LazyString coverKey = new LazyString("5A0BC3058D9AE4C3C9420E3F6C37060C", (byte) 11, (short) 10, CryptoKeys.getInstance());
  /**
   * The sequence numbers skip 11 here and skip 16 to 19 after stockKey. readFields has no case for
   * those numbers, so an incoming field with one of them goes to the default branch and is
   * skipped.
   */
  public static final LazyString ratingKey = new LazyString("16A4EDBCAF575DFB4C25FA689E27A59D", (byte) 8, (short) 12, CryptoKeys.getInstance());
  public static final LazyString summaryKey = new LazyString("812D69C707C2B4B2F749CB5336806595663E52009398D4449D8246100E543E52", (byte) 11, (short) 13, CryptoKeys.getInstance());
  public static final LazyString priceKey = new LazyString("C4D762403BD02745438E35F81BE88998", (byte) 10, (short) 14, CryptoKeys.getInstance());
  /**
   * stockKey's sequence 15 is followed by urlKey's 20. When writeFields walks the fields in
   * sequence order, stock is the last field before the URL-like text fields.
   */
  public static final LazyString stockKey = new LazyString("13C0445F49BCDB3381302FD9A02A0A02", (byte) 10, (short) 15, CryptoKeys.getInstance());
  public static final LazyString urlKey = new LazyString("E3DAAED97BDBCE332E6EA5A0946F6C9C", (byte) 11, (short) 20, CryptoKeys.getInstance());
  public static final LazyString imageUrlKey = new LazyString("965050893710C2958A39ADADACE83132", (byte) 11, (short) 21, CryptoKeys.getInstance());
  public static final LazyString thumbnailKey = new LazyString("995AE5BCFC0A01721A557125314BA1CE", (byte) 11, (short) 22, CryptoKeys.getInstance());
  public static final LazyString categoryKey = new LazyString("C9C07D59E97AF34BE162DD364570CF75", (byte) 11, (short) 23, CryptoKeys.getInstance());
  public static final LazyString seriesKey = new LazyString("3AD5B802F84C51CC3F9E8CC31AA36616", (byte) 11, (short) 24, CryptoKeys.getInstance());
  public static final LazyString formatKey = new LazyString("80F86CF6F422BB9C2C9F3677440BBCEC", (byte) 11, (short) 25, CryptoKeys.getInstance());
  public static final LazyString volumeKey = new LazyString("1BE77B26F53AC83FEB64C4F83D535BC4", (byte) 8, (short) 26, CryptoKeys.getInstance());
  public static final LazyString reviewKey = new LazyString("63F63E9FAE6184E0E68A71AE00967B17", (byte) 11, (short) 27, CryptoKeys.getInstance());
  public static final LazyString genreKey = new LazyString("AD06C25D06D0D69A1145FC633925BE44", (byte) 11, (short) 28, CryptoKeys.getInstance());
  public static final LazyString subjectKey = new LazyString("AB82F571B96CBFF066A2534F1FF3D56D", (byte) 11, (short) 29, CryptoKeys.getInstance());
  public static final LazyString tagsKey = new LazyString("CD33CAD0EBAA6D510FFCA2316B8F005A", (byte) 11, (short) 30, CryptoKeys.getInstance());
  public static final LazyString widthKey = new LazyString("8197928276BFF611ADF9114EB00199F1", (byte) 8, (short) 31, CryptoKeys.getInstance());
  public static final LazyString heightKey = new LazyString("561FCD9D96D1E840DC39D8B79D808732", (byte) 8, (short) 32, CryptoKeys.getInstance());
  public static final LazyString notesKey = new LazyString("8B589B3E732A931F3A5BE66C14BEC8D7", (byte) 11, (short) 33, CryptoKeys.getInstance());
  /**
   * No key uses sequence 34, so subtitle comes straight after notes at 33, and a field numbered 34
   * in the stream is skipped.
   */
  public static final LazyString subtitleKey = new LazyString("07299A48406F53B6DBBA943EA357707C", (byte) 11, (short) 35, CryptoKeys.getInstance());
  public static final LazyString translatorKey = new LazyString("D821686DEBEF5C7EA4F8CE64140283E0", (byte) 11, (short) 36, CryptoKeys.getInstance());
  public static final LazyString descriptionKey = new LazyString("CE74529D6D837EB5E6B9400978141C6D", (byte) 11, (short) 37, CryptoKeys.getInstance());
  public static final LazyString noteKey = new LazyString("9485A1F43F8DE84B84433179D9BDF718", (byte) 11, (short) 38, CryptoKeys.getInstance());
  public static final LazyString codeKey = new LazyString("B4E6DC2E70F2B955888B0D046CC05517", (byte) 11, (short) 39, CryptoKeys.getInstance());
  /**
   * regionKey, countKey and labelKey are declared between codeKey and keywordKey but carry
   * sequences 90, 91 and 92. writeFields therefore emits them near the end, after note2 at 82 and
   * before copies at 100.
   */
  public static final LazyString regionKey = new LazyString("81E8BF2BDBAEAA38ADECB7EB3D1B1B0E", (byte) 11, (short) 90, CryptoKeys.getInstance());
  /**
   * countKey has the usual integer byte 8. It differs from the other integer keys only in that
   * both writers check hasCount before using it.
   */
  public static final LazyString countKey = new LazyString("9A06A560A854E1C4C0F101B97A3936EF", (byte) 8, (short) 91, CryptoKeys.getInstance());
  public static final LazyString labelKey = new LazyString("97146AF5DF93EC7BC243EFF67C92B793", (byte) 11, (short) 92, CryptoKeys.getInstance());
  public static final LazyString keywordKey = new LazyString("7AB8BBCA4089255D5553E1FD0A4B97E0", (byte) 11, (short) 40, CryptoKeys.getInstance());
  public static final LazyString linkKey = new LazyString("37D577ABE5A784909EBD6CC9C0C0C935", (byte) 11, (short) 41, CryptoKeys.getInstance());
  public static final LazyString sourceKey = new LazyString("873C978EFDF264E21E6A52604FD01321", (byte) 11, (short) 42, CryptoKeys.getInstance());
  public static final LazyString originKey = new LazyString("CB464E7409D416DC04579DABD4A7DF16", (byte) 11, (short) 43, CryptoKeys.getInstance());
  public static final LazyString referenceKey = new LazyString("5F4FE47E62B1593B2C74FA5695ADCAD3", (byte) 11, (short) 44, CryptoKeys.getInstance());
  /**
   * weightKey and lengthKey are the only keys with byte 4. They pair with getDouble in readJson,
   * readDouble in readFields and writeDouble in writeFields.
   */
  public static final LazyString weightKey = new LazyString("F1BDE23C431522B337EBA8A332B67D07", (byte) 4, (short) 45, CryptoKeys.getInstance());
  public static final LazyString lengthKey = new LazyString("E50268E786CF285DAE9CBDEFF26B9684", (byte) 4, (short) 46, CryptoKeys.getInstance());
  public static final LazyString barcodeKey = new LazyString("DA6469F66A2605252618DA1A40D58AA0", (byte) 11, (short) 47, CryptoKeys.getInstance());
  /**
   * levelKey starts a run of integer keys with sequences 60 to 71, broken only by commentKey at
   * 61. writeFields emits minAge through rank back to back with no null checks because they are
   * all ints.
   */
  public static final LazyString levelKey = new LazyString("F362BB510B0880DAFB785BD501ED98BD", (byte) 8, (short) 60, CryptoKeys.getInstance());
  public static final LazyString commentKey = new LazyString("AEE0D7D7F324E773B77DDCB9E38FE6B2", (byte) 11, (short) 61, CryptoKeys.getInstance());
  public static final LazyString minAgeKey = new LazyString("0F148ED6F01C331630FFEA46573F323B", (byte) 8, (short) 62, CryptoKeys.getInstance());
  public static final LazyString maxAgeKey = new LazyString("E2F2F51488DA2F2D65520C0130D60E12", (byte) 8, (short) 63, CryptoKeys.getInstance());
  public static final LazyString capacityKey = new LazyString("562BBEE308679DCC6644E84C4333C799", (byte) 8, (short) 64, CryptoKeys.getInstance());
  public static final LazyString slotsKey = new LazyString("8250C5862B811BA2067203C159439ABA", (byte) 8, (short) 65, CryptoKeys.getInstance());
  public static final LazyString depthKey = new LazyString("AE93839C4041B0632C3DEA2B879261F1", (byte) 8, (short) 66, CryptoKeys.getInstance());
  public static final LazyString rowsKey = new LazyString("029029114990F3F0497B068993DF7C0C", (byte) 8, (short) 67, CryptoKeys.getInstance());
  public static final LazyString colsKey = new LazyString("ED0EBB1DEAD58DB3D5DF603DB113819F", (byte) 8, (short) 68, CryptoKeys.getInstance());
  public static final LazyString priorityKey = new LazyString("8A9A7BB77594F46BC652DA39BE500A6C", (byte) 8, (short) 69, CryptoKeys.getInstance());
  public static final LazyString scoreKey = new LazyString("3473D7802DC533CF6A9184F918D56355", (byte) 8, (short) 70, CryptoKeys.getInstance());
  public static final LazyString rankKey = new LazyString("87E485F863C44A21C96EFB9524896F51", (byte) 8, (short) 71, CryptoKeys.getInstance());
  /**
   * isbn13Key through upcKey take sequences 72 to 75, and all four are text with byte 11. Each one
   * is written only when its field is non-null.
   */
  public static final LazyString isbn13Key = new LazyString("ED280B0880F68988A0F9D675BDA9AC7B", (byte) 11, (short) 72, CryptoKeys.getInstance());
  public static final LazyString eanKey = new LazyString("41333074589F14A624DA8FF3AC8532D9", (byte) 11, (short) 73, CryptoKeys.getInstance());
  public static final LazyString skuKey = new LazyString("702BFC5A48EE9540DE57A5341D3BB1AB", (byte) 11, (short) 74, CryptoKeys.getInstance());
  public static final LazyString upcKey = new LazyString("F68E1DF8A30D8A476AE324079BF2C4E7", (byte) 11, (short) 75, CryptoKeys.getInstance());
  public static final LazyString shelfKey = new LazyString("23BF85865A15DC037A7BADB2B4ECE8B3", (byte) 8, (short) 80, CryptoKeys.getInstance());
  public static final LazyString locationKey = new LazyString("790356D0A15C8D025078B93D3752A19F", (byte) 11, (short) 81, CryptoKeys.getInstance());
  public static final LazyString note2Key = new LazyString("8A5FC890A2657EDAE9F65D6E1790B759", (byte) 11, (short) 82, CryptoKeys.getInstance());
  /**
   * Sequence 100 is the highest here, so copies is the last field writeFields emits before the
   * stop marker.
   */
  public static final LazyString copiesKey = new LazyString("3543854DF2160A847709D261A25F9A71", (byte) 8, (short) 100, CryptoKeys.getInstance());
  /**
   * Text fields have no flag. A null value means absent, so setting one to null drops it from
   * equalsRecord's checks and from the output of both writers.
   */
  private String title;
  private String author;
  private String isbn;
  /**
   * Numeric fields cannot be null, so each one has a slot in presenceFlags. edition's slot is
   * index 0, which setEdition, readJson and readFields all set when they assign a value.
   */
  private int edition;
  private String publisher;
  private int pages;
  private String language;
  /**
   * createdAt and updatedAt are longs with slots 2 and 3. writeJson and writeFields always emit
   * them, so a record whose timestamps were never set writes 0 for both.
   */
  private long createdAt;
  private long updatedAt;
  private String cover;
  private int rating;
  private String summary;
  /**
   * price and stock are longs that own slots 5 and 6. Their values are compared and written as raw
   * numbers, whatever their flags say.
   */
  private long price;
  private long stock;
  private String url;
  private String imageUrl;
  private String thumbnail;
  private String category;
  private String series;
  private String format;
  private int volume;
  private String review;
  private String genre;
  private String subject;
  private String tags;
  private int width;
  private int height;
  private String notes;
  private String subtitle;
  private String translator;
  private String description;
  private String note;
  private String code;
  private String region;
  /**
   * count owns slot 10, the one slot that hasCount returns. Unlike the other numbers, it is left
   * out of both writers and out of equality while that flag is false.
   */
  private int count;
  private String label;
  private String keyword;
  private String link;
  private String source;
  private String origin;
  private String reference;
  /**
   * weight owns slot 11 and length owns slot 12. These are the only double fields, and they are
   * the only numbers that readJson reads with a throwing getter.
   */
  private double weight;
  private double length;
  private String barcode;
  private int level;
  private String comment;
  private int minAge;
  private int maxAge;
  private int capacity;
  private int slots;
  private int depth;
  private int rows;
  private int cols;
  private int priority;
  private int score;
  private int rank;
  private String isbn13;
  private String ean;
  private String sku;
  private String upc;
  private int shelf;
  private String location;
  private String note2;
  /**
   * copies owns slot 25, the last index of presenceFlags.
   */
  private int copies;
  // one "assigned" flag per primitive field
  private boolean[] presenceFlags = new boolean[26];

  public void reset() {}

  @Override
  public boolean equals(Object obj) {
    // Any non-BookRecord argument, including null, fails instanceof and yields false. Another
    // BookRecord, or an instance of a subclass, is compared field by field in equalsRecord.
    return obj != null && obj instanceof BookRecord ? equalsRecord((BookRecord) obj) : false;
  }

  @Override
  public int hashCode() {
    // Every record returns the same hash, which keeps hashCode consistent with equals: any two
    // records that equalsRecord accepts share the hash 0.
    return 0;
  }

  /**
   * Checks the fields in declaration order and returns false at the first mismatch. Text fields
   * and count are compared by presence first and value second. Every other number is compared by
   * raw value with its flag ignored.
   */
  public boolean equalsRecord(BookRecord another) {
    if (another == null)
      return false;
    // For text, the check fails when exactly one side has a title, or when both have one and the
    // strings differ. Two null titles pass. For example, "Dune" against null fails, null against
    // null passes, and "Dune" against "Dune" passes. String.equals is only reached when both sides
    // are non-null.
    boolean thisTitle = this.hasTitle(), anotherTitle = another.hasTitle();
    if ((thisTitle || anotherTitle) && !(thisTitle && anotherTitle && this.title.equals(another.title)))
      return false;
    boolean thisAuthor = this.hasAuthor(), anotherAuthor = another.hasAuthor();
    if ((thisAuthor || anotherAuthor) && !(thisAuthor && anotherAuthor && this.author.equals(another.author)))
      return false;
    boolean thisIsbn = this.hasIsbn(), anotherIsbn = another.hasIsbn();
    if ((thisIsbn || anotherIsbn) && !(thisIsbn && anotherIsbn && this.isbn.equals(another.isbn)))
      return false;
    // Ints and longs ignore presenceFlags here. A record whose edition was never assigned holds 0,
    // and it equals a record on which setEdition(0) was called even though only the second has
    // flag 0 set.
    if (this.edition != another.edition)
      return false;
    boolean thisPublisher = this.hasPublisher(), anotherPublisher = another.hasPublisher();
    if ((thisPublisher || anotherPublisher) && !(thisPublisher && anotherPublisher && this.publisher.equals(another.publisher)))
      return false;
    if (this.pages != another.pages)
      return false;
    boolean thisLanguage = this.hasLanguage(), anotherLanguage = another.hasLanguage();
    if ((thisLanguage || anotherLanguage) && !(thisLanguage && anotherLanguage && this.language.equals(another.language)))
      return false;
    // createdAt is compared as a raw long, so records that differ only in timestamps are unequal.
    // Two fresh records, both holding 0, are equal.
    if (this.createdAt != another.createdAt)
      return false;
    if (this.updatedAt != another.updatedAt)
      return false;
    boolean thisCover = this.hasCover(), anotherCover = another.hasCover();
    if ((thisCover || anotherCover) && !(thisCover && anotherCover && this.cover.equals(another.cover)))
      return false;
    if (this.rating != another.rating)
      return false;
    boolean thisSummary = this.hasSummary(), anotherSummary = another.hasSummary();
    if ((thisSummary || anotherSummary) && !(thisSummary && anotherSummary && this.summary.equals(another.summary)))
      return false;
    // price and stock are plain long comparisons. A record read from JSON without a price member
    // still holds whatever price it had before, and that old value is what gets compared here.
    if (this.price != another.price)
      return false;
    if (this.stock != another.stock)
      return false;
    boolean thisUrl = this.hasUrl(), anotherUrl = another.hasUrl();
    if ((thisUrl || anotherUrl) && !(thisUrl && anotherUrl && this.url.equals(another.url)))
      return false;
    boolean thisImageUrl = this.hasImageUrl(), anotherImageUrl = another.hasImageUrl();
    if ((thisImageUrl || anotherImageUrl) && !(thisImageUrl && anotherImageUrl && this.imageUrl.equals(another.imageUrl)))
      return false;
    boolean thisThumbnail = this.hasThumbnail(), anotherThumbnail = another.hasThumbnail();
    if ((thisThumbnail || anotherThumbnail) && !(thisThumbnail && anotherThumbnail && this.thumbnail.equals(another.thumbnail)))
      return false;
    boolean thisCategory = this.hasCategory(), anotherCategory = another.hasCategory();
    if ((thisCategory || anotherCategory) && !(thisCategory && anotherCategory && this.category.equals(another.category)))
      return false;
    boolean thisSeries = this.hasSeries(), anotherSeries = another.hasSeries();
    if ((thisSeries || anotherSeries) && !(thisSeries && anotherSeries && this.series.equals(another.series)))
      return false;
    boolean thisFormat = this.hasFormat(), anotherFormat = another.hasFormat();
    if ((thisFormat || anotherFormat) && !(thisFormat && anotherFormat && this.format.equals(another.format)))
      return false;
    if (this.volume != another.volume)
      return false;
    boolean thisReview = this.hasReview(), anotherReview = another.hasReview();
    if ((thisReview || anotherReview) && !(thisReview && anotherReview && this.review.equals(another.review)))
      return false;
    boolean thisGenre = this.hasGenre(), anotherGenre = another.hasGenre();
    if ((thisGenre || anotherGenre) && !(thisGenre && anotherGenre && this.genre.equals(another.genre)))
      return false;
    boolean thisSubject = this.hasSubject(), anotherSubject = another.hasSubject();
    if ((thisSubject || anotherSubject) && !(thisSubject && anotherSubject && this.subject.equals(another.subject)))
      return false;
    boolean thisTags = this.hasTags(), anotherTags = another.hasTags();
    if ((thisTags || anotherTags) && !(thisTags && anotherTags && this.tags.equals(another.tags)))
      return false;
    if (this.width != another.width)
      return false;
    if (this.height != another.height)
      return false;
    boolean thisNotes = this.hasNotes(), anotherNotes = another.hasNotes();
    if ((thisNotes || anotherNotes) && !(thisNotes && anotherNotes && this.notes.equals(another.notes)))
      return false;
    boolean thisSubtitle = this.hasSubtitle(), anotherSubtitle = another.hasSubtitle();
    if ((thisSubtitle || anotherSubtitle) && !(thisSubtitle && anotherSubtitle && this.subtitle.equals(another.subtitle)))
      return false;
    boolean thisTranslator = this.hasTranslator(), anotherTranslator = another.hasTranslator();
    if ((thisTranslator || anotherTranslator) && !(thisTranslator && anotherTranslator && this.translator.equals(another.translator)))
      return false;
    boolean thisDescription = this.hasDescription(), anotherDescription = another.hasDescription();
    if ((thisDescription || anotherDescription) && !(thisDescription && anotherDescription && this.description.equals(another.description)))
      return false;
    boolean thisNote = this.hasNote(), anotherNote = another.hasNote();
    if ((thisNote || anotherNote) && !(thisNote && anotherNote && this.note.equals(another.note)))
      return false;
    boolean thisCode = this.hasCode(), anotherCode = another.hasCode();
    if ((thisCode || anotherCode) && !(thisCode && anotherCode && this.code.equals(another.code)))
      return false;
    boolean thisRegion = this.hasRegion(), anotherRegion = another.hasRegion();
    if ((thisRegion || anotherRegion) && !(thisRegion && anotherRegion && this.region.equals(another.region)))
      return false;
    // count uses the same presence test as text, driven by hasCount. A record after setCount(0)
    // differs from a fresh record even though both hold 0. Two records with count unset are equal
    // whatever values they hold, for example after setCount(5) followed by setCountIsSet(false) on
    // one of them.
    boolean thisCount = this.hasCount(), anotherCount = another.hasCount();
    if ((thisCount || anotherCount) && !(thisCount && anotherCount && this.count == another.count))
      return false;
    boolean thisLabel = this.hasLabel(), anotherLabel = another.hasLabel();
    if ((thisLabel || anotherLabel) && !(thisLabel && anotherLabel && this.label.equals(another.label)))
      return false;
    boolean thisKeyword = this.hasKeyword(), anotherKeyword = another.hasKeyword();
    if ((thisKeyword || anotherKeyword) && !(thisKeyword && anotherKeyword && this.keyword.equals(another.keyword)))
      return false;
    boolean thisLink = this.hasLink(), anotherLink = another.hasLink();
    if ((thisLink || anotherLink) && !(thisLink && anotherLink && this.link.equals(another.link)))
      return false;
    boolean thisSource = this.hasSource(), anotherSource = another.hasSource();
    if ((thisSource || anotherSource) && !(thisSource && anotherSource && this.source.equals(another.source)))
      return false;
    boolean thisOrigin = this.hasOrigin(), anotherOrigin = another.hasOrigin();
    if ((thisOrigin || anotherOrigin) && !(thisOrigin && anotherOrigin && this.origin.equals(another.origin)))
      return false;
    boolean thisReference = this.hasReference(), anotherReference = another.hasReference();
    if ((thisReference || anotherReference) && !(thisReference && anotherReference && this.reference.equals(another.reference)))
      return false;
    // Doubles are compared with !=. A NaN weight therefore makes this method return false even
    // when a record is compared with itself, while 0.0 against -0.0 passes because the two compare
    // equal.
    if (this.weight != another.weight)
      return false;
    if (this.length != another.length)
      return false;
    boolean thisBarcode = this.hasBarcode(), anotherBarcode = another.hasBarcode();
    if ((thisBarcode || anotherBarcode) && !(thisBarcode && anotherBarcode && this.barcode.equals(another.barcode)))
      return false;
    // From here on, level, minAge, maxAge, capacity, slots, depth, rows, cols, priority, score and
    // rank are all raw int comparisons with their flags 13 to 23 ignored.
    if (this.level != another.level)
      return false;
    boolean thisComment = this.hasComment(), anotherComment = another.hasComment();
    if ((thisComment || anotherComment) && !(thisComment && anotherComment && this.comment.equals(another.comment)))
      return false;
    if (this.minAge != another.minAge)
      return false;
    if (this.maxAge != another.maxAge)
      return false;
    if (this.capacity != another.capacity)
      return false;
    if (this.slots != another.slots)
      return false;
    if (this.depth != another.depth)
      return false;
    if (this.rows != another.rows)
      return false;
    if (this.cols != another.cols)
      return false;
    if (this.priority != another.priority)
      return false;
    if (this.score != another.score)
      return false;
    if (this.rank != another.rank)
      return false;
    boolean thisIsbn13 = this.hasIsbn13(), anotherIsbn13 = another.hasIsbn13();
    if ((thisIsbn13 || anotherIsbn13) && !(thisIsbn13 && anotherIsbn13 && this.isbn13.equals(another.isbn13)))
      return false;
    boolean thisEan = this.hasEan(), anotherEan = another.hasEan();
    if ((thisEan || anotherEan) && !(thisEan && anotherEan && this.ean.equals(another.ean)))
      return false;
    boolean thisSku = this.hasSku(), anotherSku = another.hasSku();
    if ((thisSku || anotherSku) && !(thisSku && anotherSku && this.sku.equals(another.sku)))
      return false;
    boolean thisUpc = this.hasUpc(), anotherUpc = another.hasUpc();
    if ((thisUpc || anotherUpc) && !(thisUpc && anotherUpc && this.upc.equals(another.upc)))
      return false;
    // shelf is a raw int check like the ones above, ignoring flag 24.
    if (this.shelf != another.shelf)
      return false;
    boolean thisLocation = this.hasLocation(), anotherLocation = another.hasLocation();
    if ((thisLocation || anotherLocation) && !(thisLocation && anotherLocation && this.location.equals(another.location)))
      return false;
    boolean thisNote2 = this.hasNote2(), anotherNote2 = another.hasNote2();
    if ((thisNote2 || anotherNote2) && !(thisNote2 && anotherNote2 && this.note2.equals(another.note2)))
      return false;
    // copies is the last numeric check and ignores flag 25, so setCopiesIsSet has no effect on
    // equality.
    if (this.copies != another.copies)
      return false;
    // Reached only when every field has passed its check.
    return true;
  }

  @Override
  public void readJson(JSONObject json) throws ProtocolException {
    reset();
    
    try {
      // Every member is tested with has before it is read. A missing member leaves its field, and
      // for numbers its flag, exactly as they were. A present member overwrites the field, and for
      // numbers it also sets the flag. Reading into a record that already holds data therefore
      // merges the two.
      if(json.has(BookRecord.titleKey.getDecryptedText())) {
        // optString turns a member that is not a string into its text. For example, a number 42
        // stored under the title key becomes the title "42".
        this.title = json.optString(BookRecord.titleKey.getDecryptedText());
      }
      if(json.has(BookRecord.authorKey.getDecryptedText())) {
        this.author = json.optString(BookRecord.authorKey.getDecryptedText());
      }
      if(json.has(BookRecord.isbnKey.getDecryptedText())) {
        this.isbn = json.optString(BookRecord.isbnKey.getDecryptedText());
      }
      if(json.has(BookRecord.editionKey.getDecryptedText())) {
        // optInt yields 0 when the member is not a number and cannot be parsed as one, but the
        // flag is still set. An edition of "second" reads as 0 with presenceFlags[0] true. A
        // numeric 2.9 is truncated to 2.
        this.edition = json.optInt(BookRecord.editionKey.getDecryptedText());
        this.presenceFlags[0] = true;
      }
      if(json.has(BookRecord.publisherKey.getDecryptedText())) {
        this.publisher = json.optString(BookRecord.publisherKey.getDecryptedText());
      }
      if(json.has(BookRecord.pagesKey.getDecryptedText())) {
        // pages follows the same rule as edition: a member that cannot be parsed still sets flag 1
        // with the value 0.
        this.pages = json.optInt(BookRecord.pagesKey.getDecryptedText());
        this.presenceFlags[1] = true;
      }
      if(json.has(BookRecord.languageKey.getDecryptedText())) {
        this.language = json.optString(BookRecord.languageKey.getDecryptedText());
      }
      if(json.has(BookRecord.createdAtKey.getDecryptedText())) {
        // optLong follows the same rule for the 64-bit members. createdAt, updatedAt, price and
        // stock read as 0 when they cannot be parsed, and their flags 2, 3, 5 and 6 are set
        // anyway.
        this.createdAt = json.optLong(BookRecord.createdAtKey.getDecryptedText());
        this.presenceFlags[2] = true;
      }
      if(json.has(BookRecord.updatedAtKey.getDecryptedText())) {
        this.updatedAt = json.optLong(BookRecord.updatedAtKey.getDecryptedText());
        this.presenceFlags[3] = true;
      }
      if(json.has(BookRecord.coverKey.getDecryptedText())) {
        this.cover = json.optString(BookRecord.coverKey.getDecryptedText());
      }
      if(json.has(BookRecord.ratingKey.getDecryptedText())) {
        // rating is read as an int and sets flag 4. rating keeps its sequence 12 only in the
        // stream format, because this method matches members by name.
        this.rating = json.optInt(BookRecord.ratingKey.getDecryptedText());
        this.presenceFlags[4] = true;
      }
      if(json.has(BookRecord.summaryKey.getDecryptedText())) {
        this.summary = json.optString(BookRecord.summaryKey.getDecryptedText());
      }
      if(json.has(BookRecord.priceKey.getDecryptedText())) {
        this.price = json.optLong(BookRecord.priceKey.getDecryptedText());
        this.presenceFlags[5] = true;
      }
      if(json.has(BookRecord.stockKey.getDecryptedText())) {
        this.stock = json.optLong(BookRecord.stockKey.getDecryptedText());
        this.presenceFlags[6] = true;
      }
      if(json.has(BookRecord.urlKey.getDecryptedText())) {
        this.url = json.optString(BookRecord.urlKey.getDecryptedText());
      }
      if(json.has(BookRecord.imageUrlKey.getDecryptedText())) {
        this.imageUrl = json.optString(BookRecord.imageUrlKey.getDecryptedText());
      }
      if(json.has(BookRecord.thumbnailKey.getDecryptedText())) {
        this.thumbnail = json.optString(BookRecord.thumbnailKey.getDecryptedText());
      }
      if(json.has(BookRecord.categoryKey.getDecryptedText())) {
        this.category = json.optString(BookRecord.categoryKey.getDecryptedText());
      }
      if(json.has(BookRecord.seriesKey.getDecryptedText())) {
        this.series = json.optString(BookRecord.seriesKey.getDecryptedText());
      }
      if(json.has(BookRecord.formatKey.getDecryptedText())) {
        this.format = json.optString(BookRecord.formatKey.getDecryptedText());
      }
      if(json.has(BookRecord.volumeKey.getDecryptedText())) {
        // volume sets flag 7. Like every other int here, a JSON member too large for an int
        // reaches the field in whatever form optInt returns and is not range-checked.
        this.volume = json.optInt(BookRecord.volumeKey.getDecryptedText());
        this.presenceFlags[7] = true;
      }
      if(json.has(BookRecord.reviewKey.getDecryptedText())) {
        this.review = json.optString(BookRecord.reviewKey.getDecryptedText());
      }
      if(json.has(BookRecord.genreKey.getDecryptedText())) {
        this.genre = json.optString(BookRecord.genreKey.getDecryptedText());
      }
      if(json.has(BookRecord.subjectKey.getDecryptedText())) {
        this.subject = json.optString(BookRecord.subjectKey.getDecryptedText());
      }
      if(json.has(BookRecord.tagsKey.getDecryptedText())) {
        this.tags = json.optString(BookRecord.tagsKey.getDecryptedText());
      }
      if(json.has(BookRecord.widthKey.getDecryptedText())) {
        // width and height set flags 8 and 9. They are independent members, so a JSON object may
        // carry one without the other.
        this.width = json.optInt(BookRecord.widthKey.getDecryptedText());
        this.presenceFlags[8] = true;
      }
      if(json.has(BookRecord.heightKey.getDecryptedText())) {
        this.height = json.optInt(BookRecord.heightKey.getDecryptedText());
        this.presenceFlags[9] = true;
      }
      if(json.has(BookRecord.notesKey.getDecryptedText())) {
        this.notes = json.optString(BookRecord.notesKey.getDecryptedText());
      }
      if(json.has(BookRecord.subtitleKey.getDecryptedText())) {
        this.subtitle = json.optString(BookRecord.subtitleKey.getDecryptedText());
      }
      if(json.has(BookRecord.translatorKey.getDecryptedText())) {
        this.translator = json.optString(BookRecord.translatorKey.getDecryptedText());
      }
      if(json.has(BookRecord.descriptionKey.getDecryptedText())) {
        this.description = json.optString(BookRecord.descriptionKey.getDecryptedText());
      }
      if(json.has(BookRecord.noteKey.getDecryptedText())) {
        this.note = json.optString(BookRecord.noteKey.getDecryptedText());
      }
      if(json.has(BookRecord.codeKey.getDecryptedText())) {
        this.code = json.optString(BookRecord.codeKey.getDecryptedText());
      }
      if(json.has(BookRecord.keywordKey.getDecryptedText())) {
        this.keyword = json.optString(BookRecord.keywordKey.getDecryptedText());
      }
      if(json.has(BookRecord.linkKey.getDecryptedText())) {
        this.link = json.optString(BookRecord.linkKey.getDecryptedText());
      }
      if(json.has(BookRecord.sourceKey.getDecryptedText())) {
        this.source = json.optString(BookRecord.sourceKey.getDecryptedText());
      }
      if(json.has(BookRecord.originKey.getDecryptedText())) {
        this.origin = json.optString(BookRecord.originKey.getDecryptedText());
      }
      if(json.has(BookRecord.referenceKey.getDecryptedText())) {
        this.reference = json.optString(BookRecord.referenceKey.getDecryptedText());
      }
      // Unlike every other numeric member, weight and length use getDouble. A bad value therefore
      // aborts the whole read through the catch below instead of becoming 0, and the fields after
      // it in this method stay unread.
      if(json.has(BookRecord.weightKey.getDecryptedText())) {
        // getDouble throws when the value cannot be read as a number, such as the text "heavy".
        this.weight = json.getDouble(BookRecord.weightKey.getDecryptedText());
        this.presenceFlags[11] = true;
      }
      if(json.has(BookRecord.lengthKey.getDecryptedText())) {
        // length behaves the same way as weight and sets flag 12 only when getDouble succeeds.
        this.length = json.getDouble(BookRecord.lengthKey.getDecryptedText());
        this.presenceFlags[12] = true;
      }
      if(json.has(BookRecord.barcodeKey.getDecryptedText())) {
        this.barcode = json.optString(BookRecord.barcodeKey.getDecryptedText());
      }
      if(json.has(BookRecord.levelKey.getDecryptedText())) {
        // level, minAge, maxAge, capacity, slots, depth, rows, cols, priority, score and rank are
        // all read with optInt. They set flags 13 to 23 in that order.
        this.level = json.optInt(BookRecord.levelKey.getDecryptedText());
        this.presenceFlags[13] = true;
      }
      if(json.has(BookRecord.commentKey.getDecryptedText())) {
        this.comment = json.optString(BookRecord.commentKey.getDecryptedText());
      }
      if(json.has(BookRecord.minAgeKey.getDecryptedText())) {
        this.minAge = json.optInt(BookRecord.minAgeKey.getDecryptedText());
        this.presenceFlags[14] = true;
      }
      if(json.has(BookRecord.maxAgeKey.getDecryptedText())) {
        this.maxAge = json.optInt(BookRecord.maxAgeKey.getDecryptedText());
        this.presenceFlags[15] = true;
      }
      if(json.has(BookRecord.capacityKey.getDecryptedText())) {
        this.capacity = json.optInt(BookRecord.capacityKey.getDecryptedText());
        this.presenceFlags[16] = true;
      }
      if(json.has(BookRecord.slotsKey.getDecryptedText())) {
        this.slots = json.optInt(BookRecord.slotsKey.getDecryptedText());
        this.presenceFlags[17] = true;
      }
      if(json.has(BookRecord.depthKey.getDecryptedText())) {
        this.depth = json.optInt(BookRecord.depthKey.getDecryptedText());
        this.presenceFlags[18] = true;
      }
      if(json.has(BookRecord.rowsKey.getDecryptedText())) {
        this.rows = json.optInt(BookRecord.rowsKey.getDecryptedText());
        this.presenceFlags[19] = true;
      }
      if(json.has(BookRecord.colsKey.getDecryptedText())) {
        this.cols = json.optInt(BookRecord.colsKey.getDecryptedText());
        this.presenceFlags[20] = true;
      }
      if(json.has(BookRecord.priorityKey.getDecryptedText())) {
        this.priority = json.optInt(BookRecord.priorityKey.getDecryptedText());
        this.presenceFlags[21] = true;
      }
      if(json.has(BookRecord.scoreKey.getDecryptedText())) {
        this.score = json.optInt(BookRecord.scoreKey.getDecryptedText());
        this.presenceFlags[22] = true;
      }
      if(json.has(BookRecord.rankKey.getDecryptedText())) {
        this.rank = json.optInt(BookRecord.rankKey.getDecryptedText());
        this.presenceFlags[23] = true;
      }
      if(json.has(BookRecord.isbn13Key.getDecryptedText())) {
        this.isbn13 = json.optString(BookRecord.isbn13Key.getDecryptedText());
      }
      if(json.has(BookRecord.eanKey.getDecryptedText())) {
        this.ean = json.optString(BookRecord.eanKey.getDecryptedText());
      }
      if(json.has(BookRecord.skuKey.getDecryptedText())) {
        this.sku = json.optString(BookRecord.skuKey.getDecryptedText());
      }
      if(json.has(BookRecord.upcKey.getDecryptedText())) {
        this.upc = json.optString(BookRecord.upcKey.getDecryptedText());
      }
      if(json.has(BookRecord.shelfKey.getDecryptedText())) {
        // shelf sets flag 24. It is the only numeric member among the last group of text fields.
        this.shelf = json.optInt(BookRecord.shelfKey.getDecryptedText());
        this.presenceFlags[24] = true;
      }
      if(json.has(BookRecord.locationKey.getDecryptedText())) {
        this.location = json.optString(BookRecord.locationKey.getDecryptedText());
      }
      if(json.has(BookRecord.note2Key.getDecryptedText())) {
        this.note2 = json.optString(BookRecord.note2Key.getDecryptedText());
      }
      // region, count and label are read after note2 here. JSONObject lookups do not depend on
      // order, so this placement has no effect on the result.
      if(json.has(BookRecord.regionKey.getDecryptedText())) {
        this.region = json.optString(BookRecord.regionKey.getDecryptedText());
      }
      if(json.has(BookRecord.countKey.getDecryptedText())) {
        // Setting flag 10 here is what hasCount reports afterwards. A JSON object that carries
        // count therefore makes both writers emit count again, even if setCountIsSet(false) was
        // called before this read.
        this.count = json.optInt(BookRecord.countKey.getDecryptedText());
        this.presenceFlags[10] = true;
      }
      if(json.has(BookRecord.labelKey.getDecryptedText())) {
        this.label = json.optString(BookRecord.labelKey.getDecryptedText());
      }
      if(json.has(BookRecord.copiesKey.getDecryptedText())) {
        // copies is the last member read and sets flag 25. If an earlier getDouble throws, this
        // line is never reached.
        this.copies = json.optInt(BookRecord.copiesKey.getDecryptedText());
        this.presenceFlags[25] = true;
      }
    } catch (Exception exception) {
      // The original exception is kept as the cause. Callers see ProtocolException, the same type
      // that readFields and writeFields declare, whether a key lookup failed or a getter did.
      // Fields assigned before the failure keep their new values.
      throw new ProtocolException(exception);
    }
  }

  @Override
  public void writeJson(JSONObject json) throws ProtocolException {
    reset();
    
    try {
      // A null text field is omitted rather than written as JSON null. readJson on the output then
      // leaves that field untouched instead of clearing it.
      if(this.title != null) {
        json.put(BookRecord.titleKey.getDecryptedText(), this.title);
      }
      if(this.author != null) {
        json.put(BookRecord.authorKey.getDecryptedText(), this.author);
      }
      if(this.isbn != null) {
        json.put(BookRecord.isbnKey.getDecryptedText(), this.isbn);
      }
      // edition is written even when presenceFlags[0] is false, so a fresh record writes edition
      // 0. Reading that output back with readJson sets the flag, so a round trip turns unset
      // numbers into set zeros.
      json.put(BookRecord.editionKey.getDecryptedText(), this.edition);
      if(this.publisher != null) {
        json.put(BookRecord.publisherKey.getDecryptedText(), this.publisher);
      }
      json.put(BookRecord.pagesKey.getDecryptedText(), this.pages);
      if(this.language != null) {
        json.put(BookRecord.languageKey.getDecryptedText(), this.language);
      }
      // Both timestamps are put as longs with no flag check, like price and stock below.
      json.put(BookRecord.createdAtKey.getDecryptedText(), this.createdAt);
      json.put(BookRecord.updatedAtKey.getDecryptedText(), this.updatedAt);
      if(this.cover != null) {
        json.put(BookRecord.coverKey.getDecryptedText(), this.cover);
      }
      json.put(BookRecord.ratingKey.getDecryptedText(), this.rating);
      if(this.summary != null) {
        json.put(BookRecord.summaryKey.getDecryptedText(), this.summary);
      }
      // price and stock are always present in the output. Whether the caller's json already held a
      // price member makes no difference, because put replaces it.
      json.put(BookRecord.priceKey.getDecryptedText(), this.price);
      json.put(BookRecord.stockKey.getDecryptedText(), this.stock);
      if(this.url != null) {
        json.put(BookRecord.urlKey.getDecryptedText(), this.url);
      }
      if(this.imageUrl != null) {
        json.put(BookRecord.imageUrlKey.getDecryptedText(), this.imageUrl);
      }
      if(this.thumbnail != null) {
        json.put(BookRecord.thumbnailKey.getDecryptedText(), this.thumbnail);
      }
      if(this.category != null) {
        json.put(BookRecord.categoryKey.getDecryptedText(), this.category);
      }
      if(this.series != null) {
        json.put(BookRecord.seriesKey.getDecryptedText(), this.series);
      }
      if(this.format != null) {
        json.put(BookRecord.formatKey.getDecryptedText(), this.format);
      }
      // volume, width, height and the other ints are written with no flag check. Only count, near
      // the end, consults its flag.
      json.put(BookRecord.volumeKey.getDecryptedText(), this.volume);
      if(this.review != null) {
        json.put(BookRecord.reviewKey.getDecryptedText(), this.review);
      }
      if(this.genre != null) {
        json.put(BookRecord.genreKey.getDecryptedText(), this.genre);
      }
      if(this.subject != null) {
        json.put(BookRecord.subjectKey.getDecryptedText(), this.subject);
      }
      if(this.tags != null) {
        json.put(BookRecord.tagsKey.getDecryptedText(), this.tags);
      }
      json.put(BookRecord.widthKey.getDecryptedText(), this.width);
      json.put(BookRecord.heightKey.getDecryptedText(), this.height);
      if(this.notes != null) {
        json.put(BookRecord.notesKey.getDecryptedText(), this.notes);
      }
      if(this.subtitle != null) {
        json.put(BookRecord.subtitleKey.getDecryptedText(), this.subtitle);
      }
      if(this.translator != null) {
        json.put(BookRecord.translatorKey.getDecryptedText(), this.translator);
      }
      if(this.description != null) {
        json.put(BookRecord.descriptionKey.getDecryptedText(), this.description);
      }
      if(this.note != null) {
        json.put(BookRecord.noteKey.getDecryptedText(), this.note);
      }
      if(this.code != null) {
        json.put(BookRecord.codeKey.getDecryptedText(), this.code);
      }
      if(this.keyword != null) {
        json.put(BookRecord.keywordKey.getDecryptedText(), this.keyword);
      }
      if(this.link != null) {
        json.put(BookRecord.linkKey.getDecryptedText(), this.link);
      }
      if(this.source != null) {
        json.put(BookRecord.sourceKey.getDecryptedText(), this.source);
      }
      if(this.origin != null) {
        json.put(BookRecord.originKey.getDecryptedText(), this.origin);
      }
      if(this.reference != null) {
        // json is the caller's object and is never cleared. Members it held before under other
        // names stay next to the ones added here, and members under the same names are replaced.
        json.put(BookRecord.referenceKey.getDecryptedText(), this.reference);
      }
      // JSONObject.put rejects a NaN or infinite Double, so such a weight or length throws here.
      // The throw surfaces as ProtocolException, and the keys already put stay in json.
      json.put(BookRecord.weightKey.getDecryptedText(), this.weight);
      json.put(BookRecord.lengthKey.getDecryptedText(), this.length);
      if(this.barcode != null) {
        json.put(BookRecord.barcodeKey.getDecryptedText(), this.barcode);
      }
      // level, minAge through rank, and shelf below are all written unconditionally, so their
      // IsSet setters change nothing in this output.
      json.put(BookRecord.levelKey.getDecryptedText(), this.level);
      if(this.comment != null) {
        json.put(BookRecord.commentKey.getDecryptedText(), this.comment);
      }
      json.put(BookRecord.minAgeKey.getDecryptedText(), this.minAge);
      json.put(BookRecord.maxAgeKey.getDecryptedText(), this.maxAge);
      json.put(BookRecord.capacityKey.getDecryptedText(), this.capacity);
      json.put(BookRecord.slotsKey.getDecryptedText(), this.slots);
      json.put(BookRecord.depthKey.getDecryptedText(), this.depth);
      json.put(BookRecord.rowsKey.getDecryptedText(), this.rows);
      json.put(BookRecord.colsKey.getDecryptedText(), this.cols);
      json.put(BookRecord.priorityKey.getDecryptedText(), this.priority);
      json.put(BookRecord.scoreKey.getDecryptedText(), this.score);
      json.put(BookRecord.rankKey.getDecryptedText(), this.rank);
      if(this.isbn13 != null) {
        json.put(BookRecord.isbn13Key.getDecryptedText(), this.isbn13);
      }
      if(this.ean != null) {
        json.put(BookRecord.eanKey.getDecryptedText(), this.ean);
      }
      if(this.sku != null) {
        json.put(BookRecord.skuKey.getDecryptedText(), this.sku);
      }
      if(this.upc != null) {
        json.put(BookRecord.upcKey.getDecryptedText(), this.upc);
      }
      json.put(BookRecord.shelfKey.getDecryptedText(), this.shelf);
      if(this.location != null) {
        json.put(BookRecord.locationKey.getDecryptedText(), this.location);
      }
      if(this.note2 != null) {
        json.put(BookRecord.note2Key.getDecryptedText(), this.note2);
      }
      if(this.region != null) {
        json.put(BookRecord.regionKey.getDecryptedText(), this.region);
      }
      // count is the only number that checks its flag. After setCount(7) it is written as 7. After
      // setCountIsSet(false) it is left out, even though 7 is still stored in the field.
      if(this.hasCount()) {
        json.put(BookRecord.countKey.getDecryptedText(), this.count);
      }
      if(this.label != null) {
        json.put(BookRecord.labelKey.getDecryptedText(), this.label);
      }
      // copies is the final put. If it throws, every earlier member is already in json.
      json.put(BookRecord.copiesKey.getDecryptedText(), this.copies);
    } catch (Exception exception) {
      // The original failure, such as a NaN weight or length, is kept as the cause, and json keeps
      // every member put before it.
      throw new ProtocolException(exception);
    }
  }

  @Override
  public void readFields(Protocol input) throws ProtocolException {
    // Reads one struct: field headers, each carrying a typeCode and a sequence, repeat until a
    // header with typeCode 0. Like readJson, this method assigns only what arrives, so fields that
    // are absent keep their previous values. A repeated sequence overwrites the earlier value with
    // the later one.
    input.readStructBegin();
    while(true) {
      // readFieldBegin returns a LazyString, the same type as the static keys. Only its typeCode
      // and sequence are used here, and its text is never compared.
      LazyString field = input.readFieldBegin();
      // typeCode 0 is the stop marker that writeFields ends with through writeFieldStop. Breaking
      // out here means readFieldEnd is not called for that marker.
      if(field.typeCode == 0) {
        break;
      }
      // Dispatch is by sequence alone, so fields may arrive in any order. For example, copies at
      // 100 arriving before title at 1 is handled the same way.
      switch(field.sequence) {
        case 1: 
          // A known sequence with an unexpected type is skipped rather than misread. A title sent
          // as type 8 goes to ProtocolUtil.skip, and title keeps its old value.
          if(field.typeCode == 11) {
            this.title = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 2: 
          if(field.typeCode == 11) {
            this.author = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 3: 
          if(field.typeCode == 11) {
            this.isbn = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 4: 
          // edition is accepted only as type 8. A type-10 value under sequence 4 is skipped, and
          // flag 0 is left unchanged.
          if(field.typeCode == 8) {
            this.edition = input.readI32();
            this.presenceFlags[0] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 5: 
          if(field.typeCode == 11) {
            this.publisher = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 6: 
          if(field.typeCode == 8) {
            this.pages = input.readI32();
            this.presenceFlags[1] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 7: 
          if(field.typeCode == 11) {
            this.language = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 8: 
          // typeCode 10 pairs with readI64 for the long fields, here createdAt with flag 2.
          if(field.typeCode == 10) {
            this.createdAt = input.readI64();
            this.presenceFlags[2] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 9: 
          if(field.typeCode == 10) {
            this.updatedAt = input.readI64();
            this.presenceFlags[3] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 10: 
          if(field.typeCode == 11) {
            this.cover = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        // There is no case 11, so a field with that sequence lands in default. rating, at 12, is
        // the next number handled.
        case 12: 
          if(field.typeCode == 8) {
            this.rating = input.readI32();
            this.presenceFlags[4] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 13: 
          if(field.typeCode == 11) {
            this.summary = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 14: 
          // price and stock, at 14 and 15, are the last long fields. After them the sequence jumps
          // to 20.
          if(field.typeCode == 10) {
            this.price = input.readI64();
            this.presenceFlags[5] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 15: 
          if(field.typeCode == 10) {
            this.stock = input.readI64();
            this.presenceFlags[6] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        // Sequences 20 to 25 are all text. Each is read with readString and sets no flag, because
        // a non-null value is its own presence mark.
        case 20: 
          if(field.typeCode == 11) {
            this.url = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 21: 
          if(field.typeCode == 11) {
            this.imageUrl = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 22: 
          if(field.typeCode == 11) {
            this.thumbnail = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 23: 
          if(field.typeCode == 11) {
            this.category = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 24: 
          if(field.typeCode == 11) {
            this.series = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 25: 
          if(field.typeCode == 11) {
            this.format = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 26: 
          // volume's case follows the same pattern as every other int: it checks type 8, reads the
          // value and then sets the field's flag, here 7.
          if(field.typeCode == 8) {
            this.volume = input.readI32();
            this.presenceFlags[7] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 27: 
          if(field.typeCode == 11) {
            this.review = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 28: 
          if(field.typeCode == 11) {
            this.genre = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 29: 
          if(field.typeCode == 11) {
            this.subject = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 30: 
          if(field.typeCode == 11) {
            this.tags = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 31: 
          if(field.typeCode == 8) {
            this.width = input.readI32();
            this.presenceFlags[8] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 32: 
          if(field.typeCode == 8) {
            this.height = input.readI32();
            this.presenceFlags[9] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 33: 
          if(field.typeCode == 11) {
            this.notes = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        // Case 35 follows 33 because no field uses 34.
        case 35: 
          if(field.typeCode == 11) {
            this.subtitle = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 36: 
          if(field.typeCode == 11) {
            this.translator = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 37: 
          if(field.typeCode == 11) {
            this.description = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 38: 
          if(field.typeCode == 11) {
            this.note = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 39: 
          if(field.typeCode == 11) {
            this.code = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 40: 
          if(field.typeCode == 11) {
            this.keyword = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 41: 
          if(field.typeCode == 11) {
            this.link = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 42: 
          if(field.typeCode == 11) {
            this.source = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 43: 
          if(field.typeCode == 11) {
            this.origin = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 44: 
          if(field.typeCode == 11) {
            this.reference = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 45: 
          // typeCode 4 pairs with readDouble. weight sets flag 11, and length below sets flag 12.
          if(field.typeCode == 4) {
            this.weight = input.readDouble();
            this.presenceFlags[11] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 46: 
          if(field.typeCode == 4) {
            this.length = input.readDouble();
            this.presenceFlags[12] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 47: 
          if(field.typeCode == 11) {
            this.barcode = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        // Cases 60 to 71 are the int run, with comment at 61 as the only text field among them.
        case 60: 
          if(field.typeCode == 8) {
            this.level = input.readI32();
            this.presenceFlags[13] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 61: 
          if(field.typeCode == 11) {
            this.comment = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 62: 
          if(field.typeCode == 8) {
            this.minAge = input.readI32();
            this.presenceFlags[14] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 63: 
          if(field.typeCode == 8) {
            this.maxAge = input.readI32();
            this.presenceFlags[15] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 64: 
          if(field.typeCode == 8) {
            this.capacity = input.readI32();
            this.presenceFlags[16] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 65: 
          if(field.typeCode == 8) {
            this.slots = input.readI32();
            this.presenceFlags[17] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 66: 
          if(field.typeCode == 8) {
            this.depth = input.readI32();
            this.presenceFlags[18] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 67: 
          if(field.typeCode == 8) {
            this.rows = input.readI32();
            this.presenceFlags[19] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 68: 
          if(field.typeCode == 8) {
            this.cols = input.readI32();
            this.presenceFlags[20] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 69: 
          if(field.typeCode == 8) {
            this.priority = input.readI32();
            this.presenceFlags[21] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 70: 
          if(field.typeCode == 8) {
            this.score = input.readI32();
            this.presenceFlags[22] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 71: 
          if(field.typeCode == 8) {
            this.rank = input.readI32();
            this.presenceFlags[23] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        // Cases 72 to 75 are text identifiers read with readString, with no flags involved.
        case 72: 
          if(field.typeCode == 11) {
            this.isbn13 = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 73: 
          if(field.typeCode == 11) {
            this.ean = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 74: 
          if(field.typeCode == 11) {
            this.sku = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 75: 
          if(field.typeCode == 11) {
            this.upc = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 80: 
          if(field.typeCode == 8) {
            this.shelf = input.readI32();
            this.presenceFlags[24] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 81: 
          if(field.typeCode == 11) {
            this.location = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 82: 
          if(field.typeCode == 11) {
            this.note2 = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        // Cases 90 to 92 come after 82 here. The case order has no effect because the switch picks
        // the case by value.
        case 90: 
          if(field.typeCode == 11) {
            this.region = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 91: 
          if(field.typeCode == 8) {
            // Setting flag 10 makes hasCount true, so count will be written again by writeFields
            // and writeJson.
            this.count = input.readI32();
            this.presenceFlags[10] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 92: 
          if(field.typeCode == 11) {
            this.label = input.readString();
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        case 100: 
          if(field.typeCode == 8) {
            this.copies = input.readI32();
            this.presenceFlags[25] = true;
          } else {
            ProtocolUtil.skip(input, field.typeCode);
          }
          break;
        // Unknown sequences, such as 11, 16 to 19, 34 or any number above 100, are skipped
        // according to their typeCode. The stream then stays aligned for the next header.
        default: 
          ProtocolUtil.skip(input, field.typeCode);
      }
      // Each field that reaches here, whether it was read, skipped or unknown, gets exactly one
      // readFieldEnd, which keeps the begin and end calls paired.
      input.readFieldEnd();
    }
    // Reached only through the typeCode 0 break above.
    input.readStructEnd();
    reset();
  }

  @Override
  public void writeFields(Protocol output) throws ProtocolException {
    reset();
    // Writes fields in ascending sequence order from 1 to 100, between writeStructBegin and
    // writeStructEnd, with a stop marker just before the end. The presence rules match writeJson:
    // null text and an unset count are left out, and every other number is always written.
    output.writeStructBegin(BookRecord.emptyKey);
    if(this.title != null) {
      // Each write call must match the byte that readFields expects for the key. titleKey carries
      // 11, and case 1 reads type 11 with readString, the counterpart of this writeString.
      output.writeFieldBegin(BookRecord.titleKey);
      output.writeString(this.title);
      output.writeFieldEnd();
    }
    if(this.author != null) {
      output.writeFieldBegin(BookRecord.authorKey);
      output.writeString(this.author);
      output.writeFieldEnd();
    }
    if(this.isbn != null) {
      output.writeFieldBegin(BookRecord.isbnKey);
      output.writeString(this.isbn);
      output.writeFieldEnd();
    }
    // edition is written even with presenceFlags[0] false, so a fresh record sends 0, and reading
    // that back sets the flag.
    output.writeFieldBegin(BookRecord.editionKey);
    output.writeI32(this.edition);
    output.writeFieldEnd();
    if(this.publisher != null) {
      output.writeFieldBegin(BookRecord.publisherKey);
      output.writeString(this.publisher);
      output.writeFieldEnd();
    }
    output.writeFieldBegin(BookRecord.pagesKey);
    output.writeI32(this.pages);
    output.writeFieldEnd();
    if(this.language != null) {
      output.writeFieldBegin(BookRecord.languageKey);
      output.writeString(this.language);
      output.writeFieldEnd();
    }
    output.writeFieldBegin(BookRecord.createdAtKey);
    // Long fields use writeI64, the counterpart of readI64 for type 10.
    output.writeI64(this.createdAt);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.updatedAtKey);
    output.writeI64(this.updatedAt);
    output.writeFieldEnd();
    if(this.cover != null) {
      output.writeFieldBegin(BookRecord.coverKey);
      output.writeString(this.cover);
      output.writeFieldEnd();
    }
    output.writeFieldBegin(BookRecord.ratingKey);
    output.writeI32(this.rating);
    output.writeFieldEnd();
    if(this.summary != null) {
      output.writeFieldBegin(BookRecord.summaryKey);
      output.writeString(this.summary);
      output.writeFieldEnd();
    }
    output.writeFieldBegin(BookRecord.priceKey);
    output.writeI64(this.price);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.stockKey);
    output.writeI64(this.stock);
    output.writeFieldEnd();
    if(this.url != null) {
      output.writeFieldBegin(BookRecord.urlKey);
      output.writeString(this.url);
      output.writeFieldEnd();
    }
    if(this.imageUrl != null) {
      output.writeFieldBegin(BookRecord.imageUrlKey);
      output.writeString(this.imageUrl);
      output.writeFieldEnd();
    }
    if(this.thumbnail != null) {
      output.writeFieldBegin(BookRecord.thumbnailKey);
      output.writeString(this.thumbnail);
      output.writeFieldEnd();
    }
    if(this.category != null) {
      output.writeFieldBegin(BookRecord.categoryKey);
      output.writeString(this.category);
      output.writeFieldEnd();
    }
    if(this.series != null) {
      output.writeFieldBegin(BookRecord.seriesKey);
      output.writeString(this.series);
      output.writeFieldEnd();
    }
    if(this.format != null) {
      output.writeFieldBegin(BookRecord.formatKey);
      output.writeString(this.format);
      output.writeFieldEnd();
    }
    // volume follows the int pattern and is emitted between format at 25 and review at 27.
    output.writeFieldBegin(BookRecord.volumeKey);
    output.writeI32(this.volume);
    output.writeFieldEnd();
    if(this.review != null) {
      output.writeFieldBegin(BookRecord.reviewKey);
      output.writeString(this.review);
      output.writeFieldEnd();
    }
    if(this.genre != null) {
      output.writeFieldBegin(BookRecord.genreKey);
      output.writeString(this.genre);
      output.writeFieldEnd();
    }
    if(this.subject != null) {
      output.writeFieldBegin(BookRecord.subjectKey);
      output.writeString(this.subject);
      output.writeFieldEnd();
    }
    if(this.tags != null) {
      output.writeFieldBegin(BookRecord.tagsKey);
      output.writeString(this.tags);
      output.writeFieldEnd();
    }
    output.writeFieldBegin(BookRecord.widthKey);
    output.writeI32(this.width);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.heightKey);
    output.writeI32(this.height);
    output.writeFieldEnd();
    if(this.notes != null) {
      output.writeFieldBegin(BookRecord.notesKey);
      output.writeString(this.notes);
      output.writeFieldEnd();
    }
    if(this.subtitle != null) {
      output.writeFieldBegin(BookRecord.subtitleKey);
      output.writeString(this.subtitle);
      output.writeFieldEnd();
    }
    if(this.translator != null) {
      output.writeFieldBegin(BookRecord.translatorKey);
      output.writeString(this.translator);
      output.writeFieldEnd();
    }
    if(this.description != null) {
      output.writeFieldBegin(BookRecord.descriptionKey);
      output.writeString(this.description);
      output.writeFieldEnd();
    }
    if(this.note != null) {
      output.writeFieldBegin(BookRecord.noteKey);
      output.writeString(this.note);
      output.writeFieldEnd();
    }
    if(this.code != null) {
      output.writeFieldBegin(BookRecord.codeKey);
      output.writeString(this.code);
      output.writeFieldEnd();
    }
    if(this.keyword != null) {
      output.writeFieldBegin(BookRecord.keywordKey);
      output.writeString(this.keyword);
      output.writeFieldEnd();
    }
    if(this.link != null) {
      output.writeFieldBegin(BookRecord.linkKey);
      output.writeString(this.link);
      output.writeFieldEnd();
    }
    if(this.source != null) {
      output.writeFieldBegin(BookRecord.sourceKey);
      output.writeString(this.source);
      output.writeFieldEnd();
    }
    if(this.origin != null) {
      output.writeFieldBegin(BookRecord.originKey);
      output.writeString(this.origin);
      output.writeFieldEnd();
    }
    if(this.reference != null) {
      output.writeFieldBegin(BookRecord.referenceKey);
      output.writeString(this.reference);
      output.writeFieldEnd();
    }
    // Doubles go out with writeDouble, the counterpart of readDouble for typeCode 4 in readFields.
    // Flags 11 and 12 are not consulted.
    output.writeFieldBegin(BookRecord.weightKey);
    output.writeDouble(this.weight);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.lengthKey);
    output.writeDouble(this.length);
    output.writeFieldEnd();
    if(this.barcode != null) {
      output.writeFieldBegin(BookRecord.barcodeKey);
      output.writeString(this.barcode);
      output.writeFieldEnd();
    }
    output.writeFieldBegin(BookRecord.levelKey);
    output.writeI32(this.level);
    output.writeFieldEnd();
    if(this.comment != null) {
      output.writeFieldBegin(BookRecord.commentKey);
      output.writeString(this.comment);
      output.writeFieldEnd();
    }
    // minAge through rank are written back to back with no flag checks, keeping sequences 62 to 71
    // in ascending order.
    output.writeFieldBegin(BookRecord.minAgeKey);
    output.writeI32(this.minAge);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.maxAgeKey);
    output.writeI32(this.maxAge);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.capacityKey);
    output.writeI32(this.capacity);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.slotsKey);
    output.writeI32(this.slots);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.depthKey);
    output.writeI32(this.depth);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.rowsKey);
    output.writeI32(this.rows);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.colsKey);
    output.writeI32(this.cols);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.priorityKey);
    output.writeI32(this.priority);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.scoreKey);
    output.writeI32(this.score);
    output.writeFieldEnd();
    output.writeFieldBegin(BookRecord.rankKey);
    output.writeI32(this.rank);
    output.writeFieldEnd();
    if(this.isbn13 != null) {
      output.writeFieldBegin(BookRecord.isbn13Key);
      output.writeString(this.isbn13);
      output.writeFieldEnd();
    }
    if(this.ean != null) {
      output.writeFieldBegin(BookRecord.eanKey);
      output.writeString(this.ean);
      output.writeFieldEnd();
    }
    if(this.sku != null) {
      output.writeFieldBegin(BookRecord.skuKey);
      output.writeString(this.sku);
      output.writeFieldEnd();
    }
    if(this.upc != null) {
      output.writeFieldBegin(BookRecord.upcKey);
      output.writeString(this.upc);
      output.writeFieldEnd();
    }
    // shelf at 80 comes after upc at 75, and the gap from 76 to 79 carries nothing.
    output.writeFieldBegin(BookRecord.shelfKey);
    output.writeI32(this.shelf);
    output.writeFieldEnd();
    if(this.location != null) {
      output.writeFieldBegin(BookRecord.locationKey);
      output.writeString(this.location);
      output.writeFieldEnd();
    }
    if(this.note2 != null) {
      output.writeFieldBegin(BookRecord.note2Key);
      output.writeString(this.note2);
      output.writeFieldEnd();
    }
    if(this.region != null) {
      output.writeFieldBegin(BookRecord.regionKey);
      output.writeString(this.region);
      output.writeFieldEnd();
    }
    // Only count is gated by its flag. A record that never had count set, or that had
    // setCountIsSet(false) called, writes no field 91.
    if(this.hasCount()) {
      output.writeFieldBegin(BookRecord.countKey);
      output.writeI32(this.count);
      output.writeFieldEnd();
    }
    if(this.label != null) {
      output.writeFieldBegin(BookRecord.labelKey);
      output.writeString(this.label);
      output.writeFieldEnd();
    }
    output.writeFieldBegin(BookRecord.copiesKey);
    output.writeI32(this.copies);
    output.writeFieldEnd();
    // writeFieldStop ends the field list. readFields stops its loop at a header with typeCode 0
    // and then calls readStructEnd, which mirrors writeStructEnd here.
    output.writeFieldStop();
    output.writeStructEnd();
  }

  public void setTitle(String title) {
    // Accepts null, which makes hasTitle false and removes the title from equalsRecord and from
    // both writers.
    this.title = title;
  }

  public boolean hasTitle() {
    // Presence is nullness alone, so any non-null string counts as present whatever its contents.
    return title != null;
  }

  public void setAuthor(String value) {
    // Like every text setter here, this stores the reference as given. Passing null is how a
    // caller removes the author.
    this.author = value;
  }

  public boolean hasAuthor() {
    return this.author != null;
  }

  public void setIsbn(String value) {
    this.isbn = value;
  }

  public boolean hasIsbn() {
    return this.isbn != null;
  }

  public void setEdition(int value) {
    // setEdition sets flag 0 along with the value, but the flag does not change output or
    // equality, because edition is always written and compared by value.
    this.edition = value;
    this.presenceFlags[0] = true;
  }

  public void setEditionIsSet(boolean value) {
    // Changes only the flag and leaves the value as it is. After setEdition(3) then
    // setEditionIsSet(false), 3 is still written and compared.
    this.presenceFlags[0] = value;
  }

  public void setPublisher(String value) {
    this.publisher = value;
  }

  public boolean hasPublisher() {
    return this.publisher != null;
  }

  public void setPages(int value) {
    // pages behaves like edition: flag 1 is set here but nothing in the writers or in equalsRecord
    // reads it.
    this.pages = value;
    this.presenceFlags[1] = true;
  }

  public void setPagesIsSet(boolean value) {
    this.presenceFlags[1] = value;
  }

  public void setLanguage(String value) {
    this.language = value;
  }

  public boolean hasLanguage() {
    return this.language != null;
  }

  public void setCreatedAt(long value) {
    // The long is stored unchanged, and the writers emit it with put or writeI64 whatever its flag
    // says.
    this.createdAt = value;
    this.presenceFlags[2] = true;
  }

  public void setCreatedAtIsSet(boolean value) {
    this.presenceFlags[2] = value;
  }

  public void setUpdatedAt(long value) {
    // updatedAt is independent of createdAt, and nothing checks that it is not earlier.
    this.updatedAt = value;
    this.presenceFlags[3] = true;
  }

  public void setUpdatedAtIsSet(boolean value) {
    this.presenceFlags[3] = value;
  }

  public void setCover(String value) {
    this.cover = value;
  }

  public boolean hasCover() {
    return this.cover != null;
  }

  public void setRating(int value) {
    // Any int is accepted, negative values included, and no range is enforced on rating.
    this.rating = value;
    this.presenceFlags[4] = true;
  }

  public void setRatingIsSet(boolean value) {
    this.presenceFlags[4] = value;
  }

  public void setSummary(String value) {
    this.summary = value;
  }

  public boolean hasSummary() {
    return this.summary != null;
  }

  public void setPrice(long value) {
    // price is a long with no unit applied here, so the stored number is exactly what the writers
    // emit.
    this.price = value;
    this.presenceFlags[5] = true;
  }

  public void setPriceIsSet(boolean value) {
    this.presenceFlags[5] = value;
  }

  public void setStock(long value) {
    // stock is stored as given, and negative values are not rejected.
    this.stock = value;
    this.presenceFlags[6] = true;
  }

  public void setStockIsSet(boolean value) {
    this.presenceFlags[6] = value;
  }

  public void setUrl(String value) {
    // url, imageUrl and thumbnail are independent text fields, and setting one does not affect the
    // others.
    this.url = value;
  }

  public boolean hasUrl() {
    return this.url != null;
  }

  public boolean hasImageUrl() {
    return this.imageUrl != null;
  }

  public boolean hasThumbnail() {
    return this.thumbnail != null;
  }

  public boolean hasCategory() {
    return this.category != null;
  }

  public void setSeries(String value) {
    this.series = value;
  }

  public boolean hasSeries() {
    return this.series != null;
  }

  public void setFormat(String value) {
    this.format = value;
  }

  public boolean hasFormat() {
    return this.format != null;
  }

  public void setVolume(int value) {
    // volume's flag 7 is set here, in readJson and in readFields, and is cleared only through
    // setVolumeIsSet(false).
    this.volume = value;
    this.presenceFlags[7] = true;
  }

  public void setVolumeIsSet(boolean value) {
    this.presenceFlags[7] = value;
  }

  public void setReview(String value) {
    this.review = value;
  }

  public boolean hasReview() {
    return this.review != null;
  }

  public void setGenre(String value) {
    this.genre = value;
  }

  public boolean hasGenre() {
    return this.genre != null;
  }

  public void setSubject(String value) {
    this.subject = value;
  }

  public boolean hasSubject() {
    return this.subject != null;
  }

  public void setTags(String value) {
    this.tags = value;
  }

  public boolean hasTags() {
    return this.tags != null;
  }

  public void setWidth(int value) {
    // width and height are set separately. Each setter marks only its own flag, 8 or 9.
    this.width = value;
    this.presenceFlags[8] = true;
  }

  public void setWidthIsSet(boolean value) {
    this.presenceFlags[8] = value;
  }

  public void setHeight(int value) {
    this.height = value;
    this.presenceFlags[9] = true;
  }

  public void setHeightIsSet(boolean value) {
    this.presenceFlags[9] = value;
  }

  public void setNotes(String value) {
    this.notes = value;
  }

  public boolean hasNotes() {
    return this.notes != null;
  }

  public boolean hasSubtitle() {
    return this.subtitle != null;
  }

  public void setTranslator(String value) {
    this.translator = value;
  }

  public boolean hasTranslator() {
    return this.translator != null;
  }

  public boolean hasDescription() {
    return this.description != null;
  }

  public boolean hasNote() {
    return this.note != null;
  }

  public void setCode(String value) {
    this.code = value;
  }

  public boolean hasCode() {
    return this.code != null;
  }

  public boolean hasRegion() {
    return this.region != null;
  }

  public void setCount(int value) {
    // Setting any value, 0 included, makes hasCount true, so count then appears in both writers'
    // output and takes part in equality.
    this.count = value;
    this.presenceFlags[10] = true;
  }

  public void setCountIsSet(boolean value) {
    // This is the one IsSet setter that changes behavior. false hides count from both writers and
    // from equalsRecord while the stored value stays. true brings back whatever value is stored,
    // which is 0 if none was ever set.
    this.presenceFlags[10] = value;
  }

  // count is optional: only written when it has been assigned
  public boolean hasCount() {
    // Reads slot 10 directly, so setCountIsSet can make this false while count still holds a
    // value.
    return this.presenceFlags[10];
  }

  public void setLabel(String value) {
    this.label = value;
  }

  public boolean hasLabel() {
    return this.label != null;
  }

  public void setKeyword(String value) {
    this.keyword = value;
  }

  public boolean hasKeyword() {
    return this.keyword != null;
  }

  public void setLink(String value) {
    this.link = value;
  }

  public boolean hasLink() {
    return this.link != null;
  }

  public void setSource(String value) {
    this.source = value;
  }

  public boolean hasSource() {
    return this.source != null;
  }

  public void setOrigin(String value) {
    this.origin = value;
  }

  public boolean hasOrigin() {
    return this.origin != null;
  }

  public void setReference(String value) {
    this.reference = value;
  }

  public boolean hasReference() {
    return this.reference != null;
  }

  public void setWeight(double value) {
    // Any double is stored, NaN and infinities included. A NaN makes equalsRecord return false,
    // and a NaN or infinite value makes writeJson end in ProtocolException.
    this.weight = value;
    this.presenceFlags[11] = true;
  }

  public void setWeightIsSet(boolean value) {
    this.presenceFlags[11] = value;
  }

  public void setLength(double value) {
    // length follows the same rules as weight and marks flag 12.
    this.length = value;
    this.presenceFlags[12] = true;
  }

  public void setLengthIsSet(boolean value) {
    this.presenceFlags[12] = value;
  }

  public void setBarcode(String value) {
    this.barcode = value;
  }

  public boolean hasBarcode() {
    return this.barcode != null;
  }

  public void setLevel(int value) {
    // level through rank, flags 13 to 23, all follow this pattern. The value and the flag are set
    // together, and the flag never affects what is written.
    this.level = value;
    this.presenceFlags[13] = true;
  }

  public void setLevelIsSet(boolean value) {
    this.presenceFlags[13] = value;
  }

  public void setComment(String value) {
    this.comment = value;
  }

  public boolean hasComment() {
    return this.comment != null;
  }

  public void setMinAge(int value) {
    // minAge and maxAge are set independently, and nothing checks that minAge does not exceed
    // maxAge.
    this.minAge = value;
    this.presenceFlags[14] = true;
  }

  public void setMinAgeIsSet(boolean value) {
    this.presenceFlags[14] = value;
  }

  public void setMaxAge(int value) {
    this.maxAge = value;
    this.presenceFlags[15] = true;
  }

  public void setMaxAgeIsSet(boolean value) {
    this.presenceFlags[15] = value;
  }

  public void setCapacity(int value) {
    // capacity and slots are unrelated fields as far as this class goes, and no check ties one to
    // the other.
    this.capacity = value;
    this.presenceFlags[16] = true;
  }

  public void setCapacityIsSet(boolean value) {
    this.presenceFlags[16] = value;
  }

  public void setSlots(int value) {
    this.slots = value;
    this.presenceFlags[17] = true;
  }

  public void setSlotsIsSet(boolean value) {
    this.presenceFlags[17] = value;
  }

  public void setDepth(int value) {
    this.depth = value;
    this.presenceFlags[18] = true;
  }

  public void setDepthIsSet(boolean value) {
    this.presenceFlags[18] = value;
  }

  public void setRows(int value) {
    // rows and cols are plain ints with flags 19 and 20. Setting one does not touch the other.
    this.rows = value;
    this.presenceFlags[19] = true;
  }

  public void setRowsIsSet(boolean value) {
    this.presenceFlags[19] = value;
  }

  public void setCols(int value) {
    this.cols = value;
    this.presenceFlags[20] = true;
  }

  public void setColsIsSet(boolean value) {
    this.presenceFlags[20] = value;
  }

  public void setPriority(int value) {
    // priority, score and rank accept any int, and equalsRecord compares them by raw value.
    this.priority = value;
    this.presenceFlags[21] = true;
  }

  public void setPriorityIsSet(boolean value) {
    this.presenceFlags[21] = value;
  }

  public void setScore(int value) {
    this.score = value;
    this.presenceFlags[22] = true;
  }

  public void setScoreIsSet(boolean value) {
    this.presenceFlags[22] = value;
  }

  public void setRank(int value) {
    this.rank = value;
    this.presenceFlags[23] = true;
  }

  public void setRankIsSet(boolean value) {
    this.presenceFlags[23] = value;
  }

  public void setIsbn13(String value) {
    // isbn13, ean, sku and upc are stored as given, with no format or length check on the text.
    this.isbn13 = value;
  }

  public boolean hasIsbn13() {
    return this.isbn13 != null;
  }

  public void setEan(String value) {
    this.ean = value;
  }

  public boolean hasEan() {
    return this.ean != null;
  }

  public void setSku(String value) {
    this.sku = value;
  }

  public boolean hasSku() {
    return this.sku != null;
  }

  public void setUpc(String value) {
    this.upc = value;
  }

  public boolean hasUpc() {
    return this.upc != null;
  }

  public void setShelf(int value) {
    // shelf's flag 24 is set here and by both readers. Output still includes shelf when the flag
    // is false.
    this.shelf = value;
    this.presenceFlags[24] = true;
  }

  public void setShelfIsSet(boolean value) {
    this.presenceFlags[24] = value;
  }

  public void setLocation(String value) {
    this.location = value;
  }

  public boolean hasLocation() {
    return this.location != null;
  }

  public void setNote2(String value) {
    // note2 is separate from note and notes. Each of the three is compared and written on its own.
    this.note2 = value;
  }

  public boolean hasNote2() {
    return this.note2 != null;
  }

  public void setCopies(int value) {
    // copies is always written as sequence 100, the last field before the stop marker, whatever
    // flag 25 says.
    this.copies = value;
    this.presenceFlags[25] = true;
  }

  public void setCopiesIsSet(boolean value) {
    // Only the flag changes here. Because copies is written and compared by value, calling this
    // with false has no visible effect on output or equality.
    this.presenceFlags[25] = value;
  }
}
