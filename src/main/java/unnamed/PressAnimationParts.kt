package unnamed

/**
 * The state a drag handle (PointerDragHandler2) reads: curve tells whether a y (px) falls on the handle, so that a drag
 * starting there moves the list; onScrollChanged (ScrollCallbacks, as DispatchTask3 kind 6 reads the same state) hears
 * when such a drag starts and ends.
 */
class ProgressCurve(@JvmField val curve: Function1<Any?, Any?>, onScrollChanged: qq1) : ScrollCallbacks(onScrollChanged)
