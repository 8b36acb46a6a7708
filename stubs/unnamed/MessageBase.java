// Stand-in: the bundled Nostr library's Event class under the renamed name MessageBase (bundled library code), a link of the
// chain over RecordBase (BaseRumorEvent): the kind class ThreadMessage extends it. A merged name: TextMessage (text only)
// extends it too, through the constructor without event fields (they stay empty).
package unnamed;

public abstract class MessageBase extends RecordBase {
    public MessageBase(String id, String pubKey, long createdAt, int kind, String[][] tags, String content, String sig, int flags) {
        super(id, pubKey, createdAt, kind, tags, content, sig, flags);
    }

    protected MessageBase() {
        this("", "", 0L, 0, new String[0][], "", "", 0);
    }
}
