// Stand-in: Kotlin's Intrinsics.areEqual under the renamed holder ObjectUtils (bundled library code).
package unnamed;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
