/*
 * Holds one record of several dozen scalar fields plus a list of Profile entries, and converts it
 * to and from two forms: a JSON object and a field-tagged stream driven by a Protocol. Each field
 * is bound to a static LazyString key that gives its JSON name, wire type code and field id, and
 * the four conversion methods find fields through these keys. String fields and the list count as
 * present when non-null, while each numeric field also has a slot in a boolean presence array that
 * its setter, readJson() and readFields() switch on. Both writers send every numeric field except
 * quota unconditionally, and both readers leave alone any field the input lacks. Equality compares
 * content field by field, and the hash stays constant.
 */
package pub.cipher;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Message through the four overrides readJson, readFields, writeJson and writeFields.
 * The setters, has-methods and flag setters around them are called by those overrides and by
 * outside code.
 */
public class Record implements Message {
	/**
	 * Leaves every field at its Java default: strings and items null, numbers zero, all presence
	 * flags false. A fresh Record therefore reports hasQuota() false, and the writers still send
	 * createdAt and the other numeric fields as zeros.
	 */
	public Record() {
	}

	/**
	 * Any object that is not a Record, including null, is unequal; otherwise the result is
	 * isContentEqual's. A subclass instance passes the instanceof test, so a Record can equal one
	 * whose fields match.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj != null && obj instanceof Record ? isContentEqual((Record) obj) : false;
	}

	/**
	 * Returns a constant, which keeps the rule that records equal under isContentEqual share a
	 * hash code, whatever fields they hold.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Declared apart from the other fields but handled like them: setLevel() flags presence[21],
	 * and level is read, written and compared exactly like width or page.
	 */
	private int level;
	/**
	 * Counts as present when non-null, like the other strings, and travels under scopeKey with id
	 * 133 in both formats.
	 */
	private String scope;

	/**
	 * Passed to writeStructBegin() as the struct name. readFields() calls readStructBegin() with
	 * no argument and checks no name.
	 */
	private static final EmptyName emptyName = new EmptyName("");

	/**
	 * Each key carries the field's name, which getDecryptedText() returns and the JSON methods use
	 * as the object key. It also carries a type code (the byte) and a field id (the short), which
	 * match the typeCode and sequence that readFields() checks for that field. The type codes pair up
	 * with the readers: 10 with readI64, 11 with readString, 8 with readI32, 4 with readDouble
	 * and 15 with a list. If either number changes without a matching change in readFields(), the field
	 * is silently skipped on input.
	 */
	public static final LazyString createdAtKey = new LazyString(
			"DD415098E7F9901509B5D79B3CF4867E", (byte) 10, (short) 1,
			CryptoKeys.getInstance());

	/**
	 * Ids 101 to 110 and up are handed out in the same order that writeJson and writeFields emit
	 * the fields, so the writers walk the keys in ascending id.
	 */
	public static final LazyString messageKey = new LazyString(
			"1AEAD6BB1E89DF058E13CF632C88D1E3", (byte) 11, (short) 101,
			CryptoKeys.getInstance());

	public static final LazyString titleKey = new LazyString(
			"7C5D25264793F3B6496F947BD384B124", (byte) 11, (short) 102,
			CryptoKeys.getInstance());

	public static final LazyString ownerKey = new LazyString(
			"7A072A281DC1C6C77F170F992CAF7F19", (byte) 11, (short) 103,
			CryptoKeys.getInstance());

	/**
	 * Type 8 marks a 32-bit int. readFields() calls readI32 for id 104 only when the incoming type
	 * is 8, so a count sent under any other type is skipped and count keeps its old value.
	 */
	public static final LazyString countKey = new LazyString(
			"4A78B3B40D70F983EC28D803EF9DCE1B", (byte) 8,
			(short) 104, CryptoKeys.getInstance());

	public static final LazyString ownerNameKey = new LazyString(
			"7583F13D58CFF269A83CB93755FC607B", (byte) 11, (short) 105,
			CryptoKeys.getInstance());

	public static final LazyString totalKey = new LazyString(
			"746F80CC1DA96DC404692625027F8F3A", (byte) 8,
			(short) 106, CryptoKeys.getInstance());

	public static final LazyString realmKey = new LazyString(
			"C1F6D1390765559861566EE12E71041F", (byte) 11, (short) 107,
			CryptoKeys.getInstance());

	/**
	 * Type 10 marks a 64-bit long, read with readI64. start, end, createdAt, modifiedAt and
	 * expiresAt are the fields that use it.
	 */
	public static final LazyString startKey = new LazyString(
			"EC161FC7F13EBBCBFC2FF69E83B6021B", (byte) 10, (short) 108,
			CryptoKeys.getInstance());

	public static final LazyString endKey = new LazyString(
			"48FE1E2EC62BE0506A85DBEAA38DEE67", (byte) 10, (short) 109,
			CryptoKeys.getInstance());

	public static final LazyString phoneKey = new LazyString(
			"5A0BC3058D9AE4C3C9420E3F6C37060C", (byte) 11,
			(short) 110, CryptoKeys.getInstance());

	/**
	 * Id 112 follows 110 directly. No key holds 111, so an incoming field with id 111 reaches the
	 * default branch of readFields() and is skipped.
	 */
	public static final LazyString modeKey = new LazyString(
			"16A4EDBCAF575DFB4C25FA689E27A59D", (byte) 8,
			(short) 112, CryptoKeys.getInstance());

	/**
	 * Type 11 routes this field to readString() like every other string key. A token sent under
	 * another type is skipped, and token stays as it was.
	 */
	public static final LazyString tokenKey = new LazyString(
			"812D69C707C2B4B2F749CB5336806595663E52009398D4449D8246100E543E52",
			(byte) 11, (short) 113, CryptoKeys.getInstance());

	public static final LazyString modifiedAtKey = new LazyString(
			"C4D762403BD02745438E35F81BE88998", (byte) 10, (short) 114,
			CryptoKeys.getInstance());

	public static final LazyString expiresAtKey = new LazyString(
			"13C0445F49BCDB3381302FD9A02A0A02", (byte) 10, (short) 115,
			CryptoKeys.getInstance());

	/**
	 * Ids jump here from 115 to 120. Incoming ids 116 to 119 match no case in readFields() and are
	 * skipped by their type code.
	 */
	public static final LazyString senderKey = new LazyString(
			"E3DAAED97BDBCE332E6EA5A0946F6C9C", (byte) 11,
			(short) 120, CryptoKeys.getInstance());

	public static final LazyString bodyKey = new LazyString(
			"965050893710C2958A39ADADACE83132", (byte) 11,
			(short) 121, CryptoKeys.getInstance());

	public static final LazyString aliasKey = new LazyString(
			"995AE5BCFC0A01721A557125314BA1CE", (byte) 11,
			(short) 122, CryptoKeys.getInstance());

	public static final LazyString tagKey = new LazyString(
			"C9C07D59E97AF34BE162DD364570CF75", (byte) 11,
			(short) 123, CryptoKeys.getInstance());

	public static final LazyString targetKey = new LazyString(
			"3AD5B802F84C51CC3F9E8CC31AA36616", (byte) 11,
			(short) 124, CryptoKeys.getInstance());

	public static final LazyString displayNameKey = new LazyString(
			"80F86CF6F422BB9C2C9F3677440BBCEC", (byte) 11,
			(short) 125, CryptoKeys.getInstance());

	public static final LazyString priorityKey = new LazyString(
			"1BE77B26F53AC83FEB64C4F83D535BC4", (byte) 8,
			(short) 126, CryptoKeys.getInstance());

	public static final LazyString sourceKey = new LazyString(
			"63F63E9FAE6184E0E68A71AE00967B17", (byte) 11,
			(short) 127, CryptoKeys.getInstance());

	public static final LazyString labelKey = new LazyString(
			"AD06C25D06D0D69A1145FC633925BE44", (byte) 11,
			(short) 128, CryptoKeys.getInstance());

	public static final LazyString codeKey = new LazyString(
			"AB82F571B96CBFF066A2534F1FF3D56D", (byte) 11,
			(short) 129, CryptoKeys.getInstance());

	public static final LazyString kindKey = new LazyString(
			"CD33CAD0EBAA6D510FFCA2316B8F005A", (byte) 11,
			(short) 130, CryptoKeys.getInstance());

	public static final LazyString rankKey = new LazyString(
			"8197928276BFF611ADF9114EB00199F1", (byte) 8,
			(short) 131, CryptoKeys.getInstance());

	public static final LazyString weightKey = new LazyString(
			"561FCD9D96D1E840DC39D8B79D808732", (byte) 8,
			(short) 132, CryptoKeys.getInstance());

	public static final LazyString scopeKey = new LazyString(
			"8B589B3E732A931F3A5BE66C14BEC8D7", (byte) 11,
			(short) 133, CryptoKeys.getInstance());

	/**
	 * Id 135 follows scope's 133, so no key uses 134, and a field 134 on the stream is skipped.
	 */
	public static final LazyString noteKey = new LazyString(
			"07299A48406F53B6DBBA943EA357707C", (byte) 11,
			(short) 135, CryptoKeys.getInstance());

	public static final LazyString prefixKey = new LazyString(
			"D821686DEBEF5C7EA4F8CE64140283E0", (byte) 11,
			(short) 136, CryptoKeys.getInstance());

	public static final LazyString summaryKey = new LazyString(
			"CE74529D6D837EB5E6B9400978141C6D", (byte) 11,
			(short) 137, CryptoKeys.getInstance());

	public static final LazyString hintKey = new LazyString(
			"9485A1F43F8DE84B84433179D9BDF718", (byte) 11,
			(short) 138, CryptoKeys.getInstance());

	public static final LazyString pathKey = new LazyString(
			"B4E6DC2E70F2B955888B0D046CC05517", (byte) 11,
			(short) 139, CryptoKeys.getInstance());

	public static final LazyString regionKey = new LazyString(
			"7AB8BBCA4089255D5553E1FD0A4B97E0", (byte) 11,
			(short) 140, CryptoKeys.getInstance());

	public static final LazyString zoneKey = new LazyString(
			"37D577ABE5A784909EBD6CC9C0C0C935", (byte) 11,
			(short) 141, CryptoKeys.getInstance());

	public static final LazyString localeKey = new LazyString(
			"873C978EFDF264E21E6A52604FD01321", (byte) 11,
			(short) 142, CryptoKeys.getInstance());

	public static final LazyString stateKey = new LazyString(
			"CB464E7409D416DC04579DABD4A7DF16", (byte) 11,
			(short) 143, CryptoKeys.getInstance());

	public static final LazyString urlKey = new LazyString(
			"5F4FE47E62B1593B2C74FA5695ADCAD3", (byte) 11,
			(short) 144, CryptoKeys.getInstance());

	/**
	 * Type 4 pairs with readDouble and writeDouble. scale and ratio are the only double fields,
	 * and readJson reads them with getDouble rather than an opt method.
	 */
	public static final LazyString scaleKey = new LazyString(
			"F1BDE23C431522B337EBA8A332B67D07", (byte) 4,
			(short) 145, CryptoKeys.getInstance());

	public static final LazyString ratioKey = new LazyString(
			"E50268E786CF285DAE9CBDEFF26B9684", (byte) 4,
			(short) 146, CryptoKeys.getInstance());

	public static final LazyString iconKey = new LazyString(
			"DA6469F66A2605252618DA1A40D58AA0", (byte) 11,
			(short) 147, CryptoKeys.getInstance());

	/**
	 * Ids jump from 147 to 160 here. Nothing in 148 to 159 is read.
	 */
	public static final LazyString sizeKey = new LazyString(
			"F362BB510B0880DAFB785BD501ED98BD", (byte) 8,
			(short) 160, CryptoKeys.getInstance());

	public static final LazyString colorKey = new LazyString(
			"AEE0D7D7F324E773B77DDCB9E38FE6B2", (byte) 11,
			(short) 161, CryptoKeys.getInstance());

	public static final LazyString widthKey = new LazyString(
			"0F148ED6F01C331630FFEA46573F323B", (byte) 8,
			(short) 162, CryptoKeys.getInstance());

	public static final LazyString heightKey = new LazyString(
			"E2F2F51488DA2F2D65520C0130D60E12", (byte) 8,
			(short) 163, CryptoKeys.getInstance());

	public static final LazyString depthKey = new LazyString(
			"562BBEE308679DCC6644E84C4333C799", (byte) 8,
			(short) 164, CryptoKeys.getInstance());

	public static final LazyString rowsKey = new LazyString(
			"8250C5862B811BA2067203C159439ABA", (byte) 8,
			(short) 165, CryptoKeys.getInstance());

	public static final LazyString colsKey = new LazyString(
			"AE93839C4041B0632C3DEA2B879261F1", (byte) 8,
			(short) 166, CryptoKeys.getInstance());

	public static final LazyString linesKey = new LazyString(
			"029029114990F3F0497B068993DF7C0C", (byte) 8,
			(short) 167, CryptoKeys.getInstance());

	public static final LazyString levelKey = new LazyString(
			"ED0EBB1DEAD58DB3D5DF603DB113819F", (byte) 8,
			(short) 168, CryptoKeys.getInstance());

	public static final LazyString pageKey = new LazyString(
			"8A9A7BB77594F46BC652DA39BE500A6C", (byte) 8,
			(short) 169, CryptoKeys.getInstance());

	public static final LazyString offsetKey = new LazyString(
			"3473D7802DC533CF6A9184F918D56355", (byte) 8,
			(short) 170, CryptoKeys.getInstance());

	public static final LazyString limitKey = new LazyString(
			"87E485F863C44A21C96EFB9524896F51", (byte) 8,
			(short) 171, CryptoKeys.getInstance());

	/**
	 * Ids jump from 171 to 180. The writers still keep ascending order, because index follows
	 * limit in both of them.
	 */
	public static final LazyString indexKey = new LazyString(
			"23BF85865A15DC037A7BADB2B4ECE8B3", (byte) 8,
			(short) 180, CryptoKeys.getInstance());

	public static final LazyString hashKey = new LazyString(
			"790356D0A15C8D025078B93D3752A19F", (byte) 11,
			(short) 181, CryptoKeys.getInstance());

	public static final LazyString footerKey = new LazyString(
			"8A5FC890A2657EDAE9F65D6E1790B759", (byte) 11,
			(short) 182, CryptoKeys.getInstance());

	/**
	 * Ids jump from 182 to 190.
	 */
	public static final LazyString extraKey = new LazyString(
			"81E8BF2BDBAEAA38ADECB7EB3D1B1B0E", (byte) 11,
			(short) 190, CryptoKeys.getInstance());

	/**
	 * Id 191 sits between extra and blob in both writers. Whether quota is emitted or not, the
	 * other fields keep their relative order.
	 */
	public static final LazyString quotaKey = new LazyString(
			"9A06A560A854E1C4C0F101B97A3936EF", (byte) 8,
			(short) 191, CryptoKeys.getInstance());

	public static final LazyString blobKey = new LazyString(
			"97146AF5DF93EC7BC243EFF67C92B793", (byte) 11,
			(short) 192, CryptoKeys.getInstance());

	/**
	 * Id 200 is the highest, so version is the last field written before the stop field.
	 */
	public static final LazyString versionKey = new LazyString(
			"3543854DF2160A847709D261A25F9A71", (byte) 8,
			(short) 200, CryptoKeys.getInstance());

	/**
	 * Type 15 with id 21 is what readFields() expects for the list. The elements are sent with element
	 * type 12, and each must be a Profile.
	 */
	public static final LazyString itemsKey = new LazyString(
			"C62C24823A8F82CB4CA03B44F7FA82C6", (byte) 15,
			(short) 21, CryptoKeys.getInstance());

	/**
	 * Each String field below counts as present when non-null. None of them has a presence flag,
	 * and setting one to null removes it from both writers.
	 */
	private String sender;
	private String body;
	private String alias;
	private String tag;
	private String target;
	private String displayName;
	/**
	 * Each int, long and double field below has a presence flag in presence. The writers emit the
	 * value whether or not the flag is set, except for quota.
	 */
	private int priority;
	private String source;
	private String label;
	private String code;
	private String kind;
	private int rank;
	private int weight;
	private String note;
	private String prefix;
	private String summary;
	private String hint;
	private String path;
	private String extra;
	/**
	 * The only numeric field whose output and comparison depend on its flag, presence[11], rather
	 * than on the value alone.
	 */
	private int quota;
	private String blob;
	private String region;
	private String zone;
	private String locale;
	private String state;
	private String url;
	private double scale;
	private double ratio;
	private String icon;
	private int size;
	private String color;
	private int width;
	private int height;
	private int depth;
	private int rows;
	private int cols;
	private int lines;
	private int page;
	private int offset;
	private int limit;
	private int index;
	private String hash;
	private String footer;
	private int version;
	/**
	 * Holds Profile objects, and null means absent. readJson and readFields replace it with a new
	 * Vector and never append to the old one.
	 */
	private Vector items;
	/**
	 * isContentEqual compares this first. If the two createdAt values differ, no other field is
	 * looked at.
	 */
	private long createdAt;
	private String message;
	private String title;
	private String owner;
	private int count;
	private String ownerName;
	private int total;
	private String realm;
	private long start;
	private long end;
	private String phone;
	private int mode;
	private String token;
	private long modifiedAt;
	private long expiresAt;

	/**
	 * One flag per numeric field, indexed 0 to 26: 0 createdAt, 1 count, 2 total, 3 start, 4 end,
	 * 5 mode, 6 modifiedAt, 7 expiresAt, 8 priority, 9 rank, 10 weight, 11 quota, 12 scale, 13
	 * ratio, 14 size, 15 width, 16 height, 17 depth, 18 rows, 19 cols, 20 lines, 21 level, 22
	 * page, 23 offset, 24 limit, 25 index, 26 version. A new numeric field needs a new slot and a
	 * larger array, or its flag setter throws ArrayIndexOutOfBoundsException.
	 */
	private boolean presence[] = new boolean[27];

	/**
	 * Stores the value and flags presence[21]. The flag is set even for 0, so it records that a
	 * value was given, not that the value is nonzero.
	 */
	public void setLevel(int value) {
		level = value;
		setLevelSet(true);
	}

	/**
	 * Keeps no flag. Passing null makes hasScope() false and drops scope from both writers.
	 */
	public void setScope(String aValue) {
		scope = aValue;
	}

	/**
	 * Clearing the flag leaves the value in place, and writeFields() and writeJson() still emit level.
	 */
	public void setLevelSet(boolean value) {
		presence[21] = value;
	}

	/**
	 * Any non-null label counts as present, whatever its length, and both writers emit it.
	 */
	public boolean hasLabel() {
		return this.label != null;
	}

	public void setLocale(String aValue) {
		locale = aValue;
	}

	/**
	 * Sets flag 20 only. Like every ...Set method it changes the flag and leaves lines untouched.
	 */
	public void setLinesSet(boolean value) {
		presence[20] = value;
	}

	/**
	 * isContentEqual uses this so that two null summaries match and a null against a non-null
	 * summary does not.
	 */
	public boolean hasSummary() {
		return this.summary != null;
	}

	/**
	 * Stores the value, then flags presence[22] through setPageSet.
	 */
	public void setPage(int value) {
		page = value;
		setPageSet(true);
	}

	public void setPrefix(String aValue) {
		prefix = aValue;
	}

	/**
	 * Flag 22, shared with setPage(), readJson and readFields.
	 */
	public void setPageSet(boolean value) {
		presence[22] = value;
	}

	/**
	 * Presence is non-null only; the value's contents are not checked.
	 */
	public boolean hasCode() {
		return this.code != null;
	}

	/**
	 * Flags presence[12]. readJson sets the same flag only after getDouble succeeds.
	 */
	public void setScale(double value) {
		scale = value;
		setScaleSet(true);
	}

	/**
	 * Flags presence[1]. Both writers send count whether or not this flag is set.
	 */
	public void setCount(int value) {
		count = value;
		setCountSet(true);
	}

	/**
	 * Flags presence[0]. createdAt is written in every output regardless, so never calling this
	 * sends 0.
	 */
	public void setCreatedAt(long value) {
		createdAt = value;
		setCreatedAtSet(true);
	}

	/**
	 * Setting null removes message from both writers and makes hasMessage() false.
	 */
	public void setMessage(String aValue) {
		message = aValue;
	}

	/**
	 * The Vector is stored as given, not copied. Every element must be a Profile, or the casts in
	 * writeFields() and writeJson() fail. An empty Vector still counts as present and is written as a
	 * list of size 0.
	 */
	public void setItems(Vector aValue) {
		items = aValue;
	}

	/**
	 * Fills fields from jso one optional key at a time. A key that is absent leaves its field with
	 * whatever value it already had, because reset() does nothing. ints and longs come from optInt
	 * and optLong, which give 0 for a value that cannot be read as a number, and every numeric key
	 * that is found also sets its presence flag. Any exception, for example from getDouble or a
	 * missing array, is wrapped in ProtocolException, and fields read before it keep their new
	 * values.
	 */
	@Override
	public void readJson(JSONObject jso) throws ProtocolException {
		reset();
		try {

			// Key lookup order has no effect on the result. Each key is handled on its own, and
			// one key's absence does not stop the later ones.
			if (jso.has(createdAtKey.getDecryptedText())) {
				this.createdAt = jso.optLong(createdAtKey.getDecryptedText());
				setCreatedAtSet(true);
			}

			// optJSONArray gives null when the value is not an array, jsa.length() then throws,
			// and the catch turns that into ProtocolException. A found array replaces items
			// completely, and an empty array gives an empty Vector that still counts as present.
			if (jso.has(itemsKey.getDecryptedText())) {
				JSONArray jsa = jso.optJSONArray(itemsKey.getDecryptedText());

				// Sized to the array length so that addElement does not grow it during the loop.
				this.items = new Vector(jsa.length());

				for (int i = 0; i < jsa.length(); ++i) {
					Profile item = new Profile();
					// Each element is parsed by Profile.readJson. optJSONObject yields null for an
					// element that is not a JSON object.
					item.readJson(jsa.optJSONObject(i));
					this.items.addElement(item);
				}
			}

			// optString on a present key gives the value's string form, so a JSON number 5 arrives
			// as the string "5".
			if (jso.has(messageKey.getDecryptedText())) {
				this.message = jso.optString(messageKey.getDecryptedText());
			}

			if (jso.has(titleKey.getDecryptedText())) {
				this.title = jso.optString(titleKey.getDecryptedText());
			}

			if (jso.has(ownerKey.getDecryptedText())) {
				this.owner = jso.optString(ownerKey.getDecryptedText());
			}

			// optInt converts a numeric string such as "12" into 12. A value such as true gives 0,
			// and count is still flagged as set.
			if (jso.has(countKey.getDecryptedText())) {
				this.count = jso.optInt(countKey.getDecryptedText());
				setCountSet(true);
			}

			if (jso.has(ownerNameKey.getDecryptedText())) {
				this.ownerName = jso.optString(ownerNameKey.getDecryptedText());
			}

			if (jso.has(totalKey.getDecryptedText())) {
				this.total = jso.optInt(totalKey.getDecryptedText());
				setTotalSet(true);
			}

			if (jso.has(realmKey.getDecryptedText())) {
				this.realm = jso.optString(realmKey.getDecryptedText());
			}

			// start is read as a long. The flag is set even when optLong had to fall back to 0.
			if (jso.has(startKey.getDecryptedText())) {
				this.start = jso.optLong(startKey.getDecryptedText());
				setStartSet(true);
			}

			if (jso.has(endKey.getDecryptedText())) {
				this.end = jso.optLong(endKey.getDecryptedText());
				setEndSet(true);
			}

			if (jso.has(phoneKey.getDecryptedText())) {
				this.phone = jso.optString(phoneKey.getDecryptedText());
			}

			if (jso.has(modeKey.getDecryptedText())) {
				this.mode = jso.optInt(modeKey.getDecryptedText());
				setModeSet(true);
			}

			if (jso.has(tokenKey.getDecryptedText())) {
				this.token = jso.optString(tokenKey.getDecryptedText());
			}

			if (jso.has(modifiedAtKey.getDecryptedText())) {
				// The same optLong fallback of 0 applies. The flag records only that the key was
				// present.
				this.modifiedAt = jso.optLong(modifiedAtKey.getDecryptedText());
				setModifiedAtSet(true);
			}

			if (jso.has(expiresAtKey.getDecryptedText())) {
				this.expiresAt = jso.optLong(expiresAtKey.getDecryptedText());
				setExpiresAtSet(true);
			}

			if (jso.has(senderKey.getDecryptedText())) {
				this.sender = jso.optString(senderKey.getDecryptedText());
			}

			if (jso.has(bodyKey.getDecryptedText())) {
				this.body = jso.optString(bodyKey.getDecryptedText());
			}

			if (jso.has(aliasKey.getDecryptedText())) {
				this.alias = jso.optString(aliasKey.getDecryptedText());
			}

			if (jso.has(tagKey.getDecryptedText())) {
				this.tag = jso.optString(tagKey.getDecryptedText());
			}

			if (jso.has(targetKey.getDecryptedText())) {
				this.target = jso.optString(targetKey.getDecryptedText());
			}

			if (jso.has(displayNameKey.getDecryptedText())) {
				this.displayName = jso.optString(displayNameKey
						.getDecryptedText());
			}

			// Reads priority with optInt and flags it, following the same pattern as count.
			if (jso.has(priorityKey.getDecryptedText())) {
				this.priority = jso.optInt(priorityKey.getDecryptedText());
				setPrioritySet(true);
			}

			if (jso.has(sourceKey.getDecryptedText())) {
				this.source = jso.optString(sourceKey.getDecryptedText());
			}

			if (jso.has(labelKey.getDecryptedText())) {
				this.label = jso.optString(labelKey.getDecryptedText());
			}

			if (jso.has(codeKey.getDecryptedText())) {
				this.code = jso.optString(codeKey.getDecryptedText());
			}

			if (jso.has(kindKey.getDecryptedText())) {
				this.kind = jso.optString(kindKey.getDecryptedText());
			}

			if (jso.has(rankKey.getDecryptedText())) {
				this.rank = jso.optInt(rankKey.getDecryptedText());
				setRankSet(true);
			}

			if (jso.has(weightKey.getDecryptedText())) {
				this.weight = jso.optInt(weightKey.getDecryptedText());
				setWeightSet(true);
			}

			// scope, which is declared apart from the others, is read the same way as every other
			// string key.
			if (jso.has(scopeKey.getDecryptedText())) {
				this.scope = jso.optString(scopeKey.getDecryptedText());
			}

			if (jso.has(noteKey.getDecryptedText())) {
				this.note = jso.optString(noteKey.getDecryptedText());
			}

			if (jso.has(prefixKey.getDecryptedText())) {
				this.prefix = jso.optString(prefixKey.getDecryptedText());
			}

			if (jso.has(summaryKey.getDecryptedText())) {
				this.summary = jso.optString(summaryKey.getDecryptedText());
			}

			if (jso.has(hintKey.getDecryptedText())) {
				this.hint = jso.optString(hintKey.getDecryptedText());
			}

			if (jso.has(pathKey.getDecryptedText())) {
				this.path = jso.optString(pathKey.getDecryptedText());
			}

			if (jso.has(regionKey.getDecryptedText())) {
				this.region = jso.optString(regionKey.getDecryptedText());
			}

			if (jso.has(zoneKey.getDecryptedText())) {
				this.zone = jso.optString(zoneKey.getDecryptedText());
			}

			if (jso.has(localeKey.getDecryptedText())) {
				this.locale = jso.optString(localeKey.getDecryptedText());
			}

			if (jso.has(stateKey.getDecryptedText())) {
				this.state = jso.optString(stateKey.getDecryptedText());
			}

			if (jso.has(urlKey.getDecryptedText())) {
				this.url = jso.optString(urlKey.getDecryptedText());
			}

			// getDouble throws for a non-numeric value.
			if (jso.has(scaleKey.getDecryptedText())) {
				// setScaleSet runs only if getDouble returned, so a failed read leaves both scale
				// and its flag as they were.
				this.scale = jso.getDouble(scaleKey.getDecryptedText());
				setScaleSet(true);
			}

			// Same handling as scale. A non-numeric ratio ends readJson with ProtocolException,
			// and icon and every key after it go unread.
			if (jso.has(ratioKey.getDecryptedText())) {
				this.ratio = jso.getDouble(ratioKey.getDecryptedText());
				setRatioSet(true);
			}

			if (jso.has(iconKey.getDecryptedText())) {
				this.icon = jso.optString(iconKey.getDecryptedText());
			}

			if (jso.has(sizeKey.getDecryptedText())) {
				this.size = jso.optInt(sizeKey.getDecryptedText());
				setSizeSet(true);
			}

			if (jso.has(colorKey.getDecryptedText())) {
				this.color = jso.optString(colorKey.getDecryptedText());
			}

			if (jso.has(widthKey.getDecryptedText())) {
				this.width = jso.optInt(widthKey.getDecryptedText());
				setWidthSet(true);
			}

			if (jso.has(heightKey.getDecryptedText())) {
				this.height = jso.optInt(heightKey.getDecryptedText());
				setHeightSet(true);
			}

			if (jso.has(depthKey.getDecryptedText())) {
				this.depth = jso.optInt(depthKey.getDecryptedText());
				setDepthSet(true);
			}

			if (jso.has(rowsKey.getDecryptedText())) {
				this.rows = jso.optInt(rowsKey.getDecryptedText());
				setRowsSet(true);
			}

			if (jso.has(colsKey.getDecryptedText())) {
				this.cols = jso.optInt(colsKey.getDecryptedText());
				setColsSet(true);
			}

			if (jso.has(linesKey.getDecryptedText())) {
				this.lines = jso.optInt(linesKey.getDecryptedText());
				setLinesSet(true);
			}

			// level lands in the field declared near the top of the class and flags presence[21].
			if (jso.has(levelKey.getDecryptedText())) {
				this.level = jso.optInt(levelKey.getDecryptedText());
				setLevelSet(true);
			}

			if (jso.has(pageKey.getDecryptedText())) {
				this.page = jso.optInt(pageKey.getDecryptedText());
				setPageSet(true);
			}

			if (jso.has(offsetKey.getDecryptedText())) {
				this.offset = jso.optInt(offsetKey.getDecryptedText());
				setOffsetSet(true);
			}

			if (jso.has(limitKey.getDecryptedText())) {
				this.limit = jso.optInt(limitKey.getDecryptedText());
				setLimitSet(true);
			}

			if (jso.has(indexKey.getDecryptedText())) {
				this.index = jso.optInt(indexKey.getDecryptedText());
				setIndexSet(true);
			}

			if (jso.has(hashKey.getDecryptedText())) {
				this.hash = jso.optString(hashKey.getDecryptedText());
			}

			if (jso.has(footerKey.getDecryptedText())) {
				this.footer = jso.optString(footerKey.getDecryptedText());
			}

			if (jso.has(extraKey.getDecryptedText())) {
				this.extra = jso.optString(extraKey.getDecryptedText());
			}

			// Reading quota turns its flag on, so a JSON that carried quota makes both writers
			// emit it again. A JSON without quota leaves the flag as it was before.
			if (jso.has(quotaKey.getDecryptedText())) {
				this.quota = jso.optInt(quotaKey.getDecryptedText());
				setQuotaSet(true);
			}

			if (jso.has(blobKey.getDecryptedText())) {
				this.blob = jso.optString(blobKey.getDecryptedText());
			}

			// The last key read, matching version's place as the last field written.
			if (jso.has(versionKey.getDecryptedText())) {
				this.version = jso.optInt(versionKey.getDecryptedText());
				setVersionSet(true);
			}

		} catch (Exception e) {
			// Any Exception raised inside is wrapped in a new ProtocolException that holds it as
			// the cause.
			throw new ProtocolException(e);
		}
	}

	/**
	 * Reads one struct as a loop of field headers. Each header is dispatched by its id,
	 * lazy.sequence, and accepted only when its type code matches the key's. A mismatched type or
	 * an unknown id goes to ProtocolUtil.skip, so the next header is read from the right place.
	 * Fields that never arrive keep their current values. For example, a header with id 104 and
	 * type 11 is skipped, and count and its flag stay as they were.
	 */
	@Override
	public void readFields(Protocol prot) throws ProtocolException {
		prot.readStructBegin();
		// The only exit is the type-0 header, so each pass must consume exactly one whole field,
		// from readFieldBegin to readFieldEnd.
		while (true) {
			LazyString lazy = prot.readFieldBegin();
			// a field of type 0 marks the end of the struct
			if (lazy.typeCode == 0)
				break;
			switch (lazy.sequence) {
			// A createdAt arriving as type 10 is stored and flagged. Any other type for id 1 is
			// skipped.
			case 1:
				if (lazy.typeCode == 10) {
					this.createdAt = prot.readI64();
					setCreatedAtSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			// The Vector is built from header.size, read off the stream, and each element is read
			// as a nested Profile struct. A size of 0 or below yields an empty Vector that still
			// counts as present.
			case 21:
				if (lazy.typeCode == 15) {
					ListHeader header = prot.readListBegin();
					// Replaces any previous list, so items from an earlier read are dropped.
					this.items = new Vector();

					for (int i = 0; i < header.size; ++i) {
						Profile item = new Profile();
						item.readFields(prot);
						this.items.addElement(item);
					}
					// Closes the list before the shared readFieldEnd() below closes the field.
					prot.readListEnd();
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			// String ids accept only type 11 and set no flag, since a string's presence is just
			// being non-null.
			case 101:
				if (lazy.typeCode == 11)
					this.message = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 102:
				if (lazy.typeCode == 11)
					this.title = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 103:
				if (lazy.typeCode == 11)
					this.owner = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 104:
				if (lazy.typeCode == 8) {
					this.count = prot.readI32();
					setCountSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 105:
				if (lazy.typeCode == 11)
					this.ownerName = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 106:
				if (lazy.typeCode == 8) {
					this.total = prot.readI32();
					setTotalSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 107:
				if (lazy.typeCode == 11)
					this.realm = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			// start, end, modifiedAt and expiresAt each need type 10. A 32-bit value sent as type
			// 8 is skipped, not widened.
			case 108:
				if (lazy.typeCode == 10) {
					this.start = prot.readI64();
					setStartSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 109:
				if (lazy.typeCode == 10) {
					this.end = prot.readI64();
					setEndSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 110:
				if (lazy.typeCode == 11)
					this.phone = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 112:
				if (lazy.typeCode == 8) {
					this.mode = prot.readI32();
					setModeSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 113:
				if (lazy.typeCode == 11)
					this.token = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 114:
				if (lazy.typeCode == 10) {
					this.modifiedAt = prot.readI64();
					setModifiedAtSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 115:
				if (lazy.typeCode == 10) {
					this.expiresAt = prot.readI64();
					setExpiresAtSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 120:
				if (lazy.typeCode == 11)
					this.sender = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 121:
				if (lazy.typeCode == 11)
					this.body = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 122:
				if (lazy.typeCode == 11)
					this.alias = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 123:
				if (lazy.typeCode == 11)
					this.tag = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 124:
				if (lazy.typeCode == 11)
					this.target = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 125:
				if (lazy.typeCode == 11)
					this.displayName = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 126:
				if (lazy.typeCode == 8) {
					this.priority = prot.readI32();
					setPrioritySet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 127:
				if (lazy.typeCode == 11)
					this.source = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 128:
				if (lazy.typeCode == 11)
					this.label = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 129:
				if (lazy.typeCode == 11)
					this.code = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 130:
				if (lazy.typeCode == 11)
					this.kind = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 131:
				if (lazy.typeCode == 8) {
					this.rank = prot.readI32();
					setRankSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 132:
				if (lazy.typeCode == 8) {
					this.weight = prot.readI32();
					setWeightSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			// scope arrives under id 133, the last of the 120-series keys.
			case 133:
				if (lazy.typeCode == 11)
					this.scope = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 135:
				if (lazy.typeCode == 11)
					this.note = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 136:
				if (lazy.typeCode == 11)
					this.prefix = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 137:
				if (lazy.typeCode == 11)
					this.summary = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 138:
				if (lazy.typeCode == 11)
					this.hint = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 139:
				if (lazy.typeCode == 11)
					this.path = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 140:
				if (lazy.typeCode == 11)
					this.region = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 141:
				if (lazy.typeCode == 11)
					this.zone = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 142:
				if (lazy.typeCode == 11)
					this.locale = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 143:
				if (lazy.typeCode == 11)
					this.state = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 144:
				if (lazy.typeCode == 11)
					this.url = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			// Accepts type 4 only. A double sent as type 8 is skipped rather than converted.
			case 145:
				if (lazy.typeCode == 4) {
					this.scale = prot.readDouble();
					setScaleSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 146:
				if (lazy.typeCode == 4) {
					this.ratio = prot.readDouble();
					setRatioSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 147:
				if (lazy.typeCode == 11)
					this.icon = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 160:
				if (lazy.typeCode == 8) {
					this.size = prot.readI32();
					setSizeSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 161:
				if (lazy.typeCode == 11)
					this.color = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 162:
				if (lazy.typeCode == 8) {
					this.width = prot.readI32();
					setWidthSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 163:
				if (lazy.typeCode == 8) {
					this.height = prot.readI32();
					setHeightSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 164:
				if (lazy.typeCode == 8) {
					this.depth = prot.readI32();
					setDepthSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 165:
				if (lazy.typeCode == 8) {
					this.rows = prot.readI32();
					setRowsSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 166:
				if (lazy.typeCode == 8) {
					this.cols = prot.readI32();
					setColsSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 167:
				if (lazy.typeCode == 8) {
					this.lines = prot.readI32();
					setLinesSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			// level uses id 168 and flags presence[21], the same slot that setLevel() uses.
			case 168:
				if (lazy.typeCode == 8) {
					this.level = prot.readI32();
					setLevelSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 169:
				if (lazy.typeCode == 8) {
					this.page = prot.readI32();
					setPageSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 170:
				if (lazy.typeCode == 8) {
					this.offset = prot.readI32();
					setOffsetSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 171:
				if (lazy.typeCode == 8) {
					this.limit = prot.readI32();
					setLimitSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 180:
				if (lazy.typeCode == 8) {
					this.index = prot.readI32();
					setIndexSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 181:
				if (lazy.typeCode == 11)
					this.hash = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 182:
				if (lazy.typeCode == 11)
					this.footer = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 190:
				if (lazy.typeCode == 11)
					this.extra = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			// Stores quota and turns on its flag, so a quota that comes in through the stream is
			// sent out again by both writers.
			case 191:
				if (lazy.typeCode == 8) {
					this.quota = prot.readI32();
					setQuotaSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			case 192:
				if (lazy.typeCode == 11)
					this.blob = prot.readString();
				else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			// Id 200, the highest id this record reads.
			case 200:
				if (lazy.typeCode == 8) {
					this.version = prot.readI32();
					setVersionSet(true);
				} else
					ProtocolUtil.skip(prot, lazy.typeCode);
				break;
			// Unknown ids, such as 111, 134 or anything above 200, are skipped by their type so
			// that later fields are still read.
			default:
				ProtocolUtil.skip(prot, lazy.typeCode);

			}
			// Runs for every field, whether matched, mismatched or unknown. Only the stop header
			// avoids it, through the break above.
			prot.readFieldEnd();
		}
		// Consumes the struct's closing marker after the stop header has ended the loop.
		prot.readStructEnd();

		reset();
	}

	/**
	 * Flag 0. createdAt is always written anyway, so this flag has no effect on output.
	 */
	public void setCreatedAtSet(boolean value) {
		presence[0] = value;
	}

	public boolean hasMessage() {
		return this.message != null;
	}

	/**
	 * Returns false at the first difference it finds. Strings and items follow a
	 * both-absent-or-both-equal rule: null against null matches, null against a value does not,
	 * and two values go through equals. Numeric fields are compared by value and their presence
	 * flags are ignored, except for quota. Example: if one record has quota flagged as 5 and the
	 * other has quota unflagged, they are unequal; if neither is flagged, quotas of 5 and 7 still
	 * count as equal.
	 */
	public boolean isContentEqual(Record o) {

		// A null argument is unequal. This also covers calls made directly, not through equals().
		if (o == null)
			return false;

		// createdAt decides whether to go on at all. The else branch at the bottom returns false
		// when it differs.
		if (createdAt == o.createdAt) {
			boolean thisMessagePresent = hasMessage();
			boolean oMessagePresent = o.hasMessage();
			// Reached when at least one side has a message. It fails unless both sides have one
			// and the texts match, and message.equals runs only once both are known to be
			// non-null.
			if (thisMessagePresent || oMessagePresent) {
				if (!thisMessagePresent || !oMessagePresent
						|| !message.equals(o.message))
					return false;
			}

			boolean thisTitlePresent = hasTitle();
			boolean oTitlePresent = o.hasTitle();
			if (thisTitlePresent || oTitlePresent) {
				if (!thisTitlePresent || !oTitlePresent
						|| !title.equals(o.title))
					return false;
			}

			boolean thisOwnerPresent = hasOwner();
			boolean oOwnerPresent = o.hasOwner();
			if (thisOwnerPresent || oOwnerPresent) {
				if (!thisOwnerPresent || !oOwnerPresent
						|| !owner.equals(o.owner))
					return false;
			}

			// Flags are ignored here: a count that was never set, and so is 0, equals a count
			// explicitly set to 0.
			if (count != o.count) {
				return false;
			}

			boolean thisOwnerNamePresent = hasOwnerName();
			boolean oOwnerNamePresent = o.hasOwnerName();
			if (thisOwnerNamePresent || oOwnerNamePresent) {
				if (!thisOwnerNamePresent || !oOwnerNamePresent
						|| !ownerName.equals(o.ownerName))
					return false;
			}

			if (total != o.total) {
				return false;
			}

			boolean thisRealmPresent = hasRealm();
			boolean oRealmPresent = o.hasRealm();
			if (thisRealmPresent || oRealmPresent) {
				if (!thisRealmPresent || !oRealmPresent
						|| !realm.equals(o.realm))
					return false;
			}

			if (start != o.start) {
				return false;
			}

			if (end != o.end) {
				return false;
			}

			boolean thisPhonePresent = hasPhone();
			boolean oPhonePresent = o.hasPhone();
			if (thisPhonePresent || oPhonePresent) {
				if (!thisPhonePresent || !oPhonePresent
						|| !phone.equals(o.phone))
					return false;
			}

			// mode is compared by value alone, like the other ints.
			if (mode != o.mode) {
				return false;
			}

			boolean thisTokenPresent = hasToken();
			boolean oTokenPresent = o.hasToken();
			if (thisTokenPresent || oTokenPresent) {
				if (!thisTokenPresent || !oTokenPresent
						|| !token.equals(o.token))
					return false;
			}

			if (modifiedAt != o.modifiedAt) {
				return false;
			}

			if (expiresAt != o.expiresAt) {
				return false;
			}

			boolean thisSenderPresent = hasSender();
			boolean oSenderPresent = o.hasSender();
			if (thisSenderPresent || oSenderPresent) {
				if (!thisSenderPresent || !oSenderPresent
						|| !sender.equals(o.sender))
					return false;
			}

			boolean thisBodyPresent = hasBody();
			boolean oBodyPresent = o.hasBody();
			if (thisBodyPresent || oBodyPresent) {
				if (!thisBodyPresent || !oBodyPresent || !body.equals(o.body))
					return false;
			}

			boolean thisAliasPresent = hasAlias();
			boolean oAliasPresent = o.hasAlias();
			if (thisAliasPresent || oAliasPresent) {
				if (!thisAliasPresent || !oAliasPresent
						|| !alias.equals(o.alias))
					return false;
			}

			boolean thisTagPresent = hasTag();
			boolean oTagPresent = o.hasTag();
			if (thisTagPresent || oTagPresent) {
				if (!thisTagPresent || !oTagPresent || !tag.equals(o.tag))
					return false;
			}

			boolean thisTargetPresent = hasTarget();
			boolean oTargetPresent = o.hasTarget();
			if (thisTargetPresent || oTargetPresent) {
				if (!thisTargetPresent || !oTargetPresent
						|| !target.equals(o.target))
					return false;
			}

			boolean thisDisplayNamePresent = hasDisplayName();
			boolean oDisplayNamePresent = o.hasDisplayName();
			if (thisDisplayNamePresent || oDisplayNamePresent) {
				if (!thisDisplayNamePresent || !oDisplayNamePresent
						|| !displayName.equals(o.displayName))
					return false;
			}

			if (priority != o.priority) {
				return false;
			}

			boolean thisSourcePresent = hasSource();
			boolean oSourcePresent = o.hasSource();
			if (thisSourcePresent || oSourcePresent) {
				if (!thisSourcePresent || !oSourcePresent
						|| !source.equals(o.source))
					return false;
			}

			boolean thisLabelPresent = hasLabel();
			boolean oLabelPresent = o.hasLabel();
			if (thisLabelPresent || oLabelPresent) {
				if (!thisLabelPresent || !oLabelPresent
						|| !label.equals(o.label))
					return false;
			}

			boolean thisCodePresent = hasCode();
			boolean oCodePresent = o.hasCode();
			if (thisCodePresent || oCodePresent) {
				if (!thisCodePresent || !oCodePresent || !code.equals(o.code))
					return false;
			}

			boolean thisKindPresent = hasKind();
			boolean oKindPresent = o.hasKind();
			if (thisKindPresent || oKindPresent) {
				if (!thisKindPresent || !oKindPresent || !kind.equals(o.kind))
					return false;
			}

			if (rank != o.rank) {
				return false;
			}

			if (weight != o.weight) {
				return false;
			}

			boolean thisScopePresent = hasScope();
			boolean oScopePresent = o.hasScope();
			if (thisScopePresent || oScopePresent) {
				if (!thisScopePresent || !oScopePresent
						|| !scope.equals(o.scope))
					return false;
			}

			boolean thisNotePresent = hasNote();
			boolean oNotePresent = o.hasNote();
			if (thisNotePresent || oNotePresent) {
				if (!thisNotePresent || !oNotePresent
						|| !note.equals(o.note))
					return false;
			}

			boolean thisPrefixPresent = hasPrefix();
			boolean oPrefixPresent = o.hasPrefix();
			if (thisPrefixPresent || oPrefixPresent) {
				if (!thisPrefixPresent || !oPrefixPresent
						|| !prefix.equals(o.prefix))
					return false;
			}

			boolean thisSummaryPresent = hasSummary();
			boolean oSummaryPresent = o.hasSummary();
			if (thisSummaryPresent || oSummaryPresent) {
				if (!thisSummaryPresent || !oSummaryPresent
						|| !summary.equals(o.summary))
					return false;
			}

			boolean thisHintPresent = hasHint();
			boolean oHintPresent = o.hasHint();
			if (thisHintPresent || oHintPresent) {
				if (!thisHintPresent || !oHintPresent
						|| !hint.equals(o.hint))
					return false;
			}

			boolean thisPathPresent = hasPath();
			boolean oPathPresent = o.hasPath();
			if (thisPathPresent || oPathPresent) {
				if (!thisPathPresent || !oPathPresent
						|| !path.equals(o.path))
					return false;
			}

			boolean thisExtraPresent = hasExtra();
			boolean oExtraPresent = o.hasExtra();
			if (thisExtraPresent || oExtraPresent) {
				if (!thisExtraPresent || !oExtraPresent
						|| !extra.equals(o.extra))
					return false;
			}

			// The one numeric field gated by presence. Values are compared only when at least one
			// side is flagged, and a one-sided flag alone makes the records unequal.
			boolean thisQuotaPresent = hasQuota();
			boolean oQuotaPresent = o.hasQuota();
			if (thisQuotaPresent || oQuotaPresent) {
				if (!thisQuotaPresent || !oQuotaPresent
						|| quota != o.quota)
					return false;
			}

			boolean thisBlobPresent = hasBlob();
			boolean oBlobPresent = o.hasBlob();
			if (thisBlobPresent || oBlobPresent) {
				if (!thisBlobPresent || !oBlobPresent
						|| !blob.equals(o.blob))
					return false;
			}

			boolean thisRegionPresent = hasRegion();
			boolean oRegionPresent = o.hasRegion();
			if (thisRegionPresent || oRegionPresent) {
				if (!thisRegionPresent || !oRegionPresent
						|| !region.equals(o.region))
					return false;
			}

			boolean thisZonePresent = hasZone();
			boolean oZonePresent = o.hasZone();
			if (thisZonePresent || oZonePresent) {
				if (!thisZonePresent || !oZonePresent
						|| !zone.equals(o.zone))
					return false;
			}

			boolean thisLocalePresent = hasLocale();
			boolean oLocalePresent = o.hasLocale();
			if (thisLocalePresent || oLocalePresent) {
				if (!thisLocalePresent || !oLocalePresent
						|| !locale.equals(o.locale))
					return false;
			}

			boolean thisStatePresent = hasState();
			boolean oStatePresent = o.hasState();
			if (thisStatePresent || oStatePresent) {
				if (!thisStatePresent || !oStatePresent
						|| !state.equals(o.state))
					return false;
			}

			boolean thisUrlPresent = hasUrl();
			boolean oUrlPresent = o.hasUrl();
			if (thisUrlPresent || oUrlPresent) {
				if (!thisUrlPresent || !oUrlPresent
						|| !url.equals(o.url))
					return false;
			}

			// Doubles are compared with !=, so 0.0 and -0.0 count as equal.
			if (scale != o.scale) {
				return false;
			}

			if (ratio != o.ratio) {
				return false;
			}

			boolean thisIconPresent = hasIcon();
			boolean oIconPresent = o.hasIcon();
			if (thisIconPresent || oIconPresent) {
				if (!thisIconPresent || !oIconPresent
						|| !icon.equals(o.icon))
					return false;
			}

			if (size != o.size) {
				return false;
			}

			boolean thisColorPresent = hasColor();
			boolean oColorPresent = o.hasColor();
			if (thisColorPresent || oColorPresent) {
				if (!thisColorPresent || !oColorPresent
						|| !color.equals(o.color))
					return false;
			}

			if (width != o.width) {
				return false;
			}

			if (height != o.height) {
				return false;
			}

			if (depth != o.depth) {
				return false;
			}

			if (rows != o.rows) {
				return false;
			}

			if (cols != o.cols) {
				return false;
			}

			if (lines != o.lines) {
				return false;
			}

			// level is compared like any other int, whatever its flag says.
			if (level != o.level) {
				return false;
			}

			if (page != o.page) {
				return false;
			}

			if (offset != o.offset) {
				return false;
			}

			if (limit != o.limit) {
				return false;
			}

			if (index != o.index) {
				return false;
			}

			boolean thisHashPresent = hasHash();
			boolean oHashPresent = o.hasHash();
			if (thisHashPresent || oHashPresent) {
				if (!thisHashPresent || !oHashPresent
						|| !hash.equals(o.hash))
					return false;
			}

			boolean thisFooterPresent = hasFooter();
			boolean oFooterPresent = o.hasFooter();
			if (thisFooterPresent || oFooterPresent) {
				if (!thisFooterPresent || !oFooterPresent
						|| !footer.equals(o.footer))
					return false;
			}

			if (version != o.version) {
				return false;
			}

			// Vector.equals compares sizes and then the elements pairwise in order using their own
			// equals. Item order therefore matters, and Profile's equality decides each pair.
			boolean thisItemsPresent = hasItems();
			boolean oItemsPresent = o.hasItems();
			if (thisItemsPresent || oItemsPresent) {
				if (!thisItemsPresent || !oItemsPresent
						|| !items.equals(o.items))
					return false;
			}
		} else
			return false;
		// Reached only when createdAt matched and no later check returned false.
		return true;
	}

	/**
	 * Null removes icon from both writers.
	 */
	public void setIcon(String aValue) {
		icon = aValue;
	}

	/**
	 * True for any non-null extra.
	 */
	public boolean hasExtra() {
		return this.extra != null;
	}

	/**
	 * Flags presence[5]. Both writers send mode even when it was never set.
	 */
	public void setMode(int value) {
		mode = value;
		setModeSet(true);
	}

	/**
	 * Flags presence[4]. end is written as a long under type 10.
	 */
	public void setEnd(long value) {
		end = value;
		setEndSet(true);
	}

	/**
	 * Null removes owner from both writers and from comparison.
	 */
	public void setOwner(String aValue) {
		owner = aValue;
	}

	public boolean hasOwner() {
		return this.owner != null;
	}

	/**
	 * Flags presence[10]. weight is always written and is compared by value.
	 */
	public void setWeight(int value) {
		weight = value;
		setWeightSet(true);
	}

	public void setPhone(String aValue) {
		phone = aValue;
	}

	public boolean hasPhone() {
		return this.phone != null;
	}

	/**
	 * Flags presence[14]. size is written as a 32-bit int under id 160.
	 */
	public void setSize(int value) {
		size = value;
		setSizeSet(true);
	}

	/**
	 * No flag; sender's presence is only whether it is non-null.
	 */
	public void setSender(String aValue) {
		sender = aValue;
	}

	public boolean hasSender() {
		return this.sender != null;
	}

	/**
	 * Flags presence[8]. priority is always written.
	 */
	public void setPriority(int value) {
		priority = value;
		setPrioritySet(true);
	}

	/**
	 * Flags presence[6].
	 */
	public void setModifiedAt(long value) {
		modifiedAt = value;
		setModifiedAtSet(true);
	}

	public void setOwnerName(String aValue) {
		ownerName = aValue;
	}

	public boolean hasOwnerName() {
		return this.ownerName != null;
	}

	/**
	 * Stores depth and flags presence[17] through setDepthSet.
	 */
	public void setDepth(int value) {
		depth = value;
		setDepthSet(true);
	}

	public void setSource(String aValue) {
		source = aValue;
	}

	/**
	 * Flag 17.
	 */
	public void setDepthSet(boolean value) {
		presence[17] = value;
	}

	public boolean hasTag() {
		return this.tag != null;
	}

	/**
	 * Null removes color from output.
	 */
	public void setColor(String aValue) {
		color = aValue;
	}

	/**
	 * The only presence flag read anywhere in this class. writeFields() and writeJson() emit quota only
	 * when it is true.
	 */
	public boolean hasQuota() {
		return presence[11];
	}

	/**
	 * Flags presence[18].
	 */
	public void setRows(int value) {
		rows = value;
		setRowsSet(true);
	}

	public void setLabel(String aValue) {
		label = aValue;
	}

	/**
	 * Turning this off hides quota from both writers and changes how isContentEqual treats it. The
	 * stored value is kept.
	 */
	public void setQuotaSet(boolean value) {
		presence[11] = value;
	}

	public boolean hasTarget() {
		return this.target != null;
	}

	/**
	 * Flags presence[16].
	 */
	public void setHeight(int value) {
		height = value;
		setHeightSet(true);
	}

	public void setDisplayName(String aValue) {
		displayName = aValue;
	}

	/**
	 * Flag 16.
	 */
	public void setHeightSet(boolean value) {
		presence[16] = value;
	}

	public boolean hasAlias() {
		return this.alias != null;
	}

	/**
	 * Flags presence[20].
	 */
	public void setLines(int value) {
		lines = value;
		setLinesSet(true);
	}

	public void setKind(String aValue) {
		kind = aValue;
	}

	/**
	 * Flag 19.
	 */
	public void setColsSet(boolean value) {
		presence[19] = value;
	}

	public boolean hasSource() {
		return this.source != null;
	}

	/**
	 * Flags presence[23].
	 */
	public void setOffset(int value) {
		offset = value;
		setOffsetSet(true);
	}

	public void setPath(String aValue) {
		path = aValue;
	}

	/**
	 * Flag 23.
	 */
	public void setOffsetSet(boolean value) {
		presence[23] = value;
	}

	public boolean hasKind() {
		return this.kind != null;
	}

	/**
	 * Flags presence[15].
	 */
	public void setWidth(int value) {
		width = value;
		setWidthSet(true);
	}

	public void setTarget(String aValue) {
		target = aValue;
	}

	/**
	 * Flag 15.
	 */
	public void setWidthSet(boolean value) {
		presence[15] = value;
	}

	public boolean hasBody() {
		return this.body != null;
	}

	/**
	 * Null removes footer from both writers.
	 */
	public void setFooter(String aValue) {
		footer = aValue;
	}

	/**
	 * Flag 26, the last slot in presence.
	 */
	public void setVersionSet(boolean value) {
		presence[26] = value;
	}

	public boolean hasRegion() {
		return this.region != null;
	}

	public boolean hasZone() {
		return this.zone != null;
	}

	public boolean hasLocale() {
		return this.locale != null;
	}

	public boolean hasState() {
		return this.state != null;
	}

	public boolean hasUrl() {
		return this.url != null;
	}

	public boolean hasIcon() {
		return this.icon != null;
	}

	/**
	 * Flags presence[24].
	 */
	public void setLimit(int value) {
		limit = value;
		setLimitSet(true);
	}

	public void setBlob(String aValue) {
		blob = aValue;
	}

	/**
	 * Flag 24.
	 */
	public void setLimitSet(boolean value) {
		presence[24] = value;
	}

	public boolean hasScope() {
		return this.scope != null;
	}

	public boolean hasColor() {
		return this.color != null;
	}

	public boolean hasHash() {
		return this.hash != null;
	}

	public boolean hasFooter() {
		return this.footer != null;
	}

	/**
	 * Stores the value and flags presence[11]. This is the only setter whose flag decides whether
	 * the value is written.
	 */
	public void setQuota(int value) {
		quota = value;
		setQuotaSet(true);
	}

	public void setToken(String aValue) {
		token = aValue;
	}

	public boolean hasToken() {
		return this.token != null;
	}

	/**
	 * Flags presence[9].
	 */
	public void setRank(int value) {
		rank = value;
		setRankSet(true);
	}

	/**
	 * Flags presence[7].
	 */
	public void setExpiresAt(long value) {
		expiresAt = value;
		setExpiresAtSet(true);
	}

	public void setRealm(String aValue) {
		realm = aValue;
	}

	public boolean hasRealm() {
		return this.realm != null;
	}

	public void setState(String aValue) {
		state = aValue;
	}

	public boolean hasHint() {
		return this.hint != null;
	}

	public void setHash(String aValue) {
		hash = aValue;
	}

	public boolean hasBlob() {
		return this.blob != null;
	}

	/**
	 * True even for an empty Vector, in which case both writers emit a list with no elements.
	 */
	public boolean hasItems() {
		return this.items != null;
	}

	/**
	 * No body. readJson(), writeJson() and writeFields() call it first, and readFields() calls it last.
	 * Clearing fields here would therefore wipe what readFields() has just stored.
	 */
	public void reset() {

	}

	/**
	 * Flags presence[13].
	 */
	public void setRatio(double value) {
		ratio = value;
		setRatioSet(true);
	}

	/**
	 * Flags presence[2].
	 */
	public void setTotal(int value) {
		total = value;
		setTotalSet(true);
	}

	/**
	 * Flags presence[3].
	 */
	public void setStart(long value) {
		start = value;
		setStartSet(true);
	}

	public void setTitle(String aValue) {
		title = aValue;
	}

	/**
	 * Flag 1.
	 */
	public void setCountSet(boolean value) {
		presence[1] = value;
	}

	public boolean hasTitle() {
		return this.title != null;
	}

	/**
	 * Flags presence[19].
	 */
	public void setCols(int value) {
		cols = value;
		setColsSet(true);
	}

	public void setCode(String aValue) {
		code = aValue;
	}

	/**
	 * Flag 13.
	 */
	public void setRatioSet(boolean value) {
		presence[13] = value;
	}

	public boolean hasDisplayName() {
		return this.displayName != null;
	}

	public boolean hasNote() {
		return this.note != null;
	}

	public boolean hasPrefix() {
		return this.prefix != null;
	}

	public boolean hasPath() {
		return this.path != null;
	}

	/**
	 * Puts this record's fields into the caller's jso. It replaces any value already stored under
	 * the same key and leaves other keys in jso alone. Every numeric field except quota is put
	 * unconditionally, while strings and items appear only when non-null. Round trip example:
	 * write a fresh Record, then read the result with readJson into another; every numeric flag
	 * except quota's ends up set, because each of those keys is now present.
	 */
	@Override
	public void writeJson(JSONObject jso) throws ProtocolException {
		reset();
		try {
			// Long.valueOf boxes the value so that put stores it as a JSON number.
			jso.put(createdAtKey.getDecryptedText(), Long.valueOf(this.createdAt));

			// items is the only compound value; each element becomes its own nested JSONObject.
			if (this.items != null) {
				JSONArray jsa = new JSONArray();
				Enumeration elements = this.items.elements();
				while (elements.hasMoreElements()) {
					// A non-Profile element throws ClassCastException here, which the catch wraps.
					// Keys put before this point stay in jso.
					Profile item = (Profile) elements.nextElement();
					JSONObject itemJso = new JSONObject();
					item.writeJson(itemJso);
					// Elements keep their Vector order in the array.
					jsa.put(itemJso);
				}
				jso.put(itemsKey.getDecryptedText(), jsa);
			}

			if (this.message != null) {
				jso.put(messageKey.getDecryptedText(), this.message);
			}
			if (this.title != null) {
				jso.put(titleKey.getDecryptedText(), this.title);
			}
			if (this.owner != null) {
				jso.put(ownerKey.getDecryptedText(), this.owner);
			}

			// count goes out even when unset, so a reader flags it on arrival.
			jso.put(countKey.getDecryptedText(), Integer.valueOf(this.count));

			if (this.ownerName != null) {
				jso.put(ownerNameKey.getDecryptedText(), this.ownerName);
			}

			jso.put(totalKey.getDecryptedText(), Integer.valueOf(this.total));

			if (this.realm != null) {
				jso.put(realmKey.getDecryptedText(), this.realm);
			}

			// start and end are put together, each boxed as a Long.
			jso.put(startKey.getDecryptedText(), Long.valueOf(this.start));
			jso.put(endKey.getDecryptedText(), Long.valueOf(this.end));

			if (this.phone != null) {
				jso.put(phoneKey.getDecryptedText(), this.phone);
			}

			jso.put(modeKey.getDecryptedText(), Integer.valueOf(this.mode));

			if (this.token != null) {
				jso.put(tokenKey.getDecryptedText(), this.token);
			}

			jso.put(modifiedAtKey.getDecryptedText(), Long.valueOf(this.modifiedAt));
			jso.put(expiresAtKey.getDecryptedText(), Long.valueOf(this.expiresAt));

			if (this.sender != null) {
				jso.put(senderKey.getDecryptedText(), this.sender);
			}
			if (this.body != null) {
				jso.put(bodyKey.getDecryptedText(), this.body);
			}
			if (this.alias != null) {
				jso.put(aliasKey.getDecryptedText(), this.alias);
			}
			if (this.tag != null) {
				jso.put(tagKey.getDecryptedText(), this.tag);
			}
			if (this.target != null) {
				jso.put(targetKey.getDecryptedText(), this.target);
			}
			if (this.displayName != null) {
				jso.put(displayNameKey.getDecryptedText(), this.displayName);
			}

			jso.put(priorityKey.getDecryptedText(), Integer.valueOf(this.priority));

			if (this.source != null) {
				jso.put(sourceKey.getDecryptedText(), this.source);
			}
			if (this.label != null) {
				jso.put(labelKey.getDecryptedText(), this.label);
			}
			if (this.code != null) {
				jso.put(codeKey.getDecryptedText(), this.code);
			}
			if (this.kind != null) {
				jso.put(kindKey.getDecryptedText(), this.kind);
			}

			jso.put(rankKey.getDecryptedText(), Integer.valueOf(this.rank));
			jso.put(weightKey.getDecryptedText(), Integer.valueOf(this.weight));

			if (this.scope != null) {
				jso.put(scopeKey.getDecryptedText(), this.scope);
			}
			if (this.note != null) {
				jso.put(noteKey.getDecryptedText(), this.note);
			}
			if (this.prefix != null) {
				jso.put(prefixKey.getDecryptedText(), this.prefix);
			}
			if (this.summary != null) {
				jso.put(summaryKey.getDecryptedText(), this.summary);
			}
			if (this.hint != null) {
				jso.put(hintKey.getDecryptedText(), this.hint);
			}
			if (this.path != null) {
				jso.put(pathKey.getDecryptedText(), this.path);
			}
			if (this.region != null) {
				jso.put(regionKey.getDecryptedText(), this.region);
			}
			if (this.zone != null) {
				jso.put(zoneKey.getDecryptedText(), this.zone);
			}
			if (this.locale != null) {
				jso.put(localeKey.getDecryptedText(), this.locale);
			}
			if (this.state != null) {
				jso.put(stateKey.getDecryptedText(), this.state);
			}
			if (this.url != null) {
				jso.put(urlKey.getDecryptedText(), this.url);
			}

			// org.json refuses NaN and infinite doubles in put, so such a scale or ratio makes
			// writeJson fail with ProtocolException after the earlier keys are already in jso.
			jso.put(scaleKey.getDecryptedText(), Double.valueOf(this.scale));
			jso.put(ratioKey.getDecryptedText(), Double.valueOf(this.ratio));

			if (this.icon != null) {
				jso.put(iconKey.getDecryptedText(), this.icon);
			}

			jso.put(sizeKey.getDecryptedText(), Integer.valueOf(this.size));

			if (this.color != null) {
				jso.put(colorKey.getDecryptedText(), this.color);
			}

			jso.put(widthKey.getDecryptedText(), Integer.valueOf(this.width));
			jso.put(heightKey.getDecryptedText(), Integer.valueOf(this.height));
			jso.put(depthKey.getDecryptedText(), Integer.valueOf(this.depth));
			jso.put(rowsKey.getDecryptedText(), Integer.valueOf(this.rows));
			jso.put(colsKey.getDecryptedText(), Integer.valueOf(this.cols));
			jso.put(linesKey.getDecryptedText(), Integer.valueOf(this.lines));
			// level, declared near the top of the class, is put alongside the other ints.
			jso.put(levelKey.getDecryptedText(), Integer.valueOf(this.level));
			jso.put(pageKey.getDecryptedText(), Integer.valueOf(this.page));
			jso.put(offsetKey.getDecryptedText(), Integer.valueOf(this.offset));
			jso.put(limitKey.getDecryptedText(), Integer.valueOf(this.limit));
			jso.put(indexKey.getDecryptedText(), Integer.valueOf(this.index));

			if (this.hash != null) {
				jso.put(hashKey.getDecryptedText(), this.hash);
			}
			if (this.footer != null) {
				jso.put(footerKey.getDecryptedText(), this.footer);
			}
			if (this.extra != null) {
				jso.put(extraKey.getDecryptedText(), this.extra);
			}

			// The only numeric put that depends on a flag. A record whose quota was never set has
			// no quota key.
			if (hasQuota()) {
				jso.put(quotaKey.getDecryptedText(), Integer.valueOf(this.quota));
			}

			if (this.blob != null) {
				jso.put(blobKey.getDecryptedText(), this.blob);
			}

			// The last key put, so a failure on version leaves every other field already written.
			jso.put(versionKey.getDecryptedText(), Integer.valueOf(this.version));
		} catch (Exception e) {
			// Wraps JSON failures and bad list elements alike.
			throw new ProtocolException(e);
		}
	}

	/**
	 * Writes fields in ascending id order, the same order writeJson uses. Strings and items are
	 * left out when null, and every primitive except quota is always sent. The stop field at the
	 * end is what readFields() recognises as type 0.
	 */
	@Override
	public void writeFields(Protocol prot) throws ProtocolException {
		reset();
		// Opens the struct that readFields() later consumes with readStructBegin().
		prot.writeStructBegin(emptyName);
		// createdAt is written first, with no null or flag check.
		prot.writeFieldBegin(createdAtKey);
		prot.writeI64(this.createdAt);
		prot.writeFieldEnd();
		if (this.items != null) {
			prot.writeFieldBegin(itemsKey);
			// The header carries element type 12 and the Vector's current size. readFields() loops
			// exactly that many times, so the Vector must not change size while it is being
			// written.
			prot.writeListBegin(new ListHeader((byte) 12, this.items.size()));
			Enumeration elements = this.items.elements();
			while (elements.hasMoreElements()) {
				((Profile) elements.nextElement()).writeFields(prot);
			}
			// Closes the list before the field, in the reverse of the order they were opened.
			prot.writeListEnd();
			prot.writeFieldEnd();
		}
		if (this.message != null) {
			prot.writeFieldBegin(messageKey);
			prot.writeString(this.message);
			prot.writeFieldEnd();
		}
		if (this.title != null) {
			prot.writeFieldBegin(titleKey);
			prot.writeString(this.title);
			prot.writeFieldEnd();
		}
		if (this.owner != null) {
			prot.writeFieldBegin(ownerKey);
			prot.writeString(this.owner);
			prot.writeFieldEnd();
		}

		// A reader cannot tell a count that was never set from one set to 0. Both arrive as 0 and
		// get flagged.
		prot.writeFieldBegin(countKey);
		prot.writeI32(this.count);
		prot.writeFieldEnd();

		if (this.ownerName != null) {
			prot.writeFieldBegin(ownerNameKey);
			prot.writeString(this.ownerName);
			prot.writeFieldEnd();
		}

		prot.writeFieldBegin(totalKey);
		prot.writeI32(this.total);
		prot.writeFieldEnd();

		if (this.realm != null) {
			prot.writeFieldBegin(realmKey);
			prot.writeString(this.realm);
			prot.writeFieldEnd();
		}

		prot.writeFieldBegin(startKey);
		prot.writeI64(this.start);
		prot.writeFieldEnd();

		prot.writeFieldBegin(endKey);
		prot.writeI64(this.end);
		prot.writeFieldEnd();

		if (this.phone != null) {
			prot.writeFieldBegin(phoneKey);
			prot.writeString(this.phone);
			prot.writeFieldEnd();
		}

		prot.writeFieldBegin(modeKey);
		prot.writeI32(this.mode);
		prot.writeFieldEnd();

		if (this.token != null) {
			prot.writeFieldBegin(tokenKey);
			prot.writeString(this.token);
			prot.writeFieldEnd();
		}

		prot.writeFieldBegin(modifiedAtKey);
		prot.writeI64(this.modifiedAt);
		prot.writeFieldEnd();

		prot.writeFieldBegin(expiresAtKey);
		prot.writeI64(this.expiresAt);
		prot.writeFieldEnd();

		if (this.sender != null) {
			prot.writeFieldBegin(senderKey);
			prot.writeString(this.sender);
			prot.writeFieldEnd();
		}
		if (this.body != null) {
			prot.writeFieldBegin(bodyKey);
			prot.writeString(this.body);
			prot.writeFieldEnd();
		}
		if (this.alias != null) {
			prot.writeFieldBegin(aliasKey);
			prot.writeString(this.alias);
			prot.writeFieldEnd();
		}
		if (this.tag != null) {
			prot.writeFieldBegin(tagKey);
			prot.writeString(this.tag);
			prot.writeFieldEnd();
		}
		if (this.target != null) {
			prot.writeFieldBegin(targetKey);
			prot.writeString(this.target);
			prot.writeFieldEnd();
		}
		if (this.displayName != null) {
			prot.writeFieldBegin(displayNameKey);
			prot.writeString(this.displayName);
			prot.writeFieldEnd();
		}

		prot.writeFieldBegin(priorityKey);
		prot.writeI32(this.priority);
		prot.writeFieldEnd();

		if (this.source != null) {
			prot.writeFieldBegin(sourceKey);
			prot.writeString(this.source);
			prot.writeFieldEnd();
		}
		if (this.label != null) {
			prot.writeFieldBegin(labelKey);
			prot.writeString(this.label);
			prot.writeFieldEnd();
		}
		if (this.code != null) {
			prot.writeFieldBegin(codeKey);
			prot.writeString(this.code);
			prot.writeFieldEnd();
		}
		if (this.kind != null) {
			prot.writeFieldBegin(kindKey);
			prot.writeString(this.kind);
			prot.writeFieldEnd();
		}

		prot.writeFieldBegin(rankKey);
		prot.writeI32(this.rank);
		prot.writeFieldEnd();

		prot.writeFieldBegin(weightKey);
		prot.writeI32(this.weight);
		prot.writeFieldEnd();

		if (this.scope != null) {
			prot.writeFieldBegin(scopeKey);
			prot.writeString(this.scope);
			prot.writeFieldEnd();
		}
		if (this.note != null) {
			prot.writeFieldBegin(noteKey);
			prot.writeString(this.note);
			prot.writeFieldEnd();
		}
		if (this.prefix != null) {
			prot.writeFieldBegin(prefixKey);
			prot.writeString(this.prefix);
			prot.writeFieldEnd();
		}
		if (this.summary != null) {
			prot.writeFieldBegin(summaryKey);
			prot.writeString(this.summary);
			prot.writeFieldEnd();
		}
		if (this.hint != null) {
			prot.writeFieldBegin(hintKey);
			prot.writeString(this.hint);
			prot.writeFieldEnd();
		}
		if (this.path != null) {
			prot.writeFieldBegin(pathKey);
			prot.writeString(this.path);
			prot.writeFieldEnd();
		}
		if (this.region != null) {
			prot.writeFieldBegin(regionKey);
			prot.writeString(this.region);
			prot.writeFieldEnd();
		}
		if (this.zone != null) {
			prot.writeFieldBegin(zoneKey);
			prot.writeString(this.zone);
			prot.writeFieldEnd();
		}
		if (this.locale != null) {
			prot.writeFieldBegin(localeKey);
			prot.writeString(this.locale);
			prot.writeFieldEnd();
		}
		if (this.state != null) {
			prot.writeFieldBegin(stateKey);
			prot.writeString(this.state);
			prot.writeFieldEnd();
		}
		if (this.url != null) {
			prot.writeFieldBegin(urlKey);
			prot.writeString(this.url);
			prot.writeFieldEnd();
		}

		// scale and ratio use writeDouble, matching the type 4 on their keys.
		prot.writeFieldBegin(scaleKey);
		prot.writeDouble(this.scale);
		prot.writeFieldEnd();

		prot.writeFieldBegin(ratioKey);
		prot.writeDouble(this.ratio);
		prot.writeFieldEnd();

		if (this.icon != null) {
			prot.writeFieldBegin(iconKey);
			prot.writeString(this.icon);
			prot.writeFieldEnd();
		}

		prot.writeFieldBegin(sizeKey);
		prot.writeI32(this.size);
		prot.writeFieldEnd();

		if (this.color != null) {
			prot.writeFieldBegin(colorKey);
			prot.writeString(this.color);
			prot.writeFieldEnd();
		}

		prot.writeFieldBegin(widthKey);
		prot.writeI32(this.width);
		prot.writeFieldEnd();

		prot.writeFieldBegin(heightKey);
		prot.writeI32(this.height);
		prot.writeFieldEnd();

		prot.writeFieldBegin(depthKey);
		prot.writeI32(this.depth);
		prot.writeFieldEnd();

		prot.writeFieldBegin(rowsKey);
		prot.writeI32(this.rows);
		prot.writeFieldEnd();

		prot.writeFieldBegin(colsKey);
		prot.writeI32(this.cols);
		prot.writeFieldEnd();

		prot.writeFieldBegin(linesKey);
		prot.writeI32(this.lines);
		prot.writeFieldEnd();

		// level is written under id 168 between lines and page.
		prot.writeFieldBegin(levelKey);
		prot.writeI32(this.level);
		prot.writeFieldEnd();

		prot.writeFieldBegin(pageKey);
		prot.writeI32(this.page);
		prot.writeFieldEnd();

		prot.writeFieldBegin(offsetKey);
		prot.writeI32(this.offset);
		prot.writeFieldEnd();

		prot.writeFieldBegin(limitKey);
		prot.writeI32(this.limit);
		prot.writeFieldEnd();

		prot.writeFieldBegin(indexKey);
		prot.writeI32(this.index);
		prot.writeFieldEnd();

		if (this.hash != null) {
			prot.writeFieldBegin(hashKey);
			prot.writeString(this.hash);
			prot.writeFieldEnd();
		}
		if (this.footer != null) {
			prot.writeFieldBegin(footerKey);
			prot.writeString(this.footer);
			prot.writeFieldEnd();
		}

		if (this.extra != null) {
			prot.writeFieldBegin(extraKey);
			prot.writeString(this.extra);
			prot.writeFieldEnd();
		}

		// Mirrors writeJson: quota goes out only when flagged, and readFields() flags it again on
		// arrival.
		if (hasQuota()) {
			prot.writeFieldBegin(quotaKey);
			prot.writeI32(quota);
			prot.writeFieldEnd();
		}

		if (this.blob != null) {
			prot.writeFieldBegin(blobKey);
			prot.writeString(this.blob);
			prot.writeFieldEnd();
		}

		// version is always written and is the last field before the stop field.
		prot.writeFieldBegin(versionKey);
		prot.writeI32(this.version);
		prot.writeFieldEnd();

		// Must precede writeStructEnd. Without it, readFields() never meets the type-0 field and keeps
		// reading past the struct.
		prot.writeFieldStop();
		// Closes the struct opened by writeStructBegin above.
		prot.writeStructEnd();
	}

	/**
	 * Flag 2.
	 */
	public void setTotalSet(boolean value) {
		presence[2] = value;
	}

	/**
	 * Flag 3.
	 */
	public void setStartSet(boolean value) {
		presence[3] = value;
	}

	/**
	 * Flag 4.
	 */
	public void setEndSet(boolean value) {
		presence[4] = value;
	}

	/**
	 * Flag 5.
	 */
	public void setModeSet(boolean value) {
		presence[5] = value;
	}

	/**
	 * Flag 6.
	 */
	public void setModifiedAtSet(boolean value) {
		presence[6] = value;
	}

	/**
	 * Flag 7.
	 */
	public void setExpiresAtSet(boolean value) {
		presence[7] = value;
	}

	/**
	 * Flag 8.
	 */
	public void setPrioritySet(boolean value) {
		presence[8] = value;
	}

	/**
	 * Flag 9.
	 */
	public void setRankSet(boolean value) {
		presence[9] = value;
	}

	/**
	 * Flag 10.
	 */
	public void setWeightSet(boolean value) {
		presence[10] = value;
	}

	/**
	 * Flag 12. Slot 11 belongs to quota.
	 */
	public void setScaleSet(boolean value) {
		presence[12] = value;
	}

	/**
	 * Flag 14.
	 */
	public void setSizeSet(boolean value) {
		presence[14] = value;
	}

	/**
	 * Stores version and flags presence[26].
	 */
	public void setVersion(int version) {
		this.version = version;
		setVersionSet(true);
	}

	/**
	 * Null removes zone from both writers and makes hasZone() false.
	 */
	public void setZone(String zone) {
		this.zone = zone;
	}

	/**
	 * Flag 18.
	 */
	public void setRowsSet(boolean value) {
		presence[18] = value;
	}

	/**
	 * Stores index and flags presence[25].
	 */
	public void setIndex(int index) {
		this.index = index;
		setIndexSet(true);
	}

	/**
	 * Null removes region from output.
	 */
	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * Flag 25.
	 */
	public void setIndexSet(boolean value) {
		presence[25] = value;
	}

	/**
	 * Stores the value in url, so it is reported by hasUrl() and written under urlKey with id 144.
	 */
	public void setPayload(String payload) {
		this.url = payload;
	}

}
