package unnamed;

/**
 * Callbacks of CallScreenContent: kind 13 hands the menu entry to the select handler; kind 4 copies the call
 * diagnostics (the panel's CallStats, a CallDiagnostics) to the clipboard, one "label: value" line a row
 * (DispatchTask3 4).
 */
public final class PairCallback implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            ((ActionHandler2) first).invoke(second);
            return UnitValue.INSTANCE;
        }
        return new DispatchTask3(4, first, second).b();
    }
}
