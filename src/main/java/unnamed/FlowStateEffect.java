package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * WalletContentComposable's submit action: the panel goes busy and its error line is cleared, then innerContent runs
 * with the selected id, the time it may take and a callback. A String handed back is the address: it is shown and
 * onAction runs; anything else (a Throwable) is the failure, whose message the error line shows.
 */
public final class FlowStateEffect implements ActionCallback {
    public final ContentLambda4Base innerContent;
    public final long timeoutMillis;
    public final String selectedId;
    public final ObservableValue busyState;
    public final ObservableValue errorState;
    public final ActionCallback onAction;
    public final ObservableValue addressState;

    public FlowStateEffect(ContentLambda4Base innerContent, long timeoutMillis, String selectedId, ObservableValue busyState,
                           ObservableValue errorState, ActionCallback onAction, ObservableValue addressState) {
        this.innerContent = innerContent;
        this.timeoutMillis = timeoutMillis;
        this.selectedId = selectedId;
        this.busyState = busyState;
        this.errorState = errorState;
        this.onAction = onAction;
        this.addressState = addressState;
    }

    @Override
    public Object invoke() {
        if ((Boolean) busyState.getValue()) {
            return Unit.INSTANCE;
        }
        ((vm3) busyState).setValue(Boolean.TRUE);
        ((vm3) errorState).setValue(null);
        innerContent.invoke(selectedId, timeoutMillis, (Function1) result -> {
            ((vm3) busyState).setValue(Boolean.FALSE);
            if (result instanceof String) {
                ((vm3) addressState).setValue(result);
                onAction.invoke();
            } else {
                Throwable failure = (Throwable) result;
                ((vm3) errorState).setValue(failure.getMessage() != null ? failure.getMessage() : failure.toString());
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
