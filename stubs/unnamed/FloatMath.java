// Stand-in: Compose's mutableStateOf under the holder FloatMath (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class FloatMath {
    /** The mini app listings among a relay query's events (MiniAppRelayFetcher; see MiniAppListings.collect). */
    public static java.util.List<MiniAppListing> collectApps(java.util.List<NostrEvent2> events, java.util.Set<String> authors,
                                                             java.util.HashMap<String, Object> cache) {
        return MiniAppListings.collect(events, authors, cache);
    }

    public static SnapshotState stateOf(Object value) {
        return kf3.a0(value);
    }

    /** coerceIn(value, min, max) for floats. */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * Compose's animate(initial, target, velocity = 0, spec, block) with the caller's continuation. The stand-in
     * does not animate (as AnimationRunner): the block gets the target value once, at velocity 0.
     */
    public static Object animate(float initial, float target, Object spec, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation, int mask) {
        block.invoke(target, 0f);
        return kotlin.Unit.INSTANCE;
    }

    /** RangesKt.until(start, end): start..end-1. */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1);
    }
}
