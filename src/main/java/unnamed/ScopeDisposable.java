/*
 * Disposes a CacheContext by flushing it and then closing its store.
 */
package unnamed;

public final class ScopeDisposable implements Disposable {

    public final int variant;

    public final CacheContext cacheContext;

    public ScopeDisposable(CacheContext cacheContext, int i) {
        this.variant = i;
        this.cacheContext = cacheContext;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        int i = this.variant;
        CacheContext cacheContext = this.cacheContext;
        switch (i) {
            case 0:
                // Every variant value runs this same sequence, and the store is closed only after
                // flush returns.
                cacheContext.flush();
                cacheContext.store.close();
                return;
            default:
                cacheContext.flush();
                cacheContext.store.close();
                return;
        }
    }
}
