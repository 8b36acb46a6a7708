package unnamed;

/** A received call signal on its way to the controller's queue. */
public final class CallEventWrapper {
    public final CallSignal event;

    public CallEventWrapper(CallSignal event) {
        this.event = event;
    }
}
