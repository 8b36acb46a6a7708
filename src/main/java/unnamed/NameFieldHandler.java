package unnamed;

/** RelayListContent's name field change handler, which nothing in the tree builds: body not in the tree. */
public final class NameFieldHandler implements ActionHandler2 {
    public NameFieldHandler(MutableState input, MutableState error, int kind) {
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("NameFieldHandler: body not in the tree");
    }
}
