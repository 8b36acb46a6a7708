package unnamed;

/**
 * A NIP-01/NIP-42 message from a relay, as AlertDialogBuilder.onRelayMessage parses it. The
 * readable names the callers use are subclasses in one chain per message, so the parsed object is
 * an instance of each: Event <- EventNotice <- EventMessage, Eose <- EndNotice <- EoseMessage <-
 * EndOfStoredEvents, Closed <- ClosedNotice <- ClosedMessage, Ok <- AuthResponse <- OkMessage,
 * Auth <- AuthRequest, Notice <- SigNotice <- NoticeMessage.
 */
public abstract class RelayMessage extends NoticeBase {

    /** ["EVENT", subscriptionId, event] */
    public static class Event extends RelayMessage {
        public final NostrEvent2 event;
        public final String subscriptionId;

        public Event(NostrEvent2 event, String subscriptionId) {
            this.event = event;
            this.subscriptionId = subscriptionId;
        }
    }

    /** ["EOSE", subscriptionId] */
    public static class Eose extends RelayMessage {
        public final String subscriptionId;

        public Eose(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }
    }

    /** ["CLOSED", subscriptionId, reason]; message is the same text as reason. */
    public static class Closed extends RelayMessage {
        public final String subscriptionId;
        public final String reason;
        public final String message;

        public Closed(String subscriptionId, String reason) {
            this.subscriptionId = subscriptionId;
            this.reason = reason;
            this.message = reason;
        }
    }

    /** ["OK", eventId, accepted, message] */
    public static class Ok extends RelayMessage {
        public final String eventId;
        public final String message;
        public final boolean accepted;

        public Ok(String eventId, String message, boolean accepted) {
            this.eventId = eventId;
            this.message = message;
            this.accepted = accepted;
        }
    }

    /** ["AUTH", challenge] (NIP-42) */
    public static class Auth extends RelayMessage {
        public final String challenge;

        public Auth(String challenge) {
            this.challenge = challenge;
        }
    }

    /** ["NOTICE", message] */
    public static class Notice extends RelayMessage {
        public final String message;

        public Notice(String message) {
            this.message = message;
        }
    }
}
