// Stand-in: Kotlin's Intrinsics.areEqual under the readable holder ListUtils2Helper (bundled library code).
package unnamed;

public final class ListUtils2Helper {
    private ListUtils2Helper() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
