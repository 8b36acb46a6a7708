/*
 * Continuation frame for SuspendCallOwner.call: u stores the resumed result, sets the sign bit of
 * label, and calls call(0L, this) again with this frame.
 */
package unnamed;

public final class SuspendCallWrapper extends jq0 {
    public final SuspendCallOwner owner;
    public long token;
    public Object result;
    public int label;

    public SuspendCallWrapper(SuspendCallOwner owner, jq0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
	public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(0L, this);
    }
}
