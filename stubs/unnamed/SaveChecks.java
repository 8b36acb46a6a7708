// Stand-in: Kotlin's require failure under the readable holder SaveChecks (bundled library code; listSaver's check of each saved item).
package unnamed;

public final class SaveChecks {
    private SaveChecks() {
    }

    /** require(canBeSaved(item)) { "item at index $index can't be saved: $item" } failing. */
    public static void reportUnsaveableItem(String prefix, int index, String middle, Object item) {
        throw new IllegalArgumentException(prefix + index + middle + item);
    }
}
