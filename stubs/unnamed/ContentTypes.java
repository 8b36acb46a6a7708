// Stand-in: Ktor's ContentType.Text.Plain and ContentType.Application.OctetStream under the readable name
// ContentTypes (bundled library code); PLAIN_TEXT and textPlain are the two spellings callers use.
package unnamed;

public final class ContentTypes {
    public static final MediaType PLAIN_TEXT = new MediaType("text", "plain");
    public static final MediaType textPlain = PLAIN_TEXT;
    public static final MediaType OCTET_STREAM = new MediaType("application", "octet-stream");

    private ContentTypes() {
    }
}
