// Stand-in: Kotlin's String.take under the renamed holder StringSlicing (bundled library code).
package unnamed;

public final class StringSlicing {
    private StringSlicing() {
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
