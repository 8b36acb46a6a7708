package unnamed

/** What PressAnimationTask reads from its progress state: curve tells whether a y (px) falls on the pressed part. */
class ProgressCurve(@JvmField val curve: Function1<Any?, Any?>)

/** The axis PressAnimationTask follows (the role it calls under PointerDragHandler2, whose toRootY maps a host's y). */
object PressAxis {
    /** The y of a packed position, in dp. */
    @JvmStatic
    fun readAxisPosition(density: Density, position: Long): Float = Float.fromBits(position.toInt()) / density.b()
}
