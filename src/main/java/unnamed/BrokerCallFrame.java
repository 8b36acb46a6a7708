/*
 * Suspended state of a Broker.execute call. On resume it stores the incoming result, sets the top
 * bit of label, and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BrokerCallFrame extends jq0 {
    public Object result;
    public int label;
    public final Broker broker;

    public BrokerCallFrame(Broker broker, Continuation continuation) {
        super(continuation);
        this.broker = broker;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.broker.execute(null, this);
    }
}
