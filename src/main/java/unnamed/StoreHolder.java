/*
 * Wraps one EvictLambda in a final field so it can be passed around.
 */
package unnamed;

public final class StoreHolder {
    public final EvictLambda store;

    public StoreHolder(EvictLambda evictLambda) {
        this.store = evictLambda;
    }
}
