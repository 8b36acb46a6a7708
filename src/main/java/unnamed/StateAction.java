package unnamed;

/**
 * An accessibility action over a state (StateUpdater 22's custom action, kind 29): performing it
 * sets the state to true and reports the action handled.
 */
public final class StateAction implements fq1 {
    public final vm3 state;
    public final int kind;

    public StateAction(vm3 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(Boolean.TRUE);
        return Boolean.TRUE;
    }
}
