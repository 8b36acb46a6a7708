// Stand-in: Compose's VectorizedAnimationSpec under the readable name Schedule (bundled library code): CyclicSchedule (an infinite repeatable spec) implements it.
package unnamed;

public interface Schedule {
    /** isInfinite */
    boolean isCyclic();

    /** getDurationNanos(initialValue, targetValue, initialVelocity) */
    long nextTransition(Resource initialValue, Resource targetValue, Resource initialVelocity);

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    Resource boundaryBefore(long playTimeNanos, Resource initialValue, Resource targetValue, Resource initialVelocity);

    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    Resource boundaryAfter(long playTimeNanos, Resource initialValue, Resource targetValue, Resource initialVelocity);
}
