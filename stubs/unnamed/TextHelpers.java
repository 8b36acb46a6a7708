// Stand-in: Kotlin's String.take under a readable holder (bundled library code): shorten(n, text) keeps the first n characters.
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static String shorten(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
