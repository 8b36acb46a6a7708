// Stand-in: Kotlin's Result helpers under the renamed holder Results (bundled library code).
package unnamed;

public class Results {
    /** kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed Result value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
