package unnamed;

/** The outbox DAO (IxvedexDb.getOutboxDao): events waiting to be published. */
public final class OutboxDao {
    public final Database db;
    public final TagQueue adapter = new TagQueue(5);

    public OutboxDao(Database db) {
        this.db = db;
    }
}
