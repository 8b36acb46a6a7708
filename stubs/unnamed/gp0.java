// Stand-in: Ktor's ContentType.Application under the renamed name gp0 (bundled library code): a is OctetStream, the
// type of a byte body that names none.
package unnamed;

public final class gp0 {
    public static final MediaType a = ContentTypes.OCTET_STREAM;

    private gp0() {
    }
}
