/*
 * One shared CborNull instance. With no equals override, comparisons go by identity, which works
 * because the private constructor allows no second instance.
 */
package unnamed;

/** CBOR null (and undefined). */
public final class CborNull extends CborItem {
    public static final CborNull INSTANCE = new CborNull();

    private CborNull() {
    }

    @Override
    public String toString() {
        return "CborNull";
    }
}
