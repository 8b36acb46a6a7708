// Stand-in: Kotlin's CharSequence.isBlank under the renamed holder TextChecks (bundled library code).
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
