package unnamed;

import kotlin.Unit;

/**
 * A slot content of the screens (ComposeUtils' slotLambdaN, the scaffold's bar slots). Its body is not in the tree: like the
 * hidden string entries, it shows its own key (slotLambda + kind, the holder's field name).
 */
public final class SlotLambda implements uq1, vq1 {
    public final int kind;
    public final boolean enabled;

    public SlotLambda(int kind) {
        this.kind = kind;
        this.enabled = true;
    }

    /** The scaffold's bar slots (ScaffoldContent, kinds 0 and 1) with their enabled flag. */
    public SlotLambda(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            km5.b("slotLambda" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
