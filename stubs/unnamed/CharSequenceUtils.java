// Stand-in: Kotlin's StringsKt.trim(CharSequence) under the name CharSequenceUtils (bundled library code).
package unnamed;

public final class CharSequenceUtils {

    private CharSequenceUtils() {
    }

    /** The text without leading and trailing whitespace (Kotlin's isWhitespace). */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
