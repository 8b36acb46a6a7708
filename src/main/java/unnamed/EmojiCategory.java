package unnamed;

import java.util.List;

/** A tab of the emoji picker: its emojis, the emoji shown as its icon, and its name (EmojiCatalog.categories). */
public final class EmojiCategory {
    public final List emojis;
    public final String icon;
    public final String name;

    public EmojiCategory(List emojis, String icon, String name) {
        this.emojis = emojis;
        this.icon = icon;
        this.name = name;
    }
}
