/*
 * Captures the arguments of one Spacer.render call so it can run later as a two-argument function
 * taking a Composer and a boxed Integer. Each invoke renders with the stored values and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConfirmAction implements SuspendFunction {
    public final boolean enabled;
    public final ActionHandler2 scope;
    public final Content callback;
    public final boolean dismissible;
    public final int flags;

    public ConfirmAction(boolean enabled, ActionHandler2 scope, Content callback, boolean dismissible, int flags) {
        this.enabled = enabled;
        this.scope = scope;
        this.callback = callback;
        this.dismissible = dismissible;
        this.flags = flags;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The change bits come from the stored flags with bit 0 set, passed through
        // AppUtils3.spreadBits. The incoming Integer is only unboxed, so a non-Integer argument
        // throws.
        int changed = AppUtils3.spreadBits(this.flags | 1);
        Spacer.render(this.enabled, this.scope, this.callback, this.dismissible, composer, changed);
        return Unit.INSTANCE;
    }
}
