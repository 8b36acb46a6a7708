// Stand-in: Ktor's TextContent (a String body with its content type) under the renamed name TextBody (bundled library code).
package unnamed;

import java.nio.charset.Charset;

public class TextBody {
    public final String text;
    public final MediaType contentType;

    public TextBody(String text, MediaType contentType) {
        this.text = text;
        this.contentType = contentType;
    }

    /** The body's bytes in the content type's charset (UTF-8 without one). */
    public byte[] bytes() {
        String charset = contentType.a("charset");
        return text.getBytes(charset != null ? Charset.forName(charset) : java.nio.charset.StandardCharsets.UTF_8);
    }
}
