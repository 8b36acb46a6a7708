// Stand-in: the default stream settings under the name StreamDefaults (bundled library code).
package unnamed;

import java.nio.charset.StandardCharsets;

public final class StreamDefaults {
    public static final CharsetInfo charset = new CharsetInfo(StandardCharsets.UTF_8);

    private StreamDefaults() {
    }
}
