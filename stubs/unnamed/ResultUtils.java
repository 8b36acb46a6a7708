// Stand-in: Kotlin's Result.throwOnFailure under the name ResultUtils (bundled library code).
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {

    private ResultUtils() {
    }

    /** Throws the exception of a failed result (a Result.Failure); any other value passes. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
