// Stand-in: the bundled Nostr library's Event class under the renamed name yq (bundled library code), a link of the chain
// over RecordBase (BaseRumorEvent): the kind class AccessibilityAttributeSpec extends it.
package unnamed;

public abstract class yq extends RecordBase {
    public yq(String id, String pubKey, long createdAt, int kind, String[][] tags, String content, String sig, int flags) {
        super(id, pubKey, createdAt, kind, tags, content, sig, flags);
    }
}
