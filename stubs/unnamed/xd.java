// Stand-in: Compose's MonotonicFrameClock under the renamed name xd (bundled library code): a coroutine context element under dy1.t.
package unnamed;

public interface xd extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    default kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return dy1.t;
    }

    /** withFrameNanos(onFrame): suspends until the next frame, then returns onFrame(frameTimeNanos). */
    Object await(kotlin.coroutines.Continuation continuation, Object onFrame);
}
