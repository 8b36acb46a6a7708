package unnamed;

/** A button content lambda of DialogSheetContent (its confirm button, by the dialog state), which nothing in the tree builds: body not in the tree. */
public final class ButtonContent implements uq1 {
    public ButtonContent(int kind, NoListAction dialogState) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("ButtonContent: body not in the tree");
    }
}
