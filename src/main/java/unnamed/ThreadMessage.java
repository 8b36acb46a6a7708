/*
 * A MessageBase event type. Its TAG_KEYS set holds "d", "e" and "title" and is built once when the
 * class loads.
 */
package unnamed;

import java.util.Set;

public final class ThreadMessage extends MessageBase {
    public static final Set TAG_KEYS;

    public ThreadMessage(String id, String recipient, long sender, int createdAt, String[][] tags, String content, String sig, int kind) {
        super(id, recipient, sender, createdAt, tags, content, sig, kind);
    }

    static {
        Set keys = ArrayUtils.toSet(new String[]{"d", "e", "title"});
        TAG_KEYS = keys;
    }
}
