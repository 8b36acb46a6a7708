// Stand-in: Kotlin's Charsets under the renamed name l80 (bundled library code): a = UTF_8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class l80 {
    private l80() {
    }

    public static final Charset a = StandardCharsets.UTF_8;
}
