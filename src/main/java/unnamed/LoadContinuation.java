/*
 * Suspension frame for ConvergenceStore.commitIfReady: owner is the store to call back, and u
 * stores the resumed value in result, sets the sign bit of label and re-enters commitIfReady with
 * a null first argument and this frame.
 */
package unnamed;

public final class LoadContinuation extends jq0 {
    public String name;
    public Holder2 source;
    public Object result;
    public int label;
    public final ConvergenceStore owner;

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.commitIfReady(null, this);
    }

    public LoadContinuation(ConvergenceStore convergenceStore, jq0 continuation) {
        super(continuation);
        this.owner = convergenceStore;
    }
}
