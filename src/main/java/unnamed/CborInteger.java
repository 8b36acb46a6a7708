package unnamed;

/** The CBOR integer under the name the reader and the Cashu token code use (see CborInt). */
public final class CborInteger extends CborInt {
    public CborInteger(long value) {
        super(value);
    }
}
