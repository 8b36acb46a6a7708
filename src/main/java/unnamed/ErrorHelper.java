/*
 * Static helpers that always throw. Each is declared void, so a caller still needs its own return
 * or throw after the call to satisfy the compiler's flow checks.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Throw helpers: a refused value (IllegalArgumentException), a failed state (IllegalStateException), no element. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void failNumbered(String prefix, int number, String middle, Object value) {
        // The message is the four pieces joined in order; for example, ("arg ", 2, " is ", -1)
        // gives "arg 2 is -1".
        throw new IllegalArgumentException(prefix + number + middle + value);
    }

    public static void failConcat(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
