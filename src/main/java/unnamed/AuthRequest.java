package unnamed;

/** A relay's NIP-42 AUTH challenge (see RelayMessage). */
public class AuthRequest extends RelayMessage.Auth {
    public AuthRequest(String challenge) {
        super(challenge);
    }
}
