// Stand-in: a protobuf field reader as the field handlers name it under the readable name DpValue (bundled library code); FieldReader is one.
package unnamed;

public interface DpValue {
    /** A varint field's value. */
    long asLong();

    /** A length-delimited field's value (its string). */
    Object asObject();

    /** Skips a field of the given wire type. */
    void select(int wireType);
}
