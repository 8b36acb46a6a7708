/*
 * Suspension frame for EventCache.syncAll: refreshing and cursor keep values across suspension,
 * and invokeSuspend saves the resumed result and calls syncAll(false, this) again to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PagedLoadContinuation extends ContinuationImpl3 {
    public boolean refreshing;
    public Object result;
    public int state;
    public PageCursor cursor;
    public final EventCache source;
    public PagedLoadContinuation(EventCache nostrRepoNotesToolsImpl, Continuation completion) {
        super(completion);
        this.source = nostrRepoNotesToolsImpl;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.source.syncAll(false, this);
    }
}
