/*
 * Builds the exact string an event's id is hashed from, appending each part to one StringBuilder
 * in a fixed order: pubkey, created_at, kind, tags, content.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The NIP-01 serialization an event id hashes: [0,"pubkey",created_at,kind,[["tag",...],...],"content"]
 * with no spaces, the pubkey lowercased and strings JSON-escaped.
 */
public final class EventSerializer {
    public static final EventSerializer INSTANCE = new EventSerializer();

    private EventSerializer() {}

    /** tags: a List or an array of tags, each a List or an array of strings. */
    public static String serialize(String pubkey, long createdAt, int kind, Object tags, String content) {
        StringBuilder sb = new StringBuilder("[0,\"");
        // Lowercasing makes a key given in either hex case serialize the same way; for example,
        // serialize("AB", 5, 1, an empty list, "hi") gives [0,"ab",5,1,[],"hi"].
        sb.append(pubkey.toLowerCase(java.util.Locale.ROOT)).append("\",").append(createdAt).append(',').append(kind).append(",[");
        List<?> tagList = asList(tags);
        for (int i = 0; i < tagList.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append('[');
            List<?> tag = asList(tagList.get(i));
            for (int j = 0; j < tag.size(); j++) {
                if (j > 0) {
                    sb.append(',');
                }
                // Each tag element must be a String; any other type fails the cast.
                appendString(sb, (String) tag.get(j));
            }
            sb.append(']');
        }
        sb.append("],");
        appendString(sb, content);
        return sb.append(']').toString();
    }

    private static List<?> asList(Object value) {
        // Arrays are wrapped without copying. Anything else must be a List, and null makes the
        // caller's size() call throw.
        return value instanceof Object[] ? Arrays.asList((Object[]) value) : (List<?>) value;
    }

    private static void appendString(StringBuilder sb, String text) {
        sb.append('"');
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (ch < ' ') {
                        sb.append(String.format("\\u%04x", (int) ch));
                    } else {
                        sb.append(ch);
                    }
            }
        }
        sb.append('"');
    }
}
