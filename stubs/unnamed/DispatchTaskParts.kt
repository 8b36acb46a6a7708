// Stand-in: Compose pieces as DispatchTask's collectors read them (bundled library code): the interactions an indication
// tracks (hover exit, focus and unfocus under DispatchTask's names; each end event names the event it ends as origin),
// the cursor-anchor monitor's holder of the platform input session, and a tracked float value.
package unnamed

/** HoverInteraction.Exit (its enter is NoOpHandler). */
typealias NoOpDetach = SessionClose

/** FocusInteraction.Focus. */
typealias AttachEvent = FocusGained

/** FocusInteraction.Unfocus. */
typealias AttachDetach = FocusLost

val SessionClose.origin: NoOpHandler get() = enter

val FocusLost.origin: FocusGained get() = focus

/** The press a PressInteraction.Release ends. */
val ActiveStateEvent.origin: Any? get() = press

/** The press a PressInteraction.Cancel ends. */
val InactiveStateEvent.origin: Any? get() = press

/** The cursor-anchor monitor (CursorAnchorInfoController): the platform input session it reports to. */
interface InputSessionHolder {
    val session: InputSession
}

/** A float value a tracker follows (update sets it). */
class TrackedFloat {
    @Volatile
    var value: Float = 0f
        private set

    fun update(next: Float) {
        value = next
    }
}

/** The edit buffer's length, as a Kotlin property. */
val TextBuffer.length: Int get() = length()
