// Stand-in: Kotlin's StringsKt under the readable holder StringUtil (bundled library code), handing on to the served kotlin.text.StringsKt.
package unnamed;

import java.util.List;

public final class StringUtil {
    private StringUtil() {
    }

    /** split(delimiters, ignoreCase = false, limit = 0) (mask 6). */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** take(n): the first n characters (KeyPackageState's short event id). */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** substringBefore(delimiter): the whole text when the delimiter is missing. */
    public static String substringBefore(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }
}
