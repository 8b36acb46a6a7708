package unnamed;

/** The wallet events DAO (IxvedexDb's getMiniAppUpdatesDao slot: TaskCallback writes WalletEventEntity rows through it). */
public final class WalletDao {
    public final Database db;
    public final TagQueue writer = new TagQueue(8);

    public WalletDao(Database db) {
        this.db = db;
    }
}
