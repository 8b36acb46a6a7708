package unnamed;

/** The group-call signalling message "joined": the room and the id the server gave this client (JoinedSerializer). */
public final class Joined implements SignalMessage {
    public final String room;
    public final String you;

    public Joined(String room, String you) {
        this.room = room;
        this.you = you;
    }

    /** Deserialization constructor: bits 0 and 1 of seen mark room and you, both required. */
    public Joined(int seen, String room, String you) {
        if ((seen & 3) != 3) {
            TableInfoReader.throwMissingFields(seen, 3, JoinedSerializer.INSTANCE.d());
            throw null;
        }
        this.room = room;
        this.you = you;
    }
}
