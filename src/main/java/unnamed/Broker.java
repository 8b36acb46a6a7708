package unnamed;

/** The owner BrokerCallFrame and BrokerRetryFrame re-enter; nothing in the tree builds one. */
public class Broker {
    /** The suspend method both frames re-enter: body not in the tree. */
    public Object execute(Object request, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Broker.execute: body not in the tree");
    }
}
