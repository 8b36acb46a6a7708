package unnamed;

/** RFC 9420 Lifetime: not_before and not_after, seconds since the epoch (uint64, compared unsigned). */
public final class Lifetime implements Encodable {
    public final long notBefore;
    public final long notAfter;

    public Lifetime(long notBefore, long notAfter) {
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }

    @Override
    public void encode(CborBuffer out) {
        out.writeUint64(notBefore);
        out.writeUint64(notAfter);
    }

    public static Lifetime read(TlsReader reader) {
        return new Lifetime(reader.readUint64(), reader.readUint64());
    }
}
