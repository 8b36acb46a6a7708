/*
 * A zero-argument callback that, when run, clears the editor's active selection flag, writes the
 * stored start and end into its selection state, and then passes that state to the owner's
 * value-change callback if one is set.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredStateUpdate extends LambdaBase implements Clock {

    public final SelectionManager manager;

    public final EditingBuffer editor;

    public final long selectionStart;

    public final long selectionEnd;

    public DeferredStateUpdate(EditingBuffer editingBuffer, long j, long j2, SelectionManager selectionManager) {
        super(0);
        this.editor = editingBuffer;
        this.selectionStart = j;
        this.selectionEnd = j2;
        this.manager = selectionManager;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        this.editor.getSelectionState().active = false;
        this.editor.getSelectionState().start = this.selectionStart;
        this.editor.getSelectionState().end = this.selectionEnd;
        // The callback is read when invoke runs, not at construction, and a null callback skips
        // the notification.
        Callback1 onValueChange = this.manager.owner.getCallback();
        if (onValueChange != null) {
            onValueChange.invoke(this.editor.getSelectionState());
        }
        return Unit.INSTANCE;
    }
}
