package unnamed;

import kotlin.Unit;

/** WalletContentComposable's text field change handler (kind 1): the text is kept and the error line cleared. */
public final class ValueChangeHandler implements Callback1 {
    public final ObservableValue textState;
    public final ObservableValue errorState;
    public final int kind;

    public ValueChangeHandler(ObservableValue textState, ObservableValue errorState, int kind) {
        this.textState = textState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        ((vm3) textState).setValue(text);
        ((vm3) errorState).setValue(null);
        return Unit.INSTANCE;
    }
}
