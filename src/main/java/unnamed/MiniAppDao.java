package unnamed;

/** The mini app updates DAO (IxvedexDb.getMiniAppDao; ChatSyncManager upserts MiniAppState rows through it). */
public final class MiniAppDao {
    public final Database db;
    public final TagQueue adapter = new TagQueue(7);

    public MiniAppDao(Database db) {
        this.db = db;
    }
}
