// Stand-in: Compose foundation's UndoState of a TextFieldState (bundled library code).
package unnamed;

/** value = the text field whose history this is; clearHistory() empties its undo manager. */
public final class UndoState {
    public final Object value;

    public UndoState(TextFieldState2 state) {
        this.value = state;
    }

    public void clearHistory() {
        ((TextFieldState2) this.value).undoManager.clear();
    }
}
