package unnamed;

import java.util.ArrayList;

/**
 * An emoji set: its name, its emojis and the public key of its author. The emoji picker reads the
 * same name and emojis as displayName and shortcodes.
 */
public class EmojiSet {
    public final String name;
    public final ArrayList emojis;
    public final String pubkey;
    public final String displayName;
    public final ArrayList shortcodes;

    public EmojiSet(String name, ArrayList emojis, String pubkey) {
        this.name = name;
        this.emojis = emojis;
        this.pubkey = pubkey;
        this.displayName = name;
        this.shortcodes = emojis;
    }
}
