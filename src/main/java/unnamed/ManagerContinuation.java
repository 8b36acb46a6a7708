/*
 * Holds the state of a suspended Manager.runSuspend call. On resumption it stores the result, sets
 * the sign bit of labelBits and calls runSuspend again with itself.
 */
package unnamed;

public final class ManagerContinuation extends jq0 {
    public final Manager owner;
    public int labelBits;
    public Object result;
    public Manager delegate;

    public ManagerContinuation(Manager owner, jq0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.runSuspend(this);
    }
}
