/*
 * IllegalStateException subtype that carries only a message, for session state errors.
 */
package unnamed;

public final class IllegalSessionStateException extends IllegalStateException {
    public IllegalSessionStateException(String str) {
        super(str);
    }
}
