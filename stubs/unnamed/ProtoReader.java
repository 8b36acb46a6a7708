// Stand-in: the protobuf wire-format reader under the readable name ProtoReader (bundled library code; the tombstone parser's), one FieldReader: readMessage is nested, forEachField is readFields.
package unnamed;

public class ProtoReader extends FieldReader {
    public ProtoReader(byte[] buffer, int start, int end) {
        super(buffer, start, end);
    }

    public ProtoReader(byte[] buffer) {
        super(buffer);
    }

    /** A length-delimited nested message, as its own reader. */
    public final ProtoReader readMessage() {
        FieldReader nested = nested();
        return nested instanceof ProtoReader ? (ProtoReader) nested : new ProtoReader(nested.buffer, nested.position, nested.end);
    }

    /** Reads every field: handler(fieldNumber, wireType, this) must read or skip it. */
    public final void forEachField(Object handler) {
        readFields(handler);
    }

    /** Skips one field's value of the given wire type. */
    public final void skipField(int wireType) {
        skip(wireType);
    }
}
