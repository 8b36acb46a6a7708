package unnamed;

/**
 * The listener a mini app's realtime join hands its transport (JsBridge.realtimeJoin): it belongs to one join (generation)
 * of the view's slot; a later join or a leave makes it stale.
 */
public final class RealtimeListener {
    public final int generation;
    public final int kind;
    public final PendingSlot slot;

    public RealtimeListener(int generation, int kind, PendingSlot slot) {
        this.generation = generation;
        this.kind = kind;
        this.slot = slot;
    }

    /** True while no later join or leave has replaced this one. */
    public boolean isCurrent() {
        synchronized (this.slot.lock) {
            return this.slot.generation == this.generation;
        }
    }
}
