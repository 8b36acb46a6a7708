// Stand-in: Kotlin's StringsKt (merged, minified) under the name ad5 (bundled library code): n0 = toIntOrNull(radix), e0 = endsWith, l0 = startsWith. Other helpers add their members.
package unnamed;

import kotlin.text.StringsKt;

public final class ad5 {
    private ad5() {
    }

    public static Integer n0(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean e0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean l0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** decodeToString$default(bytes, startIndex, endIndex, throwOnInvalidSequence): mask 1 defaults the start, 2 the end. */
    public static String c0(int startIndex, int endIndex, int mask, byte[] bytes) {
        int start = (mask & 1) != 0 ? 0 : startIndex;
        int end = (mask & 2) != 0 ? bytes.length : endIndex;
        return new String(bytes, start, end - start, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** throw NumberFormatException for text that is not a number (StringsKt.numberFormatError). */
    public static <T> T g0(String text) {
        throw new NumberFormatException("Invalid number format: '" + text + "'");
    }

    /** bytes.decodeToString() (UTF-8) */
    public static String b0(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    /** text.encodeToByteArray() (UTF-8) */
    public static byte[] d0(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** a.equals(b, ignoreCase) */
    public static boolean f0(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** text.replace(oldValue, newValue, ignoreCase) */
    public static String j0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** text.toLongOrNull() */
    public static Long q0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
