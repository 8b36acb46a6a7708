package unnamed;

/** The picker's tab of an emoji set; selected when it is the set the caller marks. */
public final class SelectableEntry extends ChipEntry {
    public final EmojiSet emojiSet;
    public final boolean selected;

    public SelectableEntry(EmojiSet emojiSet, boolean selected) {
        this.emojiSet = emojiSet;
        this.selected = selected;
    }
}
