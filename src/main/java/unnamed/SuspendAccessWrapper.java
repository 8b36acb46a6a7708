/*
 * Continuation frame for MiniAppRelayFetcher.fetchDefault: u stores the resumed result, sets the
 * sign bit of label, and calls fetchDefault again with this frame.
 */
package unnamed;

public final class SuspendAccessWrapper extends jq0 {
    public final MiniAppRelayFetcher owner;
    public Object result;
    public int label;

    public SuspendAccessWrapper(MiniAppRelayFetcher owner, jq0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
	public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDefault(this);
    }
}
