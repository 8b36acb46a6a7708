/*
 * Resumption step for syncAll: u stores the result, sets the top bit of resultFlags, and calls
 * syncAll again with null arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendingCaller extends jq0 {
    public Object state;
    public int resultFlags;
    public final ChatSyncManager owner;

    public SuspendingCaller(ChatSyncManager chatSyncManager, jq0 continuation) {
        super(continuation);
        this.owner = chatSyncManager;
    }

    @Override
    public final Object u(Object result) {
        this.state = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.syncAll(null, null, null, this);
    }
}
