package unnamed;

/** The CBOR item CborBuffer reads and writes; all value classes extend it. */
public abstract class CborItem extends CborValue {
}
