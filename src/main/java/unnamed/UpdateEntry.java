package unnamed;

/** A mini app's status update as its page posts it: the update's JSON text and its description. */
public final class UpdateEntry {
    public final String payload;
    public final String description;

    public UpdateEntry(String payload, String description) {
        this.payload = payload;
        this.description = description;
    }
}
