/*
 * Bundles a source with three caches built from the constructor's arguments. The int sizes the
 * index and entry caches, and the float configures the ratio cache.
 */
package unnamed;

public final class CacheBundle {
    public final Source source;
    public final IndexCache indexCache;
    public final RatioCache ratioCache;
    public final EntryCache entryCache;
    public boolean dirty;
    public Object lastValue;

    public CacheBundle(int i, float f, Source source) {
        this.source = source;
        this.indexCache = new IndexCache(i);
        this.ratioCache = new RatioCache(f);
        this.entryCache = new EntryCache(i, 30, 100);
    }
}
