package unnamed;

/** The entry cache CacheBundle builds (size and two limits as given); its use is not in the tree. */
public final class EntryCache {
    public final int size;
    public final int first;
    public final int second;

    public EntryCache(int size, int first, int second) {
        this.size = size;
        this.first = first;
        this.second = second;
    }
}
