/*
 * Consumes one encoded value without keeping it, so a reader can step past a field it does not
 * use. Containers are walked recursively with their matching begin and end reads, so the
 * protocol's position stays in step with the data.
 */
package pub.cipher;

/**
 * Skips values that a reader does not know.
 */
public class ProtocolUtil {
    /** Reads past one value of the given type: a struct, list or map element by element. */
    public static void skip(Protocol protocol, byte type) throws ProtocolException {
        // Type codes handled here: 4 double, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 15 list.
        // Any other code, 0 included, throws.
        switch (type) {
        case 4:
            protocol.readDouble();
            break;
        case 8:
            protocol.readI32();
            break;
        case 10:
            protocol.readI64();
            break;
        case 11:
            protocol.readString();
            break;
        case 12:
            protocol.readStructBegin();
            while (true) {
                FieldDescriptor field = protocol.readFieldBegin();
                // Code 0 ends the struct, so it is neither skipped nor followed by readFieldEnd.
                if (field.typeCode == 0) {
                    break;
                }
                // Recursion handles structs nested to any depth, one stack frame per level.
                skip(protocol, field.typeCode);
                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
            break;
        case 13:
            MapHeader map = protocol.readMapBegin();
            for (int i = 0; i < map.size; i++) {
                // Keys and values alternate, so each pair takes two skips. A size of 0 or less
                // skips nothing before readMapEnd.
                skip(protocol, map.keyType);
                skip(protocol, map.valueType);
            }
            protocol.readMapEnd();
            break;
        case 15:
            ListHeader list = protocol.readListBegin();
            for (int i = 0; i < list.size; i++) {
                skip(protocol, list.elemType);
            }
            protocol.readListEnd();
            break;
        default:
            // A code with no known layout cannot be stepped over. For example, type 2 lands here.
            throw new ProtocolException("Cannot skip a value of type " + type);
        }
    }
}
