package unnamed;

import java.util.Collections;
import java.util.Locale;

/**
 * The per-account keys of the sealed Marmot state, kept in the secure store under "k_<account>"
 * (lowercase hex). The account is the state directory's name: 64 hex characters.
 */
public class KeyStore {
    public final SecureStore store;

    public KeyStore(SecureStore store) {
        this.store = store;
    }

    private static String entry(String account) {
        String lower = account.toLowerCase(Locale.ROOT);
        if (!lower.matches("[0-9a-f]{64}")) {
            throw new IllegalArgumentException("account must be 64 hex");
        }
        return "k_" + lower;
    }

    /** The account's key, or null when none is stored. */
    public byte[] get(String account) {
        String hex = store.get(entry(account));
        return hex == null ? null : HexCodec.decode(hex);
    }

    public void put(String account, byte[] key) {
        if (!store.putAll(Collections.singletonMap(entry(account), HexCodec.encode(key)))) {
            throw new IllegalStateException("the key store did not take the write");
        }
    }
}
