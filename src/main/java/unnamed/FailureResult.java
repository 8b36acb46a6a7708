/*
 * A failure value made of a message and an optional cause, with equals and hashCode computed over
 * both.
 */
package unnamed;

public final class FailureResult extends Source2 {

    public final String message;

    public final Throwable cause;

    public FailureResult(String message, Exception cause) {
        super();
        // getClass rejects a null message with a NullPointerException.
        message.getClass();
        this.message = message;
        this.cause = cause;
    }

    /** The runCatching role (kotlin.Result's failure, as its callers write it): the thrown exception. */
    public FailureResult(Throwable exception) {
        // The message is the exception's toString, such as java.io.IOException: timeout. It is the
        // text null when the exception is null.
        this.message = String.valueOf(exception);
        this.cause = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        FailureResult result = (FailureResult) obj;
        if (!ComposeUiHelpers2.objectsEqual(this.message, result.message) || !ComposeUiHelpers2.objectsEqual(this.cause, result.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For message a with no cause, this gives 97 times 31, which is 3007.
        int hashCode = this.message.hashCode() * 31;
        Throwable th = this.cause;
        return hashCode + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return "Failure(message=" + this.message + ", cause=" + this.cause + ")";
    }
}
