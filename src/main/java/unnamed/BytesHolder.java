package unnamed;

/** A credential's identity bytes as the group rules read them (bytes); BasicCredential is one, the same array as its identity. */
public abstract class BytesHolder extends IndexedSource {
    public final byte[] bytes;

    protected BytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
