// Stand-in: Compose's Animatable under the renamed name AnimatedValue (bundled library code); the UI stand-in does not animate, so animateTo reaches its target at once.
package unnamed

open class AnimatedValue(initial: Any?) : PointerChannel {
    /** The animation state; current holds the value shown. */
    class AnimationValueState(initial: Any?) {
        @JvmField val current: SnapshotState = kf3.a0(initial)
    }

    @JvmField val state: AnimationValueState = AnimationValueState(initial)
    @JvmField val target: SnapshotState = kf3.a0(initial)

    suspend fun animateTo(value: Any?, spec: Any?) {
        target.value = value
        state.current.value = value
    }

    override suspend fun send(value: Float) = animateTo(value, null)
}
