// Stand-in: Kotlin's Throwable.addSuppressed under the renamed holder ExceptionUtils (bundled library code).
package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
