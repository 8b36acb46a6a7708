package unnamed;

/** WalletContentComposable's submit action (inner content, timeout, selected id, busy/error/address states, onAction), which nothing in the tree builds: body not in the tree. */
public final class FlowStateEffect implements ActionCallback {
    public FlowStateEffect(ContentLambda4Base innerContent, long timeoutMillis, String selectedId, ObservableValue busyState,
                           ObservableValue errorState, ActionCallback onAction, ObservableValue addressState) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("FlowStateEffect: body not in the tree");
    }
}
