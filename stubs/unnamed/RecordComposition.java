// Stand-in: R8-outlined data-class hashCode steps under the merged name RecordComposition (compiler output); other roles may add members.
package unnamed;

public final class RecordComposition {
    private RecordComposition() {
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return HashUtils.mixBoolean(acc, multiplier, value);
    }

    /** (acc + value.hashCode()) * multiplier. */
    public static int hashObject(Object value, int acc, int multiplier) {
        return HashUtils.combine(value, acc, multiplier);
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int hashLong(long value, int acc, int multiplier) {
        return HashUtils.hashLong(value, acc, multiplier);
    }

    /** Outlined toString start: prefix + value + suffix, open for more. */
    public static StringBuilder builderOf(long value, String prefix, String suffix) {
        return HashUtils.appendLongBetween(value, prefix, suffix);
    }
}
