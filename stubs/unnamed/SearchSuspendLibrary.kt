// Stand-in: Compose animation and interaction pieces and Kotlin Result/when helpers as SearchSuspend names them (bundled
// library code). Nothing is animated here: an animation takes its target value at once.
package unnamed

import kotlin.coroutines.Continuation

/** Animatable<Float>: its value, snapTo and animateTo (the target at once; the frame block sees it). */
class AnimatedFloat(@JvmField var value: Float) {
    fun snapTo(continuation: Continuation<Any?>, target: Float): Any? {
        value = target
        return Unit
    }

    companion object {
        /** animateTo$default(animatable, target, spec, block, continuation, defaults). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun animateTo(animatable: AnimatedFloat, target: Float, spec: Any?, block: Any?, continuation: Continuation<Any?>, defaults: Int): Any? {
            animatable.value = target
            @Suppress("UNCHECKED_CAST")
            (block as? Function1<Any?, Any?>)?.invoke(animatable)
            return Unit
        }
    }
}

/** An AnimationSpec of a visibility transition. */
interface TransitionSpec

/** The state of an animated component: its animatable and whether it is animating. */
open class AnimationHost(@JvmField val animatable: AnimatedFloat) {
    @JvmField var animating: Boolean = false

    fun setAnimating(value: Boolean) {
        animating = value
    }
}

/** The frame block of an animation: the listener gets the host's value. */
class AnimationUpdate(@JvmField val listener: ValueListener, @JvmField val host: AnimationHost, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = listener.invoke(host.animatable.value)
}

/** An Interaction. */
interface InteractionEvent

/** PressInteraction.Release and Cancel of a press. */
class ReleaseEvent(@JvmField val press: PressEvent) : InteractionEvent
class CancelEvent(@JvmField val press: PressEvent) : InteractionEvent

/** MutableInteractionSource is InteractionSink (PointerGestureParts.kt): emit(event, continuation) takes these events too. */

/** Result.throwOnFailure of a resumed value (Kotlin's failure, or a ResultFailure). */
object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        AppUtilKt.throwIfFailed(result)
        if (result is ResultFailure) throw result.exception
    }
}

/** runCatching's failure. */
class ResultFailure(@JvmField val exception: Throwable)

object ResultValues {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
}

/** NoWhenBranchMatchedException (a when over a sealed type met an unknown one). */
class UnmatchedBranchException(@Suppress("UNUSED_PARAMETER") code: Int) : RuntimeException()

/** joinToString(", "). */
object TextLists {
    @JvmStatic
    fun join(items: List<*>): String = items.joinToString(", ")
}
