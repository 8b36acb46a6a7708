package unnamed;

/**
 * Holds both references as given; neither is checked for null.
 */
public final class DispatcherSender {
    public final dn3 dispatchers;
    public final Sender sender;

    public DispatcherSender(dn3 dispatchers, Sender sender) {
        this.dispatchers = dispatchers;
        this.sender = sender;
    }
}
