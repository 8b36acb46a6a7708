package unnamed;

/** The wallet DAO (IxvedexDb.getWalletDao): Cashu proofs and wallet events. */
public final class WalletRecordDao {
    public final Database db;
    public final TagQueue proofs = new TagQueue(10);

    public WalletRecordDao(Database db) {
        this.db = db;
    }
}
