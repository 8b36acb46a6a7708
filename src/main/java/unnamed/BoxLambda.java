package unnamed;

import kotlin.Unit;

/**
 * A content lambda of the screens (ComposeUtils' boxLambdaN, FunctionDispatcher's item). Its body is not in the tree: like the
 * hidden string entries, it shows its own key (boxLambda + kind, the holder's field name).
 */
public final class BoxLambda implements uq1, vq1 {
    public final int kind;

    public BoxLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            km5.b("boxLambda" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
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
