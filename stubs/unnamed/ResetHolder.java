// Stand-in: the reorderable list's state (the dragged item's key, its scroll state, reset) under the renamed name ResetHolder (bundled library code).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The tree only passes it on (LambdaAdapter case 4, ScrollCoroutine); ScrollCoroutine's auto-scroll reads the drag below. */
public class ResetHolder {
    /** The list's scroll state. */
    public ListScrollState scrollState = new ListScrollState();
    /** The dragged item's key (null when nothing is dragged). */
    public Object draggingKey;
    /** The dragged item's offset in the viewport, its size and the list's content padding. */
    public float offset;
    public final AtomicInteger size = new AtomicInteger();
    public float padding;

    public Object draggedKey() {
        return draggingKey;
    }

    /** After the list scrolled under the dragged item: its offset is measured again from the new layout. */
    public void reset() {
        offset = 0.0f;
    }

    /**
     * The other role of the merged name (a swipe-to-reveal gesture's state, ResetContinuation and StateMachineLambda): the value
     * it settles to (valueState), the state it started from, its progress animation, whether it runs, and the key of the
     * entry it is on.
     */
    public final MutableState valueState = StateFactory.create(null);
    public final MutableState startState = StateFactory.create(null);
    public final AnimatedProgress progress = new AnimatedProgress();
    public boolean active;
    public final MutableState keyState = StateFactory.create(null);

    public Object currentValue() {
        return valueState.getValue();
    }

    public Object currentKey() {
        return keyState.getValue();
    }

    /** The progress animation: h(value) snaps it to the value. */
    public static final class AnimatedProgress {
        public float value;

        public void h(float target) {
            value = target;
        }
    }
}
