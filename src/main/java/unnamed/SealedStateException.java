package unnamed;

/** A sealed account-state record that does not open (StateSealer): wrong key, tampered or sealed for another file or account. */
public final class SealedStateException extends Exception {
    public SealedStateException(String message) {
        super(message);
    }
}
