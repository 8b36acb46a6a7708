package unnamed;

/** The mini app updates DAO (IxvedexDb.getMiniAppUpdatesDao). */
public final class WalletDao {
    public final Database db;
    public final TagQueue adapter = new TagQueue(7);

    public WalletDao(Database db) {
        this.db = db;
    }
}
