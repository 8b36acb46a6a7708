// Stand-in: Compose's Animatable(initialValue, typeConverter, visibilityThreshold) under the readable name Listener2 (bundled library code), one with AnimatedValue; animator.valueState is the value shown (AnimatedValue's state.current).
package unnamed;

public class Listener2 extends AnimatedValue {
    public final Animator animator;

    public Listener2(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        super(initialValue);
        this.animator = new Animator(this.state.current);
    }

    /** Animatable's internal AnimationState: its value state. */
    public static final class Animator {
        public final SnapshotState valueState;

        Animator(SnapshotState valueState) {
            this.valueState = valueState;
        }
    }
}
