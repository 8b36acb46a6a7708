package unnamed;

import kotlin.jvm.functions.Function2;

/** The unlock screen's suspend block (ActionLambda2 kind 21 without the system prompt); its body is not in the tree. */
public final class UnlockTask implements Function2 {
    public final SecureUnlock unlock;
    public final boolean flag;
    public final int kind;

    public UnlockTask(SecureUnlock unlock, boolean flag, kotlin.coroutines.Continuation completion, int kind) {
        this.unlock = unlock;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("UnlockTask " + kind + ": body not in the tree");
    }
}
