package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Tracks entries while enabled (EventHandler kind 0): on disable, each entry gets a ClearEntryJob
 * on scope() while a session exists, then the entries are cleared.
 */
public abstract class EntryTracker {
    /** The tracked entries (StateValue elements). */
    public final PackedSet entries = new PackedSet();
    public Object session;

    public abstract CoroutineScope scope();

    public abstract void onEnabled();

    public abstract void onDisabled();
}
