/*
 * Sets DEFAULT_CONCURRENCY once, at class initialisation, from the
 * kotlinx.coroutines.flow.defaultConcurrency property lookup.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) CodecUtils.getLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
