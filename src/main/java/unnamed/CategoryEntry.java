package unnamed;

/** The picker's tab of a standard emoji category. */
public final class CategoryEntry extends ChipEntry {
    public final EmojiCategory category;

    public CategoryEntry(EmojiCategory category) {
        this.category = category;
    }
}
