package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The wallet search job SearchFieldTask launches for a typed query (view model, query). Its body is not in the tree: running it throws. */
public final class SearchCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final WalletViewModel state;
    public final String query;
    public final int kind;

    public SearchCoroutine(WalletViewModel state, String query, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SearchCoroutine) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SearchCoroutine(state, query, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new UnsupportedOperationException("SearchCoroutine: body not in the tree");
    }
}
