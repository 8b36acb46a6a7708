package unnamed;

/** The suspend block that clears one tracked entry (EventHandler kind 0); its body is not in the tree. */
public final class ClearEntryJob implements SuspendFunction2 {
    public final EntryTracker tracker;
    public final StateValue entry;
    public final int kind;

    public ClearEntryJob(EntryTracker tracker, StateValue entry, kotlin.coroutines.Continuation completion, int kind) {
        this.tracker = tracker;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        throw new UnsupportedOperationException("ClearEntryJob " + kind + ": body not in the tree");
    }
}
