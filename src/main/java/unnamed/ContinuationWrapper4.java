/*
 * Resumption object for owner.load. u saves the result, sets bit 31 of label while keeping its low
 * bits, and then calls owner.load with itself.
 */
package unnamed;

public final class ContinuationWrapper4 extends jq0 {
    public Holder2 state;
    public final StateLoader owner;
    public Object result;
    public int label;

    public ContinuationWrapper4(StateLoader owner, jq0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
