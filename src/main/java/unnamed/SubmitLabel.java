package unnamed;

import kotlin.Unit;

/**
 * The submit button's label in SettingsPanelContent (kind 3; multi is the panel's allowMulti). Its
 * text is not in the tree: like the hidden string entries, it shows its own key.
 */
public final class SubmitLabel implements vq1 {
    public final int kind;
    public final boolean multi;

    public SubmitLabel(int kind, boolean multi) {
        this.kind = kind;
        this.multi = multi;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            km5.b("SubmitLabel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
