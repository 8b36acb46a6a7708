/*
 * Singleton wr0 whose c() always returns the shared CoroutineContext stored in fd1.f.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultProviderHolder implements wr0 {
    public static final DefaultProviderHolder INSTANCE = new DefaultProviderHolder();

    @Override
    public final CoroutineContext c() {
        return fd1.f;
    }
}
