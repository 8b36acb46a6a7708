/*
 * Builds a fling velocity along the controller's axis from `distance`, animates it, and writes the
 * result back into the shared `state`. `state.element` is read before the suspending `animate`
 * call and overwritten afterwards. Any change made to `state` during the animation is therefore
 * lost.
 */
package unnamed

import kotlin.jvm.internal.Ref

class OffsetAnimator(
    private val controller: Controller,
    private val state: Ref.LongRef,
    private val distance: Long
) {
    suspend fun run(scope: OverscrollHelper) {
        val targetOffset = state.element

        val helper = FlingAnimation(controller, scope)

        val animator = controller.animator

        val orientation = controller.orientation

        // `distance` becomes the component on the controller's axis, and `adjustDirection` is
        // applied before the vector is passed to `animate`.
        val velocityVector = if (orientation == Orientation.Horizontal) {
            controller.adjustDirection(VectorMath.horizontal(distance))
        } else {
            controller.adjustDirection(VectorMath.vertical(distance))
        }

        val flingVelocity = animator.animate(helper, velocityVector)

        // `adjustDirection` is applied a second time, to the velocity that `animate` returns.
        val convertedVelocity = controller.adjustDirection(flingVelocity)

        // Horizontal places the converted velocity in the first component and vertical in the
        // second, with the other component set to 0.0f. Both start from the `targetOffset`
        // captured at the beginning of `run`.
        val result = if (controller.orientation == Orientation.Horizontal) {
            VectorMath.withComponents(
                targetOffset,
                convertedVelocity,
                0.0f,
                2
            )
        } else {
            VectorMath.withComponents(
                targetOffset,
                0.0f,
                convertedVelocity,
                1
            )
        }

        state.element = result
    }
}
