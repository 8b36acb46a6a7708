package unnamed;

import java.util.Locale;

/** Event ids: the lowercase hex SHA-256 of an event's NIP-01 serialization. */
public final class EventIds {
    private EventIds() {}

    /** True when id is the id of the given fields (hex case ignored). tags as EventSerializer takes them. */
    public static boolean matches(String id, String pubkey, long createdAt, int kind, Object tags, String content) {
        return id.equalsIgnoreCase(Hashing.hashHex(EventSerializer.serialize(pubkey, createdAt, kind, tags, content)));
    }

    /** A 64-character hex id, trimmed and lowercased; null for anything else. */
    public static String normalize(String id) {
        if (id == null) {
            return null;
        }
        String trimmed = id.trim();
        return trimmed.length() == 64 && HexUtils.isHex(trimmed) ? trimmed.toLowerCase(Locale.ROOT) : null;
    }
}
