// Stand-in: Kotlin's Result.throwOnFailure for a coroutine's boxed result, under the name ResultChecks (bundled library code).
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {

    private ResultChecks() {
    }

    /** Throws the exception of a failed result (a Result.Failure); any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
