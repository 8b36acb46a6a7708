// Stand-in: Ktor's OutgoingContent.ByteArrayContent under the renamed name q24 (bundled library code): d() the bytes,
// a() their length, b() the content type. An OutgoingContent (OptionalProvider): its length and type.
package unnamed;

public abstract class q24 extends OptionalProvider {
    public abstract byte[] d();

    public Long a() {
        return Long.valueOf(d().length);
    }

    public mp0 b() {
        return null;
    }

    @Override
    public Long getDurationMillis() {
        return a();
    }

    @Override
    public SourceInfo getSource() {
        return b();
    }
}
