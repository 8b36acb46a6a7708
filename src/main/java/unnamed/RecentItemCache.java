/*
 * Insertion-ordered map from name to a level capped at 2, kept to at most 2000 entries by dropping
 * the oldest; failureCodes is a fixed set of four signer errors.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class RecentItemCache {
    public static final Set failureCodes;
    public boolean dirty;
    public final JsonObjectParser buffer = new JsonObjectParser(23);
    public final LinkedHashMap entries = new LinkedHashMap();

    static {
        SignerError[] codes = new SignerError[4];
        codes[0] = SignerError.BAD_MAC;
        codes[1] = SignerError.UNKNOWN_VERSION;
        codes[2] = SignerError.MALFORMED;
        codes[3] = SignerError.BAD_PADDING;
        failureCodes = ArrayUtils.toSet(codes);
    }

    public final void put(int id, String name) {
        // Removing first moves a name that is put again to the newest position, because
        // LinkedHashMap keeps the original order when a key is only replaced.
        this.entries.remove(name);
        // Ids above 2 are stored as 2, so put(5, "a") stores 2.
        this.entries.put(name, id > 2 ? 2 : id);
        // drop the oldest entries once the cache grows past its limit
        while (this.entries.size() > 2000) {
            // first returns the oldest name because LinkedHashMap iterates in insertion order.
            Object key = CollectionsKt2.first((Iterable) this.entries.keySet());
            this.entries.remove(key);
        }
    }
}
