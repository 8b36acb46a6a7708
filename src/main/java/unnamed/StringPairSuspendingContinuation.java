/*
 * Holds suspended state for Collector.resolve: L$0 and L$1 keep two strings and L$2 keeps a
 * Contact. u records the resumed value, sets the top bit of labelState, and re-enters resolve with
 * null arguments and itself.
 */
package unnamed;

public final class StringPairSuspendingContinuation extends jq0 {
    public String L$0;
    public String L$1;
    public Contact L$2;
    public Object pendingValue;
    public int labelState;
    public final Collector owner;
    public StringPairSuspendingContinuation(Collector owner, jq0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.pendingValue = value;
        this.labelState |= Integer.MIN_VALUE;
        return owner.resolve(null, null, this);
    }
}
