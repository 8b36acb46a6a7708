package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** NotifyService's mention steps over NostrContentParser (the nostr: references in a message's text). */
public final class MentionFormatter {
    private MentionFormatter() {
    }

    /** The text with each profile reference shown by its name (names gives it for a pubkey; null shows the key). */
    public static String replaceMentions(String text, Function1<String, String> names) {
        return NostrContentParser.INSTANCE.replaceEntities(text, new ActionHandler2() {
            @Override
            public Object invoke(Object pubkey) {
                return names.invoke((String) pubkey);
            }
        });
    }

    /**
     * True when the message mentions selfPubkey: a mention tag (a ["p", key] tag, or a mention list
     * entry) or a nostr: profile reference in its text names it.
     */
    public static boolean mentions(Object tags, String text, String selfPubkey) {
        if (tags instanceof Map) {
            tags = ((Map) tags).values();
        }
        if (tags instanceof Collection) {
            for (Object tag : (Collection) tags) {
                Object key = tag instanceof List && ((List) tag).size() >= 2 && "p".equals(((List) tag).get(0)) ? ((List) tag).get(1) : tag;
                if (key instanceof String && ((String) key).equalsIgnoreCase(selfPubkey)) {
                    return true;
                }
            }
        }
        for (ProfileReference reference : NostrContentParser.INSTANCE.extractProfiles(text)) {
            if (reference.pubkey.equalsIgnoreCase(selfPubkey)) {
                return true;
            }
        }
        return false;
    }
}
