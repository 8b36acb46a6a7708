/*
 * Reads protobuf fields that a message schema does not know and stores them in an UnknownFields
 * set. getUnknownFields swaps the shared default instance on a message for a fresh set before
 * returning it, so additions never land in the shared default. parseUnknownField splits the last
 * tag into field number and wire type, reads the matching value and appends it under a rebuilt
 * tag. For groups it recurses until the matching end-group tag.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldsHelper {

    public static UnknownFields getUnknownFields(Object obj) {
        bs1 message = (bs1) obj;
        UnknownFields unknownFields = message.unknownFields;
        // Identity check against the shared default. On first use a new set with room for 8
        // entries is installed on the message.
        if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            unknownFields = new UnknownFields(0, new int[8], new Object[8], true);
            message.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseUnknownField(int depth, Buffer2 buffer2, Object obj) throws IOException {
        // lastTag must already hold the tag of the field being parsed; this method reads only the
        // value.
        int tag = buffer2.lastTag;
        qh0 reader = (qh0) buffer2.reader;
        // The field number sits above the low three bits, which hold the wire type. For example,
        // tag 26 gives field 3 with wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        switch (wireType) {
            case 0: {
                buffer2.setLastTag(0);
                long value = reader.s();
                ((UnknownFields) obj).addField(fieldNumber << 3, value);
                return true;
            }
            case 1: {
                buffer2.setLastTag(1);
                long value = reader.p();
                ((UnknownFields) obj).addField((fieldNumber << 3) | 1, value);
                return true;
            }
            case 2: {
                ByteChunk bytes = buffer2.readBytes();
                ((UnknownFields) obj).addField((fieldNumber << 3) | 2, bytes);
                return true;
            }
            case 3: {
                UnknownFields group = new UnknownFields(0, new int[8], new Object[8], true);
                // The stored group tag uses wire type 3, and the expected end tag uses wire type
                // 4. For example, field 5 gives start tag 43 and end tag 44.
                int groupTag = fieldNumber << 3;
                int endTag = groupTag | 4;
                int nextDepth = depth + 1;
                // The depth limit of 100 stops deeply nested groups before they exhaust the stack.
                if (nextDepth >= 100) {
                    throw new va2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // read nested fields until the end-group tag or the end of input
                while (buffer2.peekTag() != Integer.MAX_VALUE && parseUnknownField(nextDepth, buffer2, group)) {
                }
                // After the loop, the last tag read must equal this group's end tag, or the group
                // is malformed and an exception is thrown.
                if (endTag != buffer2.lastTag) {
                    throw new va2("Protocol message end-group tag did not match expected tag.");
                }
                // Freezes the nested set before it is stored in the parent.
                if (group.mutable) {
                    group.mutable = false;
                }
                ((UnknownFields) obj).addField(groupTag | 3, group);
                return true;
            }
            case 4:
                // An end-group tag returns false, which stops the enclosing group's loop.
                return false;
            case 5: {
                buffer2.setLastTag(5);
                int value = reader.o();
                ((UnknownFields) obj).addField(5 | fieldNumber << 3, value);
                return true;
            }
            default:
                // Wire types 6 and 7 are not defined, so parsing ends with an exception.
                throw va2.b();
        }
    }
}
