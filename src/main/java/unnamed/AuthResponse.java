package unnamed;

/** A relay's OK message (for an AUTH event or any other; see RelayMessage). */
public class AuthResponse extends RelayMessage.Ok {
    public AuthResponse(String eventId, String message, boolean accepted) {
        super(eventId, message, accepted);
    }
}
