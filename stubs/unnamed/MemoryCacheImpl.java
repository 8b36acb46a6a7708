// Stand-in: Coil's RealMemoryCache under the renamed name MemoryCacheImpl (bundled library code): a strong and a weak cache.
package unnamed;

public final class MemoryCacheImpl {
    public final StrongCache strongCache;
    public final DebugCounters weakCache;

    public MemoryCacheImpl(StrongCache strongCache, DebugCounters weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
