/*
 * Resumption step for loadHandover: u stores the result, sets Integer.MIN_VALUE in resultFlags,
 * and re-enters loadHandover with nulls and itself as the continuation. The tag and state fields
 * are not touched here.
 */
package unnamed;

public final class SuspendingContinuation2 extends jq0 {
    public Object result;
    public int resultFlags;
    public final ChatSyncManager owner;
    public String tag;
    public GroupSystemEvent state;

    public SuspendingContinuation2(ChatSyncManager owner, jq0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadHandover(null, null, this);
    }
}
