// Stand-in: Kotlin's StringsKt (merged, minified) under the name tc5 (bundled library code): I0 = padStart with '0'. Other helpers add their members.
package unnamed;

import kotlin.text.StringsKt;

public final class tc5 {
    private tc5() {
    }

    /** text.padStart(length, '0'). */
    public static String I0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
