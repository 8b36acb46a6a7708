package unnamed;

import kotlin.Unit;

/**
 * Content lambdas that read a state: kind 11 is the copy button's icon (a check once the state says
 * copied, else the copy icon). Kind 3 is AppNavigationBuilder's leading "nexus" list item, whose body
 * is not in the tree: it shows its key.
 */
public final class StateContent implements uq1, vq1 {
    public final kb5 state;
    public final int kind;

    public StateContent(kb5 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 3) != 2)) {
            composer.U();
            return Unit.INSTANCE;
        }
        if (this.kind == 11) {
            boolean copied = Boolean.TRUE.equals(this.state.getValue());
            z42.a(standin.material.Icons.named(copied ? "Check" : "ContentCopy"), null, null, 0L, composer, 0, 14);
        } else {
            km5.b("stateContent" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
