// Stand-in: Kotlin's inlined `map { it.lowercase(locale) }` step under the readable holder StringCase (bundled library code).
package unnamed;

import java.util.Collection;
import java.util.Locale;

public final class StringCase {
    private StringCase() {
    }

    /** Adds value.lowercase(locale) to out. */
    public static void addLowercase(String value, Locale locale, Collection out) {
        out.add(value.toLowerCase(locale));
    }
}
