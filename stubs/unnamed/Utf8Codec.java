// Stand-in: Kotlin's String.encodeToByteArray (StringsKt) under the name Utf8Codec (bundled library code).
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Utf8Codec {
    private Utf8Codec() {
    }

    /** The UTF-8 bytes of text. */
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
