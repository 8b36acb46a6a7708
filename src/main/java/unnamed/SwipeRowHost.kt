package unnamed

/**
 * The chat list's swipe rows as the tap-outside check (StateMachineLambda case 1) reads them: the row left open
 * (pending: its name and the row it belongs to; dirty once a tap outside closed it), where that row is (match), and
 * the controller whose offsets move the rows.
 */
class ViewHost(@JvmField val controller: SwipeController) {
    @JvmField val pending = SwipeRowEntry()
    @JvmField var match: SwipeRowBounds? = null

    @JvmField val currentState: MutableState2 = controller.currentState

    fun animateOffset(id: String, target: Float) = controller.animateOffset(id, target)
}

/** The open row: its name, the row it belongs to, and whether a tap outside just closed it. */
class SwipeRowEntry {
    @JvmField var name: String? = null
    @JvmField var source: Any? = null
    @JvmField var dirty: Boolean = false
}

/** Where an open row lies on screen: its name, its row, and its bounds in root coordinates. */
class SwipeRowBounds(@JvmField val name: String, @JvmField val owner: Any?, @JvmField val bounds: RectBounds)

/** The list's layout coordinates, once placed (the role StateMachineLambda case 1 reads under SwipeController). */
class SwipeRowLayout {
    @JvmField var layout: ih2? = null
}
