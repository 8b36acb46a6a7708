// Stand-in: Compose's VectorizedDurationBasedAnimationSpec under the readable name PeriodSource (bundled library code); each spelling hands on to hy5's.
package unnamed;

public interface PeriodSource extends hy5 {
    /** delayMillis */
    default int offset() {
        return k();
    }

    /** durationMillis */
    default int length() {
        return o();
    }

    /** getValueFromNanos */
    default Resource boundaryBefore(long playTimeNanos, Resource initialValue, Resource targetValue, Resource initialVelocity) {
        return p(playTimeNanos, (fg) initialValue, (fg) targetValue, (fg) initialVelocity);
    }

    /** getVelocityFromNanos */
    default Resource boundaryAfter(long playTimeNanos, Resource initialValue, Resource targetValue, Resource initialVelocity) {
        return l(playTimeNanos, (fg) initialValue, (fg) targetValue, (fg) initialVelocity);
    }
}
