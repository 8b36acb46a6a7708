package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app lock switch's suspend block (ActionLambda2 kind 21 off, ActionTask kind 5 on after the prompt): turns the
 * app lock on or off; the unlock object is the lock's settings section (SessionManager).
 */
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
        ((SessionManager) this.unlock).setEnabled(this.flag);
        return kotlin.Unit.INSTANCE;
    }
}
