// Stand-in: the generated database's DAO factories (Room's lazy { XDao_Impl(this) }) under the name DaoFactory, one lambda an index.
package unnamed;

import kotlin.jvm.functions.Function0;

/** 0 group, 1 profile, 2 message, 3 reaction, 4 mini app library, 5 mini app, 6 mini app updates, 7 notify state, 8 outbox, 9 wallet. */
public final class DaoFactory implements Function0 {
    private final Database db;
    private final int index;

    public DaoFactory(Database db, int index) {
        this.db = db;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: return new TagSubmitter(db);
            case 1: return new DatabaseAccess(db);
            case 2: return new EntryResolver((CacheDatabase) db);
            case 3: return new ReactionDao(db);
            case 4: return new EventMapper(db);
            case 5: return new MiniAppDao(db);
            case 6: return new WalletDao(db);
            case 7: return new RequestContext(db);
            case 8: return new OutboxDao(db);
            default: return new WalletRecordDao(db);
        }
    }
}
