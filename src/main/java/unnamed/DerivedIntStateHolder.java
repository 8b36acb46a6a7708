/*
 * Variant of c44 whose m() reads an ActionCallback from a snapshot state on every call and returns
 * that callback's b() result as an int. That result must be a Number.
 */
package unnamed;

public final class DerivedIntStateHolder extends c44 {
    public static final TaskDispatcher DISPATCHER = Finalizer.S(Options.K, ConvertFunction.CONVERTER_1);
    public final MutableState2 state;

    public DerivedIntStateHolder(int value, float weight, ActionCallback intState) {
        super(value, weight);
        this.state = SnapshotStateKt.a0(intState);
    }

    @Override
    public final int m() {
        return ((Number) ((ActionCallback) this.state.getValue()).b()).intValue();
    }
}
