package unnamed;

/** A token chip that is a custom emoji. */
public final class ItemEntry {
    public final BoundItem emoji;

    public ItemEntry(BoundItem emoji) {
        this.emoji = emoji;
    }
}
