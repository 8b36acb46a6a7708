// Stand-in: Kotlin's StringsKt.indexOf$default(CharSequence, Char, startIndex, ignoreCase, mask) under the merged name CharSearch (bundled library code).
package unnamed;

import kotlin.text.StringsKt;

public final class CharSearch {
    private CharSearch() {
    }

    /** The first index of ch in text from startIndex (mask bit 4: ignoreCase takes its default, false); -1 when absent. */
    public static int indexOf(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(text, ch, startIndex, false);
    }
}
