// Stand-in: the minified build's merged static class j (bundled library code): d = throw kotlinx.serialization's UnknownFieldException. Other helpers add their members.
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class j {
    private j() {
    }

    /** A generated deserializer met an element index it does not know. */
    public static void d(int index) {
        throw new UnknownFieldException(index);
    }

    // Kotlin's throw helpers (kmerge, AppUtilKt): f = require (IllegalArgumentException), p = error (IllegalStateException),
    // r = check (IllegalStateException), b = a when without a matching branch.
    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** error(message + context): a context without a Job. */
    public static void h(kotlin.coroutines.CoroutineContext context, String message) {
        throw new IllegalStateException(message + context);
    }

    /** throwIllegalStateException(first + value + rest). */
    public static void k(String first, Object value, String rest) {
        throw new IllegalStateException(first + value + rest);
    }
}
