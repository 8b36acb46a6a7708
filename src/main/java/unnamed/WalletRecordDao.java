package unnamed;

/** The wallet DAO (IxvedexDb.getWalletDao): Cashu proofs (wallet events are WalletDao's). */
public final class WalletRecordDao {
    public final Database db;
    public final TagQueue proofs = new TagQueue(10);

    public WalletRecordDao(Database db) {
        this.db = db;
    }
}
