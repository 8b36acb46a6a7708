package unnamed;

/** A mention being typed (MentionSupplier 0): where its '@' stands and the text typed after it. */
public final class MentionMatch {
    public final int start;
    public final String query;

    public MentionMatch(int start, String query) {
        this.start = start;
        this.query = query;
    }
}
