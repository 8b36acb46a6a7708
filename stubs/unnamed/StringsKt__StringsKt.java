// Stand-in: Kotlin's kotlin.text.StringsKt__StringsKt part class (package-private in the stdlib) under its own name in the callers' package (bundled library code); hands on to kotlin.text.StringsKt.
package unnamed;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
