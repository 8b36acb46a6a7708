package unnamed;

/** The CBOR floating-point value under the name the reader uses (see CborFloat). */
public final class CborDouble extends CborFloat {
    public CborDouble(double value) {
        super(value);
    }
}
