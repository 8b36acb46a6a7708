package unnamed;

import kotlin.Unit;

/**
 * A chip's label slot (its composable () -> Unit): shows the label text. Kinds 26 and 27 are the two
 * option lists of the appearance settings (OptionListLambda); both show the label as it is.
 */
public final class LabelContent implements uq1 {
    public final String label;
    public final int kind;

    public LabelContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            km5.b(this.label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
