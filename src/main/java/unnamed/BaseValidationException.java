package unnamed;

/** The base of ValidationException: a failure with a message. */
public class BaseValidationException extends RuntimeException {
    public BaseValidationException(String message) {
        super(message);
    }
}
