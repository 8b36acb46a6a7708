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
}
