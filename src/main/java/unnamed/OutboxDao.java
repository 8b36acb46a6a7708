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
}
