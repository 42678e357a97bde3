/*
 * Declares the paired read and write calls for a tagged message format. Structs, lists and maps
 * are opened by a begin call and closed by its end call, with strings, 32- and 64-bit integers and
 * doubles read or written in between. A reader calls readFieldBegin, reads the value, then calls
 * readFieldEnd, repeating until the stop code, as ProtocolUtil.skip does. Every call can throw
 * ProtocolException.
 */
package pub.cipher;

/**
 * Reads and writes the parts of a message: structs of tagged fields, lists, maps, strings and
 * numbers. readFieldBegin gives a field of type 0 at the end of a struct.
 */
public interface Protocol {
    void readStructBegin() throws ProtocolException;

    void readStructEnd() throws ProtocolException;

    /**
     * The returned descriptor's typeCode says how to read the value that follows. The stop code 0
     * carries no value and is not followed by readFieldEnd.
     */
    FieldDescriptor readFieldBegin() throws ProtocolException;

    void readFieldEnd() throws ProtocolException;

    /**
     * The header's size is the number of elements to read before readListEnd.
     */
    ListHeader readListBegin() throws ProtocolException;

    void readListEnd() throws ProtocolException;

    /**
     * The header's size counts key/value pairs, each read key first.
     */
    MapHeader readMapBegin() throws ProtocolException;

    void readMapEnd() throws ProtocolException;

    String readString() throws ProtocolException;

    int readI32() throws ProtocolException;

    long readI64() throws ProtocolException;

    double readDouble() throws ProtocolException;

    void writeStructBegin(EmptyName name) throws ProtocolException;

    void writeStructEnd() throws ProtocolException;

    void writeFieldBegin(LazyString field) throws ProtocolException;

    void writeFieldEnd() throws ProtocolException;

    void writeFieldStop() throws ProtocolException;

    void writeListBegin(ListHeader header) throws ProtocolException;

    void writeListEnd() throws ProtocolException;

    void writeMapBegin(MapHeader header) throws ProtocolException;

    void writeMapEnd() throws ProtocolException;

    void writeString(String value) throws ProtocolException;

    void writeI32(int value) throws ProtocolException;

    void writeI64(long value) throws ProtocolException;

    void writeDouble(double value) throws ProtocolException;
}
