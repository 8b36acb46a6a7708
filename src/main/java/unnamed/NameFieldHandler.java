package unnamed;

/** RelayListContent's field change handler: the typed text, and its error cleared. */
public final class NameFieldHandler implements ActionHandler2 {
    public final MutableState input;
    public final MutableState error;

    public NameFieldHandler(MutableState input, MutableState error, int kind) {
        this.input = input;
        this.error = error;
    }

    @Override
    public Object invoke(Object value) {
        input.setValue(value);
        error.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
