package unnamed;

import kotlin.Unit;

/**
 * A text slot of the screens (ComposeUtils' textLambdaN). Its body is not in the tree: like the
 * hidden string entries, it shows its own key (textLambda + kind, the holder's field name), or the text it was given.
 */
public final class TextLambda implements uq1, vq1 {
    public final int kind;
    public final Object value;

    public TextLambda(byte unused, int kind) {
        this.kind = kind;
        this.value = null;
    }

    /** A text slot showing a given text (CallScreenContent's supporting text, kind 25). */
    public TextLambda(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            km5.b(this.value != null ? String.valueOf(this.value) : "textLambda" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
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
