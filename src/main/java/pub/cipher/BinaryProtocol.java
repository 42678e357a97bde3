/*
 * Adapts libthrift's TBinaryProtocol to the app's Protocol interface. Each instance wraps a single
 * stream in a TIOStreamTransport, so an input instance serves the read methods and an output
 * instance the write methods. Every call passes through run or get, which turn TException into
 * ProtocolException, so callers handle one exception type. Reads hand back the app's
 * FieldDescriptor, ListHeader and MapHeader in place of TField, TList and TMap. Writes build those
 * libthrift types from the app's objects, and begin and end calls must be made in the nesting
 * order of the binary format.
 */
package pub.cipher;

import java.io.InputStream;
import java.io.OutputStream;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The binary encoding of messages, read from an input stream or written to an output stream by
 * libthrift's TBinaryProtocol.
 */
public class BinaryProtocol implements Protocol {
    /**
     * This field is assigned once in whichever constructor runs; every method delegates to it.
     */
    private final TBinaryProtocol binary;

    public BinaryProtocol(InputStream input) throws ProtocolException {
        // Any TException from building the transport or protocol is rethrown as ProtocolException,
        // the one checked type this class throws.
        try {
            binary = new TBinaryProtocol(new TIOStreamTransport(input));
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    public BinaryProtocol(OutputStream output) throws ProtocolException {
        try {
            binary = new TBinaryProtocol(new TIOStreamTransport(output));
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    /** A step of the encoding that may fail. */
    private interface Step {
        /**
         * Step exists because Runnable cannot throw a checked TException. Method references such
         * as binary::readStructEnd fit it directly.
         */
        void run() throws TException;
    }

    /** A read of the encoding that may fail. */
    private interface Reading<T> {
        /**
         * Reading is the value-returning counterpart of Step. T is boxed, so readI32 travels as an
         * Integer and is unboxed by the caller's return.
         */
        T read() throws TException;
    }

    /**
     * The TException is passed as the cause, so the original failure stays reachable from the
     * ProtocolException.
     */
    private static void run(Step step) throws ProtocolException {
        try {
            step.run();
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * For example, get(binary::readI64) returns the long read from the stream or throws
     * ProtocolException; nothing is returned on failure.
     */
    private static <T> T get(Reading<T> reading) throws ProtocolException {
        try {
            return reading.read();
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    public void readStructBegin() throws ProtocolException {
        run(binary::readStructBegin);
    }

    public void readStructEnd() throws ProtocolException {
        run(binary::readStructEnd);
    }

    public FieldDescriptor readFieldBegin() throws ProtocolException {
        // The binary encoding stores no field names, so the name read back is empty and only type
        // and id carry information. A type code of 0 (the stop marker) means the struct has no
        // more fields. The decryptor is null on this path.
        TField field = get(binary::readFieldBegin);
        return new FieldDescriptor(field.name, field.type, field.id, null);
    }

    public void readFieldEnd() throws ProtocolException {
        run(binary::readFieldEnd);
    }

    public ListHeader readListBegin() throws ProtocolException {
        TList list = get(binary::readListBegin);
        // The caller must read exactly size elements of elemType, then call readListEnd.
        return new ListHeader(list.elemType, list.size);
    }

    public void readListEnd() throws ProtocolException {
        run(binary::readListEnd);
    }

    public MapHeader readMapBegin() throws ProtocolException {
        TMap map = get(binary::readMapBegin);
        // The caller must read size key-value pairs, key then value, then call readMapEnd.
        return new MapHeader(map.keyType, map.valueType, map.size);
    }

    public void readMapEnd() throws ProtocolException {
        run(binary::readMapEnd);
    }

    public String readString() throws ProtocolException {
        return get(binary::readString);
    }

    public int readI32() throws ProtocolException {
        return get(binary::readI32);
    }

    public long readI64() throws ProtocolException {
        return get(binary::readI64);
    }

    public double readDouble() throws ProtocolException {
        return get(binary::readDouble);
    }

    public void writeStructBegin(EmptyName name) throws ProtocolException {
        // Only name.name reaches TStruct. The binary encoding writes nothing for a struct start,
        // so the name does not change the bytes.
        run(() -> binary.writeStructBegin(new TStruct(name.name)));
    }

    public void writeStructEnd() throws ProtocolException {
        run(binary::writeStructEnd);
    }

    public void writeFieldBegin(LazyString field) throws ProtocolException {
        // The name from getDecryptedText goes into TField with typeCode and sequence. The binary
        // format writes only the type byte and the sequence as a 16-bit id, so the name never
        // reaches the stream.
        run(() -> binary.writeFieldBegin(new TField(field.getDecryptedText(), field.typeCode, field.sequence)));
    }

    public void writeFieldEnd() throws ProtocolException {
        run(binary::writeFieldEnd);
    }

    public void writeFieldStop() throws ProtocolException {
        // The stop marker goes after the last field and before writeStructEnd. A reader's
        // readFieldBegin returns type 0 there and stops.
        run(binary::writeFieldStop);
    }

    public void writeListBegin(ListHeader header) throws ProtocolException {
        // The size is written up front, so exactly that many elements must follow before
        // writeListEnd, or a reader loses its place.
        run(() -> binary.writeListBegin(new TList(header.elemType, header.size)));
    }

    public void writeListEnd() throws ProtocolException {
        run(binary::writeListEnd);
    }

    public void writeMapBegin(MapHeader header) throws ProtocolException {
        run(() -> binary.writeMapBegin(new TMap(header.keyType, header.valueType, header.size)));
    }

    public void writeMapEnd() throws ProtocolException {
        run(binary::writeMapEnd);
    }

    public void writeString(String value) throws ProtocolException {
        run(() -> binary.writeString(value));
    }

    public void writeI32(int value) throws ProtocolException {
        run(() -> binary.writeI32(value));
    }

    public void writeI64(long value) throws ProtocolException {
        run(() -> binary.writeI64(value));
    }

    public void writeDouble(double value) throws ProtocolException {
        run(() -> binary.writeDouble(value));
    }
}
