/*
 * A continuation frame for SyncManager2.signAndSendWrap that holds a sign context, three texts,
 * wrap data and the remember and verified flags. When resumed, u stores the incoming value in
 * input, sets the top bit of flags and re-enters signAndSendWrap with placeholder nulls, false and
 * this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AuthSuspendContinuation extends ContinuationImpl3 {
    public SignContext context;
    public String firstText;
    public WrapData wrapData;
    public String secondText;
    public String thirdText;
    public boolean remember;
    public final SyncManager2 manager;
    public boolean verified;
    public Object input;
    public int flags;

    public AuthSuspendContinuation(SyncManager2 syncManager2, Continuation continuation) {
        super(continuation);
        this.manager = syncManager2;
    }

    @Override
    public final Object u(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.manager.signAndSendWrap(null, null, null, null, false, this);
    }
}
