// Stand-in: Kotlin's StringsKt text helpers (merged, minified) under the name CharIndex (bundled library code). Only trim and substringAfterLast so far; other helpers add theirs.
package unnamed;

import kotlin.text.StringsKt;

public final class CharIndex {
    private CharIndex() {
    }

    /** CharSequence.trim(). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String.substringAfterLast(delimiter) (the whole string when the delimiter is absent). */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }
}
