/*
 * Resumption frame for Broker.execute: u keeps the value it is resumed with, marks label's sign
 * bit, then calls execute again passing this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BrokerRetryFrame extends jq0 {
    public Object result;
    public int label;
    public final Broker broker;

    public BrokerRetryFrame(Broker broker, Continuation continuation) {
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
