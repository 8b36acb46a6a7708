/*
 * Continuation for SyncManager2.remove that carries a key, a holder value and a name; u keeps the
 * resumed result, sets the top bit of labelBits and re-enters remove with nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LookupContinuation extends ContinuationImpl3 {
    public final SyncManager2 owner;
    public int labelBits;
    public String key;
    public Holder2 value;
    public Object result;
    public String name;

    public LookupContinuation(SyncManager2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.remove(null, null, this);
    }
}
