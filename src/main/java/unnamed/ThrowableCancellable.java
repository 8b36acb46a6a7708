/*
 * Declares operations to record an error, read it back and cancel.
 */
package unnamed;

public interface ThrowableCancellable extends b00 {
    void onError(Throwable exception);

    Throwable getError();

    void cancel();
}
