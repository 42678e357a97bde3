/*
 * Checks every listed message class by building a JSON object with each of its fields set, reading
 * it into a fresh instance, and then writing it back out as JSON or as protocol bytes and reading
 * it again. filled finds a class's static descriptor fields by reflection and picks each value by
 * the descriptor's type code, taking nested struct, list and map shapes from NESTED. canonical
 * turns JSON into sorted maps, lists and uniform numbers so that two JSON trees can be compared as
 * strings. The four tests cover JSON round trips with absent fields, binary round trips, skipping
 * unknown fields, and equality.
 */
package pub.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Every message class, filled from a JSON object built from its field descriptors: a field's
 * text is its JSON key, its type code says what value it holds.
 */
public class MessagesTest {
    /**
     * Each class needs a no-argument constructor the test can call, because fromJson and fromBytes
     * create instances through it. Each of its struct, list and map descriptors needs an entry in
     * NESTED.
     */
    private static final List<Class<? extends Message>> MESSAGES = List.of(Envelope.class, SyncBatch.class,
            PlaylistMap.class, Playlist.class, KeyValue.class, KeyValueList.class, StringMap.class, StringLists.class,
            PageGroup.class, PageInfo.class, CredentialRecord.class, SyncRecord.class, Profile.class,
            ProfileRecord.class, Record.class, BookRecord.class);

    /** What the struct (a class), list (a one-element list) or map (a one-entry map) fields hold. */
    private static final Map<String, Object> NESTED = Map.ofEntries(
            Map.entry("Envelope.headerKey", BookRecord.class),
            Map.entry("Envelope.bodyKey", PlaylistMap.class),
            Map.entry("SyncBatch.HEADER_DESC", BookRecord.class),
            Map.entry("SyncBatch.ITEMS_DESC", List.of(SyncRecord.class)),
            Map.entry("PlaylistMap.entriesKey", Map.of("", Playlist.class)),
            Map.entry("Playlist.itemsKey", List.of(String.class)),
            Map.entry("Playlist.tagsKey", List.of(String.class)),
            Map.entry("KeyValueList.entriesDescriptor", List.of(KeyValue.class)),
            Map.entry("StringMap.entriesDescriptor", Map.of("", String.class)),
            Map.entry("StringLists.namesDescriptor", List.of(String.class)),
            Map.entry("StringLists.tagsDescriptor", List.of(String.class)),
            Map.entry("PageGroup.headerDescriptor", BookRecord.class),
            Map.entry("PageGroup.pagesDescriptor", List.of(PageInfo.class)),
            Map.entry("Record.itemsKey", List.of(Profile.class)));

    /** The class's field descriptors by their static field's name. */
    private static Map<String, LazyString> descriptors(Class<?> type) throws Exception {
        // A LinkedHashMap keeps the order getDeclaredFields returned, so filled adds JSON keys in
        // that order.
        Map<String, LazyString> found = new LinkedHashMap<>();
        for (Field field : type.getDeclaredFields()) {
            // Only static fields whose type is LazyString or a subtype count as descriptors;
            // instance fields and other constants are passed over.
            if (Modifier.isStatic(field.getModifiers()) && LazyString.class.isAssignableFrom(field.getType())) {
                // setAccessible lets private descriptor fields be read, and get(null) works
                // because the field is static.
                field.setAccessible(true);
                found.put(field.getName(), (LazyString) field.get(null));
            }
        }
        return found;
    }

    /**
     * Builds a JSON value for one NESTED shape. The String class gives text, any other class a
     * nested filled object with the same seed, a one-element list a two-element array, and a
     * one-entry map a two-entry object. The two elements or entries use seed and seed + 1 so they
     * differ, which lets the equality test notice when one is removed.
     */
    private static Object value(Object spec, int seed) throws Exception {
        if (spec == String.class) {
            return "value " + seed;
        }
        if (spec instanceof Class) {
            return filled((Class<?>) spec, seed);
        }
        if (spec instanceof List) {
            return new JSONArray().put(value(((List<?>) spec).get(0), seed)).put(value(((List<?>) spec).get(0), seed + 1));
        }
        // Any other spec is taken as a map whose value shape sits under the empty key. A null
        // spec, from a field with no NESTED entry, fails here with a NullPointerException.
        Object values = ((Map<?, ?>) spec).get("");
        return new JSONObject().put("key " + seed, value(values, seed)).put("other " + seed, value(values, seed + 1));
    }

    /** A JSON object with every field of the class set, values told apart by the seed. */
    static JSONObject filled(Class<?> type, int seed) throws Exception {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, LazyString> entry : descriptors(type).entrySet()) {
            LazyString field = entry.getValue();
            // Mixes the seed with the field's sequence so fields of one message get different
            // numbers: seed 1 and sequence 3 give 1003, and a nested value built from that field
            // uses 1003 as its own seed.
            int n = seed * 1000 + field.sequence;
            Object value;
            switch (field.typeCode) {
            case 4:
                // For n = 1003 this gives 1003.25, which has a fraction, so canonical keeps it a
                // Double instead of folding it into a long.
                value = n + 0.25;
                break;
            case 8:
                value = n;
                break;
            case 10:
                // For n = 1003 this is 10,030,000,000,000, far outside the int range, so the value
                // only fits in a long.
                value = n * 10_000_000_000L;
                break;
            case 11:
                value = "text " + n;
                break;
            default:
                // Struct, list and map fields take their shape from NESTED, keyed by the class's
                // simple name and the static field's name, such as Envelope.headerKey.
                value = value(NESTED.get(type.getSimpleName() + "." + entry.getKey()), n);
            }
            // getDecryptedText gives the key the message reads from and writes to the JSON object.
            json.put(field.getDecryptedText(), value);
        }
        return json;
    }

    /** The same JSON value with keys sorted and numbers in one form, to compare as text. */
    private static Object canonical(Object value) {
        if (value instanceof JSONObject) {
            // A TreeMap sorts the keys, so two objects with the same entries in any order print
            // the same text.
            Map<String, Object> sorted = new TreeMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                sorted.put(key, canonical(((JSONObject) value).opt(key)));
            }
            return sorted;
        }
        if (value instanceof JSONArray) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                items.add(canonical(((JSONArray) value).opt(i)));
            }
            return items;
        }
        // Integer, Long and whole-valued Doubles all become long, so 3, 3L and 3.0 print alike,
        // while 1003.25 passes through unchanged.
        if (value instanceof Integer || value instanceof Long
                || value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return ((Number) value).longValue();
        }
        return value;
    }

    private static List<String> keys(JSONObject json) {
        List<String> keys = new ArrayList<>();
        // Copies the keys into a list in the order the iterator gives them.
        json.keys().forEachRemaining(keys::add);
        return keys;
    }

    static Message fromJson(Class<? extends Message> type, JSONObject json) throws Exception {
        Message message = type.getDeclaredConstructor().newInstance();
        message.readJson(json);
        return message;
    }

    static JSONObject toJson(Message message) throws Exception {
        JSONObject json = new JSONObject();
        message.writeJson(json);
        return json;
    }

    /**
     * Writes only the message's fields through a BinaryProtocol into memory; fromBytes reads them
     * back with a BinaryProtocol over the same bytes.
     */
    static byte[] toBytes(Message message) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        message.writeFields(new BinaryProtocol(bytes));
        return bytes.toByteArray();
    }

    static Message fromBytes(Class<? extends Message> type, byte[] bytes) throws Exception {
        Message message = type.getDeclaredConstructor().newInstance();
        message.readFields(new BinaryProtocol(new ByteArrayInputStream(bytes)));
        return message;
    }

    @Test
    public void jsonWrittenAndReadBackEqualsTheOriginalWithAbsentFieldsAbsent() throws Exception {
        for (Class<? extends Message> type : MESSAGES) {
            JSONObject json = filled(type, 1);
            Message message = fromJson(type, json);
            JSONObject written = toJson(message);
            // The JSON written back must match the input after canonical, so every field read is
            // written again with its key and value intact, and reading that output must give an
            // equal message.
            assertEquals(type.getSimpleName(), canonical(json).toString(), canonical(written).toString());
            assertEquals(type.getSimpleName(), message, fromJson(type, written));

            // A default instance shows which keys are written even when unset; a message read from
            // one key alone must write exactly those keys plus that one key.
            JSONObject alwaysWritten = toJson(type.getDeclaredConstructor().newInstance());
            for (String key : keys(json)) {
                JSONObject single = new JSONObject().put(key, json.get(key));
                Message one = fromJson(type, single);
                // Parsing alwaysWritten's text gives a fresh copy for each key, so put does not
                // change alwaysWritten for the next key.
                JSONObject expected = new JSONObject(alwaysWritten.toString()).put(key, json.get(key));
                assertEquals(type.getSimpleName() + " " + key, canonical(expected).toString(), canonical(toJson(one)).toString());
                assertEquals(type.getSimpleName() + " " + key, one, fromJson(type, toJson(one)));
            }
        }
    }

    @Test
    public void protocolWrittenAndReadBackEqualsTheOriginal() throws Exception {
        for (Class<? extends Message> type : MESSAGES) {
            Message message = fromJson(type, filled(type, 2));
            // A message written to bytes and read back must be equal and give the same JSON, and a
            // default message must survive the trip too, so unset fields cannot come back set.
            Message read = fromBytes(type, toBytes(message));
            assertEquals(type.getSimpleName(), message, read);
            assertEquals(type.getSimpleName(), canonical(toJson(message)).toString(), canonical(toJson(read)).toString());
            Message empty = type.getDeclaredConstructor().newInstance();
            assertEquals(type.getSimpleName(), empty, fromBytes(type, toBytes(empty)));
        }
    }

    @Test
    public void readerSkipsUnknownFieldsAndReadsTheRest() throws Exception {
        // Builds fields with ids 30001 to 30004 of string, struct, list and map kinds, which the
        // reader has to skip.
        ByteArrayOutputStream unknown = new ByteArrayOutputStream();
        Protocol out = new BinaryProtocol(unknown);
        out.writeFieldBegin(new FieldDescriptor("", (byte) 11, (short) 30001, null));
        out.writeString("unknown");
        out.writeFieldEnd();
        out.writeFieldBegin(new FieldDescriptor("", (byte) 12, (short) 30002, null));
        // The nested struct holds an i64 and a double field and ends with its own field stop, so
        // skipping it means reading up to that stop.
        out.writeStructBegin(new EmptyName(""));
        out.writeFieldBegin(new FieldDescriptor("", (byte) 10, (short) 1, null));
        out.writeI64(7L);
        out.writeFieldEnd();
        out.writeFieldBegin(new FieldDescriptor("", (byte) 4, (short) 2, null));
        out.writeDouble(1.5);
        out.writeFieldEnd();
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeFieldEnd();
        out.writeFieldBegin(new FieldDescriptor("", (byte) 15, (short) 30003, null));
        out.writeListBegin(new ListHeader((byte) 11, 2));
        out.writeString("a");
        out.writeString("b");
        out.writeListEnd();
        out.writeFieldEnd();
        out.writeFieldBegin(new FieldDescriptor("", (byte) 13, (short) 30004, null));
        out.writeMapBegin(new MapHeader((byte) 11, (byte) 8, 1));
        out.writeString("k");
        out.writeI32(3);
        out.writeMapEnd();
        out.writeFieldEnd();

        // No field stop follows the unknown fields, so the message bytes appended below continue
        // the same struct. The reader must skip the unknown fields and then read the rest.
        for (Class<? extends Message> type : MESSAGES) {
            Message message = fromJson(type, filled(type, 3));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bytes.write(unknown.toByteArray());
            bytes.write(toBytes(message));
            assertEquals(type.getSimpleName(), message, fromBytes(type, bytes.toByteArray()));
        }
    }

    @Test
    public void equalityTellsApartMessagesThatDifferInOneField() throws Exception {
        for (Class<? extends Message> type : MESSAGES) {
            JSONObject json = filled(type, 4);
            Message message = fromJson(type, json);
            // A copy parsed from text must equal the original, and equals(null) must be false.
            assertEquals(type.getSimpleName(), message, fromJson(type, new JSONObject(json.toString())));
            assertFalse(message.equals(null));
            for (String key : keys(json)) {
                // Each key gets a fresh deep copy from text, because nested objects and arrays are
                // changed in place below.
                JSONObject changed = new JSONObject(json.toString());
                Object value = changed.get(key);
                // Each branch changes one field. A nested object loses one key, an array its first
                // element, text gets a "!" and a double goes up by one.
                if (value instanceof JSONObject && ((JSONObject) value).length() > 0) {
                    ((JSONObject) value).remove(((JSONObject) value).keys().next());
                } else if (value instanceof JSONArray) {
                    ((JSONArray) value).remove(0);
                } else if (value instanceof String) {
                    changed.put(key, value + "!");
                } else if (value instanceof Double) {
                    changed.put(key, (Double) value + 1);
                } else {
                    // Integer and long values both land here, so 1003 becomes 1004.
                    changed.put(key, ((Number) value).longValue() + 1);
                }
                // The changed message must not equal the original.
                assertNotEquals(type.getSimpleName() + " " + key, message, fromJson(type, changed));
            }
        }
    }
}
