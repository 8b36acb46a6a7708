/*
 * Holds an editable text value with selection, composition and style runs, and keeps attached
 * input method sessions in step with it. Edits run as startEditing, then changes to the working
 * snapshot in state, then finishEditing or updateState; both publish through updateInputSession.
 * Publishing writes valueState, clears the editing flag, and for each session either restarts
 * input or sends a selection update. finishEditing also records or clears undo history according
 * to the EditOperation.
 */
package unnamed;

import android.view.View;

public final class TextFieldState2 implements InputFieldState {
    public final InputHandler inputHandler;
    /**
     * Starts with size 0 and a 16-slot array, and is walked on every publish.
     */
    public final ElementVector inputSessions;
    public final DownloadContext undoManager;
    public final MutableState2 valueState;
    /**
     * Working snapshot that edits change; valueState only follows it when published.
     */
    public TextFieldStateSnapshot state;
    public final MutableState2 editing;
    /** The undo state (its field and the history it clears), under the two names ActionDispatcher reads. */
    public final UndoState stateRef = new UndoState(this);
    public final UndoState history = this.stateRef;

    public TextFieldState2(long selection, String text) {
        DownloadContext undo = new DownloadContext(1);
        this.undoManager = undo;
        // The working snapshot's selection goes through coerceRange with the text length, while
        // valueState keeps the selection as passed.
        this.state = new TextFieldStateSnapshot(new ji5(text, TableInfoReader.coerceRange(text.length(), selection), null, null, 28), null, null, 14);
        this.editing = kf3.a0(Boolean.FALSE);
        this.valueState = kf3.a0(new ji5(text, selection, null, null, 28));
        this.inputHandler = new InputHandler(this);
        this.inputSessions = new ElementVector(0, new SessionHandle[16]);
    }

    public static final void finishEditing(TextFieldState2 textFieldState, boolean notify, EditOperation operation) {
        ji5 before = textFieldState.getValueState();
        // Fast path: with no sessions on the snapshot and zm5.b true for the old and new
        // selection, only a change in composition, style or runs is published, and no undo step is
        // taken.
        if (((ElementVector) textFieldState.state.getSessions().view).size == 0 && zm5.b(before.h, textFieldState.state.selection)) {
            if (!ComposeUiHelpers2.objectsEqual(before.i, textFieldState.state.composition) || !ComposeUiHelpers2.objectsEqual(before.j, textFieldState.state.style)) {
                TextFieldStateSnapshot snapshot = textFieldState.state;
                ji5 after = new ji5(snapshot.text.toString(), snapshot.selection, snapshot.composition, snapshot.style, AppUtils.mergeComposition(snapshot.composition, snapshot.runs));
                textFieldState.updateInputSession(textFieldState.getValueState(), after, notify);
                return;
            }
            if (!ComposeUiHelpers2.objectsEqual(before.f, textFieldState.state.runs)) {
                TextFieldStateSnapshot snapshot2 = textFieldState.state;
                ji5 after2 = new ji5(snapshot2.text.toString(), snapshot2.selection, snapshot2.composition, snapshot2.style, AppUtils.mergeComposition(snapshot2.composition, snapshot2.runs));
                textFieldState.updateInputSession(textFieldState.getValueState(), after2, notify);
                return;
            }
            return;
        }
        boolean hasSessions = ((ElementVector) textFieldState.state.getSessions().view).size != 0;
        TextFieldStateSnapshot snapshot3 = textFieldState.state;
        ji5 after3 = new ji5(snapshot3.text.toString(), snapshot3.selection, snapshot3.composition, snapshot3.style, AppUtils.mergeComposition(snapshot3.composition, snapshot3.runs));
        // Notify is passed on only when the snapshot has sessions.
        textFieldState.updateInputSession(before, after3, hasSessions && notify);
        InputSession sessions = textFieldState.state.getSessions();
        DownloadContext undoManager = textFieldState.undoManager;
        // Ordinal 0 records an undo step with true, 1 clears the history, and 2 records with
        // false. Any other ordinal leaves undo untouched.
        int ordinal = operation.ordinal();
        if (ordinal == 0) {
            TextViewAction.recordUndo(undoManager, before, after3, sessions, true);
        } else if (ordinal == 1) {
            undoManager.clear();
        } else if (ordinal == 2) {
            TextViewAction.recordUndo(undoManager, before, after3, sessions, false);
        }
    }

    public final ji5 getValueState() {
        return (ji5) this.valueState.getValue();
    }

    public final TextFieldStateSnapshot startEditing() {
        w85 currentSnapshot = FileHasher.currentSnapshot();
        ActionHandler2 writeObserver = currentSnapshot != null ? currentSnapshot.e() : null;
        w85 nestedSnapshot = FileHasher.takeNestedSnapshot(currentSnapshot);
        boolean isEditing;
        try {
            // The flag is read between takeNestedSnapshot and restoreSnapshot, and the finally
            // block restores even when the read throws.
            isEditing = (Boolean) this.editing.getValue();
        } finally {
            FileHasher.restoreSnapshot(currentSnapshot, nestedSnapshot, writeObserver);
        }
        if (isEditing) {
            // A second startEditing before the flag is cleared reaches this check.
            Preconditions.check("TextFieldState does not support concurrent or nested editing.");
        }
        setEditing(true);
        // Returns a snapshot of the published value, not of the working state.
        return new TextFieldStateSnapshot(getValueState(), null, null, 14);
    }

    @Override
    public final String toString() {
        w85 currentSnapshot = FileHasher.currentSnapshot();
        ActionHandler2 writeObserver = currentSnapshot != null ? currentSnapshot.e() : null;
        w85 nestedSnapshot = FileHasher.takeNestedSnapshot(currentSnapshot);
        try {
            return "TextFieldState(selection=" + zm5.h(getValueState().h) + ", text=\"" + getValueState().g + "\")";
        } finally {
            FileHasher.restoreSnapshot(currentSnapshot, nestedSnapshot, writeObserver);
        }
    }

    public TextFieldState2() {
        this(TableInfoReader.packRange("".length(), "".length()), "");
    }

    public final void updateState(TextFieldStateSnapshot snapshot) {
        // Any sessions on the incoming snapshot clear the undo history and replace the working
        // state with its text and selection only.
        boolean hasSessions = ((ElementVector) snapshot.getSessions().view).size > 0;
        boolean selectionUnchanged = zm5.b(snapshot.selection, this.state.selection);
        if (hasSessions) {
            this.undoManager.clear();
        }
        ji5 before = TextFieldStateSnapshot.toValue(this.state, 0L, null, 7);
        if (hasSessions) {
            this.state = new TextFieldStateSnapshot(new ji5(snapshot.text.toString(), snapshot.selection, null, null, 28), null, null, 14);
        } else if (!selectionUnchanged) {
            TextFieldStateSnapshot current = this.state;
            long selection = snapshot.selection;
            int emptyRange = zm5.c;
            // Repacks the snapshot's selection from its high and low 32-bit halves, for example
            // start 3 and end 7.
            current.setSelection(TableInfoReader.packRange((int) (selection >> 32), (int) (selection & 4294967295L)));
        }
        // Composition is dropped on any of the three changes, including a composition that differs
        // from the previous value's.
        if (hasSessions || !selectionUnchanged || !ComposeUiHelpers2.objectsEqual(before.i, snapshot.composition)) {
            this.state.setComposition(null);
        }
        // Always publishes with notify true.
        updateInputSession(before, TextFieldStateSnapshot.toValue(this.state, 0L, null, 7), true);
    }

    public final ji5 currentValue() {
        return getValueState();
    }

    /** startEdit(): startEditing's check and flag, the working copy as an EditBuffer. */
    public final EditBuffer startEdit() {
        return new EditBuffer(startEditing().original);
    }

    /** commitEdit(buffer): the buffer becomes the working snapshot that endEdit publishes. */
    public final void commit(TextFieldStateSnapshot buffer) {
        this.state = buffer;
    }

    /** finishEditing(): publishes the working snapshot (notify: restart the input sessions) and clears the editing flag. */
    public final void endEdit(boolean notify) {
        finishEditing(this, notify, EditOperation.MergeIfPossible);
        // finishEditing already clears the flag through updateInputSession. This call keeps it
        // cleared even when the fast path returns without publishing.
        setEditing(false);
    }

    public final void setEditing(boolean z) {
        this.editing.setValue(z);
    }

    public final void updateInputSession(ji5 before, ji5 after, boolean notify) {
        // Publishing ends editing, so any later startEditing passes its check.
        this.valueState.setValue(after);
        setEditing(false);
        ElementVector sessionSet = this.inputSessions;
        Object[] elements = sessionSet.items;
        int size = sessionSet.size;
        for (int i = 0; i < size; i++) {
            SessionHandle sessionHandle = (SessionHandle) elements[i];
            // A restart needs notify, changed text and a non-null previous composition. The same
            // result holds for every session in the loop.
            boolean restart = notify && !StringUtils.textEquals(before.g, after) && before.i != null;
            InputSession inputSession = sessionHandle.session;
            long oldSelection = before.h;
            zm5 oldComposition = before.i;
            long newSelection = after.h;
            zm5 newComposition = after.i;
            if (restart) {
                inputSession.getInputMethodManager().restartInput((View) inputSession.view);
            } else if (!zm5.b(oldSelection, newSelection) || !ComposeUiHelpers2.objectsEqual(oldComposition, newComposition)) {
                int start = zm5.f(newSelection);
                int end = zm5.e(newSelection);
                int compositionEnd = -1;
                // Composition bounds are -1 when there is no composition. Otherwise zm5.f and
                // zm5.e of its range are sent, as for the selection.
                int compositionStart = newComposition != null ? zm5.f(newComposition.a) : -1;
                if (newComposition != null) {
                    compositionEnd = zm5.e(newComposition.a);
                }
                inputSession.getInputMethodManager().updateSelection((View) inputSession.view, start, end, compositionStart, compositionEnd);
            }
        }
    }
}
