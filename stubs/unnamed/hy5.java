// Stand-in: Compose's VectorizedDurationBasedAnimationSpec under the renamed name hy5 (bundled library code).
package unnamed;

public interface hy5 {
    /** delayMillis */
    int k();

    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    fg l(long playTimeNanos, fg initialValue, fg targetValue, fg initialVelocity);

    /** durationMillis */
    int o();

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    fg p(long playTimeNanos, fg initialValue, fg targetValue, fg initialVelocity);
}
