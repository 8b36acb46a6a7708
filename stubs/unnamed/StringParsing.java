// Stand-in: Kotlin's StringsKt helpers under the name StringParsing (bundled library code): toBooleanStrictOrNull.
package unnamed;

import kotlin.text.StringsKt;

public final class StringParsing {
    private StringParsing() {
    }

    /** "true" / "false" exactly, else null. */
    public static Boolean toBooleanStrictOrNull(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
