package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The callback of one relay session, made with the link's generation at the session's start: text
 * frames go to the relay message parser (AlertDialogBuilder.onRelayMessage, which drops them once
 * the generation has moved on), and the session's opening and end move the link's state, but only
 * while the generation is still current.
 */
public final class SessionCallback {
    public final int generation;
    public final RelayConnection relay;
    public final AlertDialogBuilder parser;

    public SessionCallback(int generation, RelayConnection relay) {
        this.generation = generation;
        this.relay = relay;
        this.parser = new AlertDialogBuilder(generation, relay);
    }

    public void onRelayMessage(String text) {
        parser.onRelayMessage(text);
    }

    /** The socket is open: CONNECTED, the backoff starts over, and the stored subscriptions go out. */
    public void onOpen() {
        if (generation != relay.generation) {
            return;
        }
        relay.retryCount = 0;
        relay.state.j(null, ConnectionState.CONNECTED);
        relay.resendAllSubscriptions();
    }

    /**
     * The session ended: failure is the error when the socket could not be opened or broke (state
     * FAILED), null when it was closed (DISCONNECTED). A reconnect is scheduled either way.
     */
    public void onClosed(Throwable failure) {
        if (generation != relay.generation) {
            return;
        }
        KeyPackageRotationStore session = relay.session;
        if (session != null) {
            ((AtomicBoolean) session.closed).set(true);
        }
        relay.state.j(null, failure != null ? ConnectionState.FAILED : ConnectionState.DISCONNECTED);
        RelayConnection.scheduleReconnect(relay);
    }
}
