package unnamed;

/** A kind-445 group message ready to publish: the signed event, its group, the hex SHA-256 it is tracked by, and the sender ratchet generation (null when not known). */
public final class PreparedMessage {
    public final BaseRumorEvent event;
    public final String groupId;
    public final String digest;
    public final Object generation;

    public PreparedMessage(BaseRumorEvent event, String groupId, String digest, Object generation) {
        this.event = event;
        this.groupId = groupId;
        this.digest = digest;
        this.generation = generation;
    }
}
