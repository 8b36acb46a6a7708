// Stand-in: Kotlin's Intrinsics-style throw of a `when` with no matching branch, under the readable name BranchErrors (bundled library code).
package unnamed;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
