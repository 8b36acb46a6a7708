package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspension frame of EntryResolver.upsert: label (its sign bit marks a resume), the last
 * result, and the resolver and entry kept across the stored-row lookup. Resuming calls upsert
 * again with this frame; upsert then reads everything from the frame.
 */
public final class UpsertContinuation extends jq0 {
    public final EntryResolver owner;
    public int label;
    public Object result;
    public EntryResolver resolver;
    private ReactionRow entry;
    // upsert's entry parameter is non-null: after the frame drops entry (label 2) the last one is passed.
    private ReactionRow lastEntry;

    public UpsertContinuation(EntryResolver owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public ReactionRow getEntry() {
        return entry;
    }

    public void setEntry(ReactionRow entry) {
        this.entry = entry;
        if (entry != null) {
            lastEntry = entry;
        }
    }

    @Override
    public Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EntryResolver.upsert(owner, lastEntry, this);
    }
}
