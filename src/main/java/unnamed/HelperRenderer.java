package unnamed;

/**
 * The settings list's two last items (RelaySettingsScreen), both over the app's version text: kind 4 is the updates
 * section titled with it (ActionLambda3 mode 0 = TypefaceProvider.updateSection); kind 5's body is not in the tree: it
 * shows the text it is given (the version line).
 */
public final class HelperRenderer implements Callback2 {
    public final String text;
    public final int kind;

    public HelperRenderer(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 4) {
            return new ActionLambda3(text, 0).invoke(composer, 0);
        }
        km5.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }
}
