package unnamed;

/** An emoji set's row: its first emoji and its name. */
public class AvatarRow implements Row {
    public final EmojiSet emojiSet;

    public AvatarRow(EmojiSet emojiSet) {
        this.emojiSet = emojiSet;
    }
}
