package unnamed;

import kotlin.Unit;

/**
 * A value handler that stores what it is given in a state: kind 25 is the amount field's
 * onValueChange (SettingsPanelContent: the typed text becomes the summary), kind 17 the input
 * panel's result (ComposeLambdaDispatcher: the entered value replaces the panel).
 */
public final class StateSetter implements ActionHandler2 {
    public final vm3 state;
    public final int kind;

    public StateSetter(vm3 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
