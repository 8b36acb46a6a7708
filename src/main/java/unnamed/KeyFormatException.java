/*
 * Carries only a message, passed straight to the NamedItem constructor.
 */
package unnamed;

public final class KeyFormatException extends NamedItem {
    public KeyFormatException(String message) {
        super(message);
    }
}
