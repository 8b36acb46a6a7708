// Stand-in: kotlinx.coroutines' NULL symbol (the value a state flow holds for null) under the tree's name NullMarker (bundled library code).
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class NullMarker {
    public static final Symbol NULL = new Symbol("NULL");

    private NullMarker() {
    }

    /** The value a holder stores for {@code value} (null becomes NULL). */
    public static Object box(Object value) {
        return value == null ? NULL : value;
    }

    /** The value callers see for a stored one (NULL becomes null). */
    public static Object unbox(Object value) {
        return value == NULL ? null : value;
    }
}
