// Stand-in: Compose's LegacyTextFieldState under the name TextFieldState (bundled library code): the text field's layout
// result holder, its flags and handle state, the text before the visual transformation, the highlighted ranges, the
// keyboard action runner, the value change callback and the recompose scope. The stand-in text field edits natively, so
// only the callbacks of TextFieldEventLambda read and write it.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TextFieldState {
    private LayoutHolder layoutResult;
    /** hasFocus / enabled flag the field's focus callback sets. */
    public final MutableState isEnabled = kf3.a0(Boolean.FALSE);
    /** showSelectionHandleStart and showSelectionHandleEnd. */
    public final MutableState isHapticEnabled = kf3.a0(Boolean.FALSE);
    public final MutableState isSelectionDragging = kf3.a0(Boolean.FALSE);
    /** handleState (SelectionMode). */
    public final MutableState selectionMode = kf3.a0(SelectionMode.None);
    /** untransformedText: the text as the user typed it. */
    public AnnotatedString fontFamily;
    public TextInputSession textInputSession;
    public Function1<Object, Object> onTextChanged;
    /** The recompose scope of the field (invalidated after a value change). */
    public Releasable clipboardManager;
    private long dragPosition = TextRange.ZERO;
    private long highlightRange = TextRange.ZERO;

    public LayoutHolder getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(LayoutHolder layoutResult) {
        this.layoutResult = layoutResult;
    }

    /** selectionPreviewHighlightRange. */
    public void setDragPosition(long range) {
        this.dragPosition = range;
    }

    public long getDragPosition() {
        return dragPosition;
    }

    /** deletionPreviewHighlightRange. */
    public void setHighlightRange(long range) {
        this.highlightRange = range;
    }

    public long getHighlightRange() {
        return highlightRange;
    }
}
