package unnamed;

/** Where RecordMapper kind 13 stores an EventRecord (no caller makes that kind; its body is not in the tree, so running it throws). */
public final class EventStore {
    private EventStore() {
    }

    public static void store(EventRecord record) {
        throw new UnsupportedOperationException("EventStore.store: body not in the tree");
    }
}
