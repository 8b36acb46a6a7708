package unnamed;

/** The entry a SourceHolder holds (nothing in the tree reads it back). */
public interface SourceEntry {
}
