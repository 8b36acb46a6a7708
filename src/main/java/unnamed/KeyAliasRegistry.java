package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Every pair Bits.createPair builds, in the order built.
 */
public final class KeyAliasRegistry {
    private static final List<KeyAlias> pairs = new ArrayList<>();

    public static synchronized void register(KeyAlias pair) {
        pairs.add(pair);
    }
}
