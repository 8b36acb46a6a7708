/*
 * Callback that sets the target flag's state value to null and returns Unit; both kind branches do
 * the same thing.
 */
package unnamed;

import kotlin.Unit;

public final class ValueClearer implements ActionCallback {
    public final int kind;
    public final ObservableFlag target;

    @Override
    public final Object invoke() {
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                this.target.state.setValue(null);
                return unit;
            default:
                this.target.state.setValue(null);
                return unit;
        }
    }

    public ValueClearer(ObservableFlag observableFlag, int kind) {
        this.kind = kind;
        this.target = observableFlag;
    }
}
