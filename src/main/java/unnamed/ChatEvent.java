// A chat event as the moderation and download paths read it: its author and tags (a Nostr event of the chat).
package unnamed;

public class ChatEvent extends BaseRumorEvent {
    public static final Companion Companion = new Companion();

    public final String author;

    public ChatEvent(int kind, long createdAt, String id, String pubKey, String content, String sig, String[][] tags) {
        super(kind, createdAt, id, pubKey, content, sig, tags);
        this.author = pubKey;
    }

    /** The value of the first tag named name, null when there is none. */
    public String tagValue(String name) {
        for (String[] tag : tags) {
            if (tag.length > 1 && tag[0].equals(name)) {
                return tag[1];
            }
        }
        return null;
    }

    /** The event serializer (the NIP-01 JSON object). */
    public static final class Companion {
        public Object serializer() {
            return BaseRumorEvent.serializer();
        }
    }
}
