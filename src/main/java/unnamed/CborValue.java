package unnamed;

/** A decoded CBOR value (Cashu tokens, MLS TLS payloads). Every item is a CborItem, the one subclass. */
public abstract class CborValue {
}
