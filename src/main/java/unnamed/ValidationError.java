package unnamed;

/** A URL setting the validator refused, with the message to show. */
public class ValidationError extends ValidationResult {
    public final String message;
    /** The message under the name the voice server field reads (CallScreenContent 8). */
    public final String warning;

    public ValidationError(String message) {
        super(false, message);
        this.message = message;
        this.warning = message;
    }
}
