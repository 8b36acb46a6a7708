package unnamed;

/** A token chip that is a custom emoji. */
public final class ItemEntry {
    public final BoundItem emoji;

    public ItemEntry(BoundItem emoji) {
        this.emoji = emoji;
    }

    /** The key ActionHandler3 hands to its handler (a merged role; nothing in the tree sets it). */
    public Object key;
}
