// Stand-in: Compose's ScrollableState.scrollBy(value) extension under the name IntPacker (bundled library code).
package unnamed;

public final class IntPacker {
    private IntPacker() {
    }

    /** scrollBy(delta): the consumed distance (the list scrolls at once, so the call does not suspend). */
    public static Object scrollBy(ListScrollState state, float delta, kotlin.coroutines.Continuation continuation) {
        return state.scrollBy(delta);
    }
}
