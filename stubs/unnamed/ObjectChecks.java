// Stand-in: Kotlin's Intrinsics.areEqual under the readable holder name ObjectChecks (bundled library code).
package unnamed;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean equal(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
