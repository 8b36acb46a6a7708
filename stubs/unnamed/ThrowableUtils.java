// Stand-in: Kotlin's Throwable.addSuppressed (ExceptionsKt) under the renamed name ThrowableUtils (bundled library code).
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** Adds the suppressed exception unless it is the same one. */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
