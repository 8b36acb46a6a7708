// Stand-in: a list row's event under the name Event: header.id keys its state (ComposableLambda5), value is what its click hands on (SwitchTask kind 12).
package unnamed;

public class Event {
    /** A merged role: the Nostr event's Companion, whose serializer is NostrEventSerializer (BunkerResponseSerializer). */
    public static final SerializerHolder Companion = new SerializerHolder();

    public final Header header;
    public final Object value;

    /** SyncManager's spelling of an unsigned Nostr event (NostrEvent2.create). */
    public static NostrEvent2 create(String pubkey, int kind, String content, java.util.List<? extends java.util.List<String>> tags) {
        return NostrEvent2.create(pubkey, kind, content, tags);
    }

    public Event(Header header, Object value) {
        this.header = header;
        this.value = value;
    }

    /** The event's header: its id. */
    public static final class Header {
        public final String id;

        public Header(String id) {
            this.id = id;
        }
    }
}
