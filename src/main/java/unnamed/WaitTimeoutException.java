/*
 * A CancellationException whose message states the timeout in milliseconds and which skips
 * stack-trace capture.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long timeoutMillis) {
        super(HashUtils.wrapNumber(timeoutMillis, "Timed out waiting for ", " ms"));
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Sets the stack trace to v9.G instead of walking the call stack, and returns this.
        this.setStackTrace(v9.G);
        return this;
    }
}
