package unnamed;

import kotlin.Unit;

/**
 * A slot content of the screens (ComposeUtils' slotLambdaN, the scaffold's bar slots). Its body is not in the tree: like the
 * hidden string entries, it shows its own key (slotLambda + kind, the holder's field name). The chat menu's mute entry
 * (ScaffoldContent, kinds 0 and 1 with the chat's muted flag) shows its label and a check that is on while the chat is muted.
 */
public final class SlotLambda implements uq1, vq1 {
    public final int kind;
    public final boolean enabled;

    public final boolean hasFlag;

    public SlotLambda(int kind) {
        this.kind = kind;
        this.enabled = true;
        this.hasFlag = false;
    }

    /** The scaffold's bar slots (ScaffoldContent, kinds 0 and 1) with their enabled flag. */
    public SlotLambda(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.hasFlag = true;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        boolean run = composer.R(changed & 1, (changed & 3) != 2);
        if (run && this.hasFlag && this.kind == 0) {
            km5.b(Strings.muteAction.text(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else if (run && this.hasFlag && this.kind == 1) {
            standin.material.Material.toggle(composer, true, this.enabled, null, null, true);
        } else if (run) {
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
