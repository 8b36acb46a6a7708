// Stand-in: Ktor's ContentType.Application.OctetStream as a body's default type, under the renamed name MediaTypes
// (bundled library code).
package unnamed;

public final class MediaTypes {
    public static final MediaType DEFAULT = ContentTypes.OCTET_STREAM;

    private MediaTypes() {
    }
}
