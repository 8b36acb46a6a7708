// Stand-in: Compose runtime's OperationArgContainer under the name Buffer2 (bundled library code): an operation's int and object arguments by index. Other roles of the name add their members: protobuf's CodedInputStreamReader (lastTag, reader, the tag and bytes reads).
package unnamed;

public class Buffer2 {
    /** The operation's object and int arguments. */
    public Object[] objects = new Object[0];
    public int[] ints = new int[0];

    /** getObject(index). */
    public Object operand(int index) {
        return objects[index];
    }

    /** getObject(index), as NodeCallbackFactory spells it. */
    public Object get(int index) {
        return operand(index);
    }

    /** getObject(index), as SingleArgumentOp spells it. */
    public Object getValue(int index) {
        return operand(index);
    }

    /** getInt(index). */
    public int intAt(int index) {
        return ints[index];
    }

    /** The protobuf reader's role: the tag last read (field number << 3 | wire type) and the input it reads from. */
    public int lastTag;
    public Object reader;

    /** requireWireType(type): the last tag must carry this wire type. */
    public void setLastTag(int wireType) throws java.io.IOException {
        if ((lastTag & 7) != wireType) {
            throw new va2("Protocol message tag had invalid wire type.");
        }
    }

    /** getFieldNumber(): reads the next tag; Integer.MAX_VALUE at the end of the input. The protobuf input is not in the stand-in. */
    public int peekTag() {
        throw new UnsupportedOperationException("Buffer2.peekTag: the protobuf input is not in the stand-in");
    }

    /** readBytes() of a length-delimited field. The protobuf input is not in the stand-in. */
    public ByteChunk readBytes() {
        throw new UnsupportedOperationException("Buffer2.readBytes: the protobuf input is not in the stand-in");
    }
}
