/*
 * Packs velocityX's float bits into the high 32 bits and velocityY's into the low 32 bits of one
 * Long, then passes it with the owner's controller to the gesture call.
 */
package unnamed

object FlingCoroutine {

    suspend fun fling(owner: FlingOwner, velocityX: Float, velocityY: Float) {
        val controller = owner.controller
        val velocity = velocityX.toRawBits().toLong() shl 32 or (velocityY.toRawBits().toLong() and 0xFFFFFFFFL)
        androidx.compose.foundation.gestures.a.a(controller, velocity)
    }
}
