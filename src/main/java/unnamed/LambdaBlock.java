/*
 * Captures the arguments of a labeled row and, when invoked with a composer, passes all seven
 * captured values to UiUtils.labeledRow. The changed argument is only unboxed, so null throws
 * NullPointerException. The flags passed are always spreadBits(1) rather than the changed
 * argument.
 */
package unnamed;

public final class LambdaBlock implements SuspendFunction2 {
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final ActionCallback leading;
    public final ActionCallback trailing;
    public final ActionCallback content;

    public LambdaBlock(String text, boolean enabled, boolean selected, String label, ActionCallback leading, ActionCallback trailing, ActionCallback content, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changed).getClass();
        UiUtils.labeledRow(this.text, this.enabled, this.selected, this.label, this.leading, this.trailing, this.content, composer, Bits.spreadBits(1));
        return VoidResult.INSTANCE;
    }
}
