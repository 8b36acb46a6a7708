/*
 * Carries the reason as a ProxyResult when the settings name no usable proxy, with equality based
 * on that message.
 */
package unnamed;

/** The settings name no usable proxy; message says why. */
public final class ProxyError implements ProxyResult {
    public final String message;

    public ProxyError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash depend only on message, so two errors with the same text, or two
        // with a null message, are equal.
        return other instanceof ProxyError && java.util.Objects.equals(this.message, ((ProxyError) other).message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.message);
    }

    @Override
    public String toString() {
        return "ProxyError(message=" + this.message + ")";
    }
}
