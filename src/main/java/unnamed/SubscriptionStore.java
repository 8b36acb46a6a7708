package unnamed;

/** A relay connection's stored subscriptions: subscription id -> the filters sent for it. */
public final class SubscriptionStore {
    public final MemoryCache subscriptions;

    public SubscriptionStore(MemoryCache subscriptions) {
        this.subscriptions = subscriptions;
    }
}
