// Stand-in: Kotlin's Result (exceptionOrNull of a boxed result) under the renamed name yp4 (bundled library code).
package unnamed;

import kotlin.Result;

public final class yp4 {

    private yp4() {
    }

    /** The exception of a failed result, else null. */
    public static Throwable a(Object result) {
        if (result instanceof xp4) {
            return ((xp4) result).f;
        }
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
