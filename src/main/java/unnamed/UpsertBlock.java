package unnamed;

/**
 * The reaction write EntryResolver.upsert runs (its insert adapter over the connection). Its one
 * body in the tree is TaskCallback's kind 4, which does not compile yet; this is that case alone,
 * as scaffolding, until TaskCallback.java compiles (see QueryBlock) (db3).
 */
public final class UpsertBlock implements ActionHandler2 {
    private final Object first;
    private final Object second;

    public UpsertBlock(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object arg) {
        EntryResolver buffer = (EntryResolver) this.first;
        ReactionRow pendingData = (ReactionRow) this.second;
        Connector db = (Connector) arg;
        db.getClass();
        buffer.getRing().write(db, pendingData);
        return kotlin.Unit.INSTANCE;
    }
}
