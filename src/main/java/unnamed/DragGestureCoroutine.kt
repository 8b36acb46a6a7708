package unnamed

/**
 * Waits for the touch slop of [pointerId] and reports a drag, a release of the pointer
 * or a cancellation.
 */
fun dragOrReleaseHandler(
    pointerId: Long,
    tracker: DragTracker,
): suspend PointerAwaitScope.() -> DragOutcome = {
    val change = awaitSlopOrCancel(pointerId, IndexedCallback(17, tracker))
    // The packed offset must differ from the "unspecified" marker.
    if (change != null && (tracker.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        DragOutcome.Drag
    } else {
        // Without a drag, the first change of the current event decides between release and
        // cancel.
        val last = node.currentEvent.changes.first()
        if (isReleased(last)) {
            // Consumed so other handlers do not also treat this release.
            last.consume()
            DragOutcome.Up
        } else {
            DragOutcome.Cancel
        }
    }
}

/** Waits for a down event at least 40 ms after [previousDown]. */
fun nextDownHandler(previousDown: PointerChange): suspend PointerAwaitScope.() -> PointerChange = {
    val minUptime = 40L + previousDown.uptimeMillis
    var change: PointerChange
    do {
        // Downs arriving under 40 ms after the previous one are skipped.
        change = awaitDown()
    } while (change.uptimeMillis < minUptime)
    change
}
