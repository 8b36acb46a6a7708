package unnamed;

/** The contact card's expand row click (kind 18): flips the expanded flag. */
public final class ExpandToggle implements Clock {
    public final DragStateHolder expandedState;
    public final int kind;

    public ExpandToggle(DragStateHolder expandedState, int kind) {
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expandedState.setValue(!Boolean.TRUE.equals(expandedState.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
