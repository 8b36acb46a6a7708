// Stand-in: Ktor's ContentType.Text constants under the renamed holder ContentTypes (bundled library code).
package unnamed;

public final class ContentTypes {
    public static final MediaType PLAIN_TEXT = new mp0("text", "plain", java.util.Collections.emptyMap());
    public static final MediaType textPlain = PLAIN_TEXT;

    private ContentTypes() {
    }
}
