/*
 * A record type that hands every field unchanged to RecordBase; loading the class builds a set of
 * six tag names.
 */
package unnamed;

public final class KeyedRecord extends RecordBase {
    public KeyedRecord(String id, String author, long createdAt, int kind, String[][] tags, String content, String signature, int flags) {
        super(id, author, createdAt, kind, tags, content, signature, flags);
    }

    static {
        ArrayUtil.toSet(new String[]{"d", "name", "g", "D", "T", "S"});
    }
}
