// Stand-in: Compose's CoreTextField semantics pieces as EditorAction calls them (bundled library code): the semantics
// node (EditorNode), the legacy field state it reads (LegacyFieldState: input session, edit processor, value callback,
// flags, layout result), the edit commands (FinishComposingTextCommand, CommitTextCommand), the edit processor
// (EditApplier), the field value (FieldValue) and TextRange packing. The stand-in text field edits natively: nothing
// builds these nodes while the app runs.
package unnamed

/** TextRange as a packed long: start in the high 32 bits, end in the low 32 bits. */
object RangePacking {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** TextFieldValue: the text (annotated), the selection (a packed range) and the composing range (or null). */
class FieldValue(@JvmField val annotated: RichText, @JvmField val selection: Long, @JvmField val composition: Long?) {
    /** TextFieldValue(text, selection) with the defaults mask (4: no composition). */
    constructor(selection: Long, mask: Int, text: String) : this(RichText(text), selection, null)
}

/** EditCommand. */
interface EditOp {
    fun applyTo(value: FieldValue): FieldValue
}

/** FinishComposingTextCommand: the composing range ends, the text stays. */
class ResetEditOp : EditOp {
    override fun applyTo(value: FieldValue): FieldValue = FieldValue(value.annotated, value.selection, null)
}

/** CommitTextCommand(text, newCursorPosition): the composition (else the selection) becomes the text. */
class CommitTextOp(@JvmField val input: RichText, @JvmField val newCursorPosition: Int) : EditOp {
    override fun applyTo(value: FieldValue): FieldValue {
        val range = value.composition ?: value.selection
        val a = (range ushr 32).toInt()
        val b = range.toInt()
        val start = minOf(a, b)
        val end = maxOf(a, b)
        val text = value.annotated.text
        val newText = text.substring(0, start) + input.text + text.substring(end)
        val cursor = if (newCursorPosition > 0) start + input.text.length + newCursorPosition - 1 else start + newCursorPosition
        val clamped = cursor.coerceIn(0, newText.length)
        return FieldValue(RichText(newText), RangePacking.pack(clamped, clamped), null)
    }
}

/** EditProcessor: applies edit commands to the value it holds and keeps the result. */
class EditApplier(@JvmField var value: FieldValue) {
    fun apply(commands: List<*>): FieldValue {
        var next = value
        for (command in commands) next = (command as EditOp).applyTo(next)
        value = next
        return next
    }
}

/** LegacyTextFieldState as the semantics node reads it. */
class LegacyFieldState(
    @JvmField val applier: EditApplier,
    @JvmField val onValueChange: ValueCallback,
    @JvmField val dirty: MutableValue,
    @JvmField val touched: MutableValue,
) {
    /** The input session while the field has the keyboard. */
    @JvmField var session: TextInputSession? = null

    /** The layout result (TextLayoutResultProxy), once laid out. */
    @JvmField var layoutResult: LayoutResultRef? = null

    fun current(): LayoutResultRef? = layoutResult
}

/** TextLayoutResultProxy: value is the layout result. */
class LayoutResultRef(@JvmField val value: Any?)

/** CoreTextField's semantics node: whether the field is editable, its state and its current value. */
class EditorNode(@JvmField val state: LegacyFieldState, @JvmField var value: FieldValue, @JvmField val editable: Boolean) {
    companion object {
        /** insertTextAtCursor: the text replaces the composition or the selection, through the session when there is one. */
        @JvmStatic
        fun insertText(node: EditorNode, state: LegacyFieldState, text: String, editable: Boolean) {
            if (!editable) return
            val commands = listOf(ResetEditOp(), CommitTextOp(RichText(text), 1))
            val session = state.session
            val newValue = if (session != null) state.applier.apply(commands) else {
                var next = node.value
                for (command in commands) next = command.applyTo(next)
                next
            }
            session?.update(null, newValue)
            state.onValueChange.accept(newValue)
        }
    }
}
