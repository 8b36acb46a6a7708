/*
 * Carries a session id, a peer filter and a token for an event whose name is always NEG-OPEN.
 */
package unnamed;

public final class NegotiationOpenEvent implements NamedEvent {
    public final String token;
    public final Filter peer;
    public final String sessionId;

    public NegotiationOpenEvent(String sessionId, Filter peer, String token) {
        // getClass rejects a null sessionId or token with NullPointerException; peer is not
        // checked and may be null.
        sessionId.getClass();
        token.getClass();
        this.sessionId = sessionId;
        this.peer = peer;
        this.token = token;
    }

    @Override
    public final String eventName() {
        return "NEG-OPEN";
    }
}
