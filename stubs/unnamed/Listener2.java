// Stand-in: Compose's Animatable(initialValue, typeConverter, visibilityThreshold) under the readable name Listener2 (bundled library code), one with AnimatedValue; animator.valueState is the value shown (AnimatedValue's state.current).
package unnamed;

public class Listener2 extends AnimatedValue {
    public final Animator animator;
    /** The animation state under TaskCallback 13's name (the same object). */
    public final Animator animation;
    /** The animation state and the target under IconSizeNode's names (the same objects as animator and target). */
    public final Animator animationState;
    public final SnapshotState targetState;

    public Listener2(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        super(initialValue);
        this.animator = new Animator(this.state.current);
        this.animation = this.animator;
        this.animationState = this.animator;
        this.targetState = this.target;
    }

    /** Animatable's internal AnimationState: its value state. */
    public static final class Animator {
        public final SnapshotState valueState;
        /** The value state under TaskCallback 13's name (the same object). */
        public final SnapshotState offset;

        Animator(SnapshotState valueState) {
            this.valueState = valueState;
            this.offset = valueState;
        }
    }
}
