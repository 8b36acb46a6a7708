// Stand-in: Kotlin's kotlin.text string helpers (lines, isBlank, split) under the renamed name TextHelper (bundled library code).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class TextHelper {
    private TextHelper() {
    }

    /** CharSequence.lines(): split at \n, \r\n and \r. */
    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** CharSequence?.isNullOrBlank(): null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** split$default(text, delimiters, ignoreCase, limit, mask): the mask asks for the defaults ignoreCase false, limit 0. */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
