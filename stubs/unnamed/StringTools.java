// Stand-in: Kotlin's StringsKt text functions under the name StringTools (bundled library code).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringTools {
    private StringTools() {
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** split(text, *delimiters) with the defaults the mask leaves (ignoreCase false, no limit). */
    public static List<String> split(String text, char[] delimiters, int mask) {
        // mask is never read, so none of its bits can switch on ignoreCase or a limit.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }
}
