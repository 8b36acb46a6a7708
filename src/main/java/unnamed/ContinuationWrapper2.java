/*
 * Holds the locals and resume label of a suspended findProposal call. u stores the value it is
 * resumed with, sets label's sign bit and calls findProposal again with this object as its
 * continuation.
 */
package unnamed;

/** Continuation state of a suspended {@link MlsGroupManager#findProposal} call. */
public final class ContinuationWrapper2 extends jq0 {
    public String key;
    public Holder2 state;
    public Object result;
    public int label;
    public final MlsGroupManager owner;

    public ContinuationWrapper2(MlsGroupManager mlsGroupManager, jq0 continuation) {
        super(continuation);
        this.owner = mlsGroupManager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findProposal(null, this);
    }
}
