package unnamed;

/** The group-call signalling message "watch": the room, the watcher's pubkey and its signed auth event (WatchRequestSerializer). */
public final class WatchRequest implements SignalMessage {
    public final String room;
    public final String pubkey;
    public final NostrEvent auth;

    public WatchRequest(String room, String pubkey, NostrEvent auth) {
        this.room = room;
        this.pubkey = pubkey;
        this.auth = auth;
    }

    /** Deserialization constructor: bits 0..2 of seen mark room, pubkey and auth, all required. */
    public WatchRequest(int seen, String room, String pubkey, NostrEvent auth) {
        if ((seen & 7) != 7) {
            TableInfoReader.throwMissingFields(seen, 7, WatchRequestSerializer.INSTANCE.d());
            throw null;
        }
        this.room = room;
        this.pubkey = pubkey;
        this.auth = auth;
    }
}
