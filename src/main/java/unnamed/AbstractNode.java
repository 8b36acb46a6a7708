package unnamed;

/**
 * A non-blank node of the ratchet tree (RFC 9420 Node: leaf or parent). A variant writes its
 * node_type byte and its body under one of the two spellings, encode or apply; the other hands on.
 */
public abstract class AbstractNode implements Encodable {
    protected AbstractNode() {
    }

    @Override
    public void encode(CborBuffer out) {
        apply(out);
    }

    public void apply(CborBuffer out) {
        encode(out);
    }
}
