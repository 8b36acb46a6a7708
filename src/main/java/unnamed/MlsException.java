package unnamed;

/** A failure of the MLS engine: a malformed, unauthentic or out-of-order message or state. */
public class MlsException extends RuntimeException {
    public MlsException(String message) {
        super(message);
    }

    public MlsException(String message, Throwable cause) {
        super(message, cause);
    }
}
