// Stand-in: Kotlin's String.encodeToByteArray under the name TextBytes (bundled library code).
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TextBytes {
    private TextBytes() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
