/*
 * Holds the state of a suspended MlsGroupManager.buildEvent call. Its fields keep locals across
 * suspensions. invokeSuspend records the resumed value and re-enters buildEvent with null
 * arguments, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation4 extends ContinuationImpl3 {
    public String groupId;
    public EventTemplate groupState;
    public Object flags;
    public int members;
    public final MlsGroupManager manager;

    public ResumeContinuation4(MlsGroupManager mlsGroupManager, Continuation continuationImpl3) {
        super(continuationImpl3);
        manager = mlsGroupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flags = obj;
        // The top bit of members tells buildEvent that this call is a resumption and not a first
        // call.
        this.members |= Integer.MIN_VALUE;
        return manager.buildEvent(null, null, this);
    }
}
