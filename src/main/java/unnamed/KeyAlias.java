package unnamed;

/**
 * A ChatStrings entry: either a pair whose English and Japanese text the tree gives
 * (Bits.createPair), or an entry the tree gives no text for, which shows its key (field name).
 */
public class KeyAlias extends TextPair {

    public KeyAlias(String english, String japanese) {
        super(null, null, null);
        this.english = english;
        this.japanese = japanese;
    }

    public KeyAlias(String key) {
        super(null, null, null);
        this.key = key;
    }
}
