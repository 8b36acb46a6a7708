package unnamed;

import java.util.List;

/** The emoji picker's standard categories (EmojiCatalog.categories). */
public final class StandardEmojis {
    public static final List categories = EmojiCatalog.categories;

    private StandardEmojis() {
    }
}
