// Stand-in: Kotlin's StringsKt helpers (merged, minified) under the name NumberParser (bundled library code). Only endsWithIgnoreCase so far; other helpers add theirs.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    /** String.endsWith(suffix, ignoreCase). */
    /** String.toLongOrNull(radix). */
    public static Long parseLongOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }

    /** String.toLongOrNull(radix). */
    public static Long toLongOrNull(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    /** String.startsWith(prefix, startIndex, ignoreCase). */
    public static boolean regionStartsWith(String text, String prefix, int start, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, start, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** CharSequence.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(CharSequence text, CharSequence prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String.encodeToByteArray() (UTF-8). */
    public static byte[] encodeToBytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static boolean endsWithIgnoreCase(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String.endsWith(suffix, ignoreCase) under the proxy interceptor's spelling. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String.equals(other, ignoreCase) (StringsKt.equals). */
    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** split$default(text, delimiters): split at any of the chars (mask 6: ignoreCase false, no limit). */
    public static java.util.List split(String text, char[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
