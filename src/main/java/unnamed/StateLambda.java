package unnamed;

import kotlin.Unit;

/**
 * The chat scaffold's menu entries (ScaffoldContent: kinds 4 and 5): close the menu (first), then show the entry's dialog
 * (second), as the menu's other entry (PreferenceToggleAction) clears the menu flag first. The merged class's other kinds
 * are not in the tree.
 */
public final class StateLambda implements ActionCallback {
    public final vm3 first;
    public final vm3 second;
    public final int kind;

    public StateLambda(vm3 first, vm3 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 4 && kind != 5) {
            throw new UnsupportedOperationException("StateLambda kind " + kind + ": body not in the tree");
        }
        first.setValue(Boolean.FALSE);
        second.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
