package unnamed;

import java.util.List;

/** Builds an unsigned event (NostrEvent2.create: id computed, no signature yet). */
public final class EventFactory {
    private EventFactory() {
    }

    public static NostrEvent2 create(int kind, long createdAt, String pubkey, String content, List tags) {
        return NostrEvent2.create(kind, createdAt, pubkey, content, tags);
    }
}
