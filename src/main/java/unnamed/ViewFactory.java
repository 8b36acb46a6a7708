package unnamed;

/** The AndroidView factory of CallScreenContent 6: the given view, whatever the context. */
public final class ViewFactory implements ActionHandler2 {
    public final WebxdcView view;
    public final int kind;

    public ViewFactory(WebxdcView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return view;
    }
}
