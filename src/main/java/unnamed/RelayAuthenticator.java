package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The relays a publisher has authenticated to (NIP-42), under their normalized URLs (RelayNoticeChecker). */
public final class RelayAuthenticator {
    public final Set<String> authenticatedRelays = ConcurrentHashMap.newKeySet();

    /** A relay URL as the set keeps it: trimmed, without trailing slashes, lower case. */
    public static String normalize(String url) {
        String s = url.trim();
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s.toLowerCase(Locale.ROOT);
    }
}
