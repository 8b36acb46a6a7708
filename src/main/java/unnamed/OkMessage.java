package unnamed;

/** A relay's OK message, as the parser makes it (see RelayMessage). */
public class OkMessage extends AuthResponse {
    public OkMessage(String eventId, String message, boolean accepted) {
        super(eventId, message, accepted);
    }
}
