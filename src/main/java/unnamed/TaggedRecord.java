/*
 * A record type that passes every constructor field unchanged to RecordBase and adds nothing else.
 */
package unnamed;

public final class TaggedRecord extends RecordBase {
    public TaggedRecord(String id, String author, long createdAt, int kind, String[][] tags, String content, String signature, int flags) {
        super(id, author, createdAt, kind, tags, content, signature, flags);
    }
}
