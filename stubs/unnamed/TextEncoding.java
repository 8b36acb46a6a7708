// Stand-in: Kotlin's Charsets / encodeToByteArray under the merged name TextEncoding (bundled library code).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset charset = StandardCharsets.UTF_8;

    private TextEncoding() {
    }

    /** The text's UTF-8 bytes (String.encodeToByteArray). */
    public static byte[] encodeUtf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
