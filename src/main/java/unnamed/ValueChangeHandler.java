package unnamed;

/** WalletContentComposable's text field change handler (kind 1: text and error states), which nothing in the tree builds: body not in the tree. */
public final class ValueChangeHandler implements Callback1 {
    public ValueChangeHandler(ObservableValue textState, ObservableValue errorState, int kind) {
    }

    @Override
    public Object invoke(Object text) {
        throw new UnsupportedOperationException("ValueChangeHandler: body not in the tree");
    }
}
