package unnamed;

/**
 * Immutable holder for a single SourceEntry.
 */
public final class SourceHolder {

    public final SourceEntry source;

    public SourceHolder(SourceEntry source) {
        this.source = source;
    }
}
