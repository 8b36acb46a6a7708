// Stand-in: Kotlin's NoWhenBranchMatchedException thrower under the renamed name WhenBranch (bundled library code).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenBranch {
    private WhenBranch() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
