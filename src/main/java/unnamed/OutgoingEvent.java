// An event being sent: its id (the pool records which relays got it).
package unnamed;

public final class OutgoingEvent {
    public final String id;

    public OutgoingEvent(String id) {
        this.id = id;
    }
}
