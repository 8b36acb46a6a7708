package unnamed;

/** RFC 9420's basic credential (type 1): its identity bytes. Credential (the MLS record) is one. */
public abstract class BasicCredential extends BytesHolder {
    public final byte[] identity;

    protected BasicCredential(byte[] identity) {
        super(identity);
        this.identity = identity;
    }
}
