/*
 * Keeps eight saved locals of SessionSetup.start across suspensions, from a SessionStore through a
 * Connection and three SessionKey values. u records the resumed value, sets the top bit of
 * labelState, and calls start again with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation32 extends jq0 {
    public SessionStore L$0;
    public Session L$1;
    public Account L$2;
    public SessionKey L$3;
    public SessionKey L$4;
    public Connection L$5;
    public String L$6;
    public SessionKey L$7;
    public Object pendingValue;
    public int labelState;
    public SuspendingContinuation32(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object u(Object value) {
        this.pendingValue = value;
        this.labelState |= Integer.MIN_VALUE;
        return SessionSetup.start(null, null, null, null, this);
    }
}
