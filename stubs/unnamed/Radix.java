// Stand-in: Kotlin's checkRadix under a readable holder (bundled library code); hands on to kotlin.text.CharsKt.
package unnamed;

public final class Radix {
    private Radix() {
    }

    public static int check(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
