// Stand-in: the bundled Nostr library's Event class under the renamed name RumorEvent (bundled library code), a link of the
// chain over RecordBase (BaseRumorEvent): its kind classes VariantBase, ArchiveEntry and FieldDescriptorBase extend it.
package unnamed;

public abstract class RumorEvent extends RecordBase {
    public RumorEvent(String id, String pubKey, long createdAt, int kind, String[][] tags, String content, String sig, int flags) {
        super(id, pubKey, createdAt, kind, tags, content, sig, flags);
    }

    /** The event's text as a kind class shows it: its content (VariantBase's variant 3 formats it by kind). */
    public String formatText() {
        return content;
    }
}
