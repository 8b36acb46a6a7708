// The split-message id counter (StateMachine kind 27 advances timestamp once per split message).
package unnamed;

public final class MessageIds {
    public long timestamp;

    public MessageIds(long timestamp) {
        this.timestamp = timestamp;
    }
}
