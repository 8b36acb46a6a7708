// Stand-in: ktor's DATE_HEADERS (the headers sent once per value, their values hold commas) under the readable holder HeaderSet (bundled library code).
package unnamed;

import java.util.Set;

public final class HeaderSet {
    private HeaderSet() {
    }

    public static final Set<String> multiValued = Set.of("Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since");
}
