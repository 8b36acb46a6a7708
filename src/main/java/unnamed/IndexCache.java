package unnamed;

/** The index cache CacheBundle builds (size as given); its use is not in the tree. */
public final class IndexCache {
    public final int size;

    public IndexCache(int size) {
        this.size = size;
    }
}
