// Stand-in: the pager's page-up/page-down suspend lambdas (animateScrollToPage(currentPage -/+ 1)) under the renamed name GateAction (bundled library code): kind 1 the previous page, 2 the next; the plain views page at once.
package unnamed;

import kotlin.coroutines.Continuation;

public final class GateAction implements SuspendFunction2 {
    public final c44 state;
    public final int kind;

    public GateAction(c44 state, Continuation completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.currentPage.setValue(state.get() + (kind == 1 ? -1 : 1));
        return hu5.a;
    }
}
