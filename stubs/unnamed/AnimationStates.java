// Stand-in: Compose's AnimationState.copy under the renamed holder AnimationStates (bundled library code).
package unnamed;

public final class AnimationStates {
    private AnimationStates() {
    }

    /** A copy of state with a new value, keeping its velocity, frame times and running flag. */
    public static Change copy(Change state, float value) {
        return new Change(state.typeConverter, value, new FloatVector(state.velocityVector.value), state.lastFrameTimeNanos,
                state.finishedTimeNanos, state.isRunning);
    }
}
