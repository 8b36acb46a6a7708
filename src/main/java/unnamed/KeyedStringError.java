/*
 * Error that carries a message and also keeps the PendingRequest it concerns, in keyType.
 */
package unnamed;

public final class KeyedStringError extends BaseError {
    public final PendingRequest keyType;

    public KeyedStringError(String message, PendingRequest pendingRequest) {
        super(message);
        this.keyType = pendingRequest;
    }
}
