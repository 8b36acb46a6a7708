/*
 * Holds the captured arguments of a layout call and replays them. invoke casts its first argument
 * to the composer, calls LayoutRenderer.layoutContent with the stored fields, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableLambdaInvoker implements BiCallable {
    public final ActionCallback content;
    public final Content modifier;
    public final boolean flagH;
    public final boolean flagI;
    public final long token;
    public final BiCallable inner;
    public final int changed;
    public final int defaults;

    public ComposableLambdaInvoker(ActionCallback content, Content modifier, boolean flagH, boolean flagI,
                                   long token, BiCallable inner, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.flagH = flagH;
        this.flagI = flagI;
        this.token = token;
        this.inner = inner;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        UiComposer composer = (UiComposer) o;
        ((Integer) obj).getClass();
        // Sets the low bit of the stored changed mask before Bits.spreadBits transforms it. For
        // example, changed 0 becomes 1 and then is spread.
        int i = changed | 1;
        int changedFlag = Bits.spreadBits(i);
        LayoutRenderer.layoutContent(content, modifier, flagH, flagI, token, inner, composer, changedFlag, defaults);
        return UnitValue.INSTANCE;
    }
}
