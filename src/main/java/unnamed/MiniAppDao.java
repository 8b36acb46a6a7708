package unnamed;

/** The mini app DAO (IxvedexDb.getMiniAppDao). */
public final class MiniAppDao {
    public final Database db;

    public MiniAppDao(Database db) {
        this.db = db;
    }
}
