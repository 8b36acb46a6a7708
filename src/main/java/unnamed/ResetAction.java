/*
 * Callback wrapper that sets the shared isSyncing state to false, then forwards its argument to
 * the wrapped handler. Kind only decides the argument's expected type and how null is handled.
 */
package unnamed;

import kotlin.Unit;

public final class ResetAction implements ActionHandler2 {
    public final int kind;
    public final ActionHandler2 $callback;
    public final ObservableState $isSyncing$delegate;

    public ResetAction(ActionHandler2 callback, ObservableState state, int i) {
        this.kind = i;
        this.$callback = callback;
        this.$isSyncing$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        ObservableState mutableState = this.$isSyncing$delegate;
        ActionHandler2 actionHandler2 = this.$callback;
        switch (i) {
            // Kinds 0 and 1 null-check the argument before clearing the flag, so a null argument
            // throws and leaves the flag unchanged.
            case 0:
                MiniAppLibraryEntity entry = (MiniAppLibraryEntity) obj;
                entry.getClass();
                mutableState.setValue(Boolean.FALSE);
                actionHandler2.invoke(entry);
                return unit;
            case 1:
                String transactionId = (String) obj;
                transactionId.getClass();
                mutableState.setValue(Boolean.FALSE);
                actionHandler2.invoke(transactionId);
                return unit;
            default:
                // Any other kind clears the flag even for null, but forwards only non-null
                // strings, so the handler never receives null here.
                String str = (String) obj;
                mutableState.setValue(Boolean.FALSE);
                if (str != null) {
                    actionHandler2.invoke(str);
                }
                return unit;
        }
    }
}
