@file:JvmName("ScrollParts")
package unnamed

// The names ScrollCoroutine.kt's swipe variant (SwipeController.animateOffset) uses.

/** The per-frame update of a row's swipe offset: offsets[key] = the animated value. */
class ContentAction(private val controller: SwipeController, private val key: String?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        controller.offsets.put(key, value)
        return Unit
    }
}

/** The controller's animation spec. */
val SwipeController.spring: AnimationSpecValue get() = host

/** Objects.equals for Kotlin callers. */
fun objectsEqual(first: Any?, second: Any?): Boolean = first == second
