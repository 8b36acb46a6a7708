package unnamed;

/** A URL setting the validator refused, with the message to show. */
public class ValidationError extends ValidationResult {
    public final String message;

    public ValidationError(String message) {
        super(false, message);
        this.message = message;
    }
}
