package unnamed;

/** A gift wrap or seal whose content cannot be decrypted (GiftWrapEvent.decodeText passes it on); a SignerException, as its frame ResumeContinuation6 declares. */
public class DecryptionException extends SignerException {
    public DecryptionException(String message) {
        super(message, null);
    }
}
