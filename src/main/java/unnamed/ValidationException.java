/*
 * Final exception that only forwards its message to BaseValidationException.
 */
package unnamed;

public final class ValidationException extends BaseValidationException {
	public ValidationException(String message) {
		super(message);
	}
}
