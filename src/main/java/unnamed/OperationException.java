package unnamed;

/** A group operation that failed (e.g. signing a group message); the cause is kept. */
public class OperationException extends RuntimeException {
    public OperationException(String message, Throwable cause) {
        super(message, cause);
    }

    public OperationException(String message) {
        super(message);
    }
}
