package unnamed;

/** RFC 9420 LeafNodeSource: where a leaf node came from (its wire value). */
public enum LeafNodeSource {
    KEY_PACKAGE(1),
    UPDATE(2),
    COMMIT(3);

    public final int value;

    LeafNodeSource(int value) {
        this.value = value;
    }

    public static LeafNodeSource fromValue(int value) {
        for (LeafNodeSource source : values()) {
            if (source.value == value) {
                return source;
            }
        }
        throw new IllegalArgumentException("Unknown leaf_node_source " + value);
    }
}
