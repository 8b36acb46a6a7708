/*
 * A BaseRumorEvent subclass whose constructor passes all seven event fields to the parent
 * unchanged.
 */
package unnamed;

public final class SourceForkInfo extends BaseRumorEvent {
    static {
        ArrayHelpers.toCollection(new String[]{"source", "fork"});
    }

    public SourceForkInfo(int kind, long createdAt, String id, String pubkey, String content, String sig, String[][] tags) {
        super(kind, createdAt, id, pubkey, content, sig, tags);
    }
}
