package unnamed;

/** The outbox DAO (IxvedexDb.getOutboxDao): events waiting to be published. */
public final class OutboxDao {
    public final Database db;
    public final TagQueue adapter = new TagQueue(5);

    public OutboxDao(Database db) {
        this.db = db;
    }

    /** The database the relay pool's outbox cleanup runs on. */
    public final Database getDatabase() {
        return db;
    }

    /** Stores an event being published (replacing a row with its id), so it survives a restart. */
    public final void save(NostrEvent2 event) {
        String json = pk0.j(new JsonConfigLambda(15)).encodeToString(NostrEventSerializer.INSTANCE, event);
        OutboxItem row = new OutboxItem(event.kind, event.createdAt, event.id, json);
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> {
            adapter.insert(connection, row);
            return kotlin.Unit.INSTANCE;
        });
    }
}
