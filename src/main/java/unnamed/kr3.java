package unnamed;

/** The lazy list content of AccountEntryPanel's search results (each result row hands its pick to onChange), which nothing in the tree builds: body not in the tree. */
public final class kr3 implements ActionHandler2 {
    public kr3(java.util.List results, ActionHandler2 onChange) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("kr3: body not in the tree");
    }
}
