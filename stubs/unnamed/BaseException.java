// Stand-in: the base of kotlinx.coroutines' DispatchException (an unchecked exception carrying the failure it wraps) under the readable name BaseException (bundled library code).
package unnamed;

public class BaseException extends RuntimeException {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The wrapped failure (the cause). */
    public final Throwable getWrapped() {
        return getCause();
    }
}
