/*
 * Continuation for a ya4.e call: u records the resumed result, sets the sign bit of label while
 * keeping its lower bits, and re-enters owner2.e with null and itself.
 */
package unnamed;

public final class SuspendContinuation5 extends jq0 {
    public SuspendContinuation5(ya4 fastFlow, jq0 completion) {
        super(completion);
        this.owner2 = fastFlow;
    }

    public Object result;
    public int label;
    public gq5 context;
    public co0 collector;
    public ya4 owner;
    public final ya4 owner2;

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner2.e(null, this);
    }
}
