package unnamed;

/** A gift wrap or seal whose content cannot be decrypted (GiftWrapEvent.decodeText passes it on). */
public class DecryptionException extends Exception {
    public DecryptionException(String message) {
        super(message);
    }
}
