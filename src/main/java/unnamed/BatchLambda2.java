package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Records a subscription's new request ids on the link (run under its mutex): the aliases request
 * id -> subscription id, and a fresh SplitSubscription (no part finished, EOSE not yet passed on).
 * Returns the ids of the previous record that are no longer used; the caller CLOSEs them.
 */
public final class BatchLambda2 implements fq1 {
    public final RelayConnection relay;
    public final String subscriptionId;
    public final List requestIds;
    public final List batches;
    public final int variant;

    public BatchLambda2(RelayConnection relay, String subscriptionId, List requestIds, List batches, int variant) {
        this.relay = relay;
        this.subscriptionId = subscriptionId;
        this.requestIds = requestIds;
        this.batches = batches;
        this.variant = variant;
    }

    @Override
    public Object b() {
        List<String> stale = new ArrayList<>();
        SubscriptionRecord previous = (SubscriptionRecord) relay.activeRequests.get(subscriptionId);
        if (previous != null && previous.ids != null) {
            for (String id : previous.ids) {
                if (!requestIds.contains(id)) {
                    stale.add(id);
                    relay.requestIds.remove(id);
                }
            }
        }
        List<Integer> sizes = new ArrayList<>();
        for (Object batch : batches) {
            sizes.add(((List) batch).size());
        }
        if (sizes.isEmpty()) {
            sizes.add(0);
        }
        relay.activeRequests.put(subscriptionId, new SplitSubscription(new ArrayList<String>(requestIds), sizes));
        for (Object id : requestIds) {
            relay.requestIds.put(id, subscriptionId);
        }
        return stale;
    }
}
