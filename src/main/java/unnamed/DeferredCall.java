package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Handles a relay's CLOSED under the link's mutex (case 9): returns the subscription the closed
 * request id belongs to (null if unknown). When the relay refused a part for carrying too many
 * filters, the link's filters per REQ drop below that part's count, refusedCount gets the count
 * and retryFilters the subscription's filters, to be sent again in smaller REQs.
 */
public final class DeferredCall {
    public final RelayConnection relay;
    public final ClosedMessage closed;
    public final IntHolder refusedCount;
    public final ObjectHolder retryFilters;
    public final int variant;

    public DeferredCall(RelayConnection relay, ClosedMessage closed, IntHolder refusedCount, ObjectHolder retryFilters, int variant) {
        this.relay = relay;
        this.closed = closed;
        this.refusedCount = refusedCount;
        this.retryFilters = retryFilters;
        this.variant = variant;
    }

    public Object invoke() {
        String partId = closed.subscriptionId;
        String target = (String) relay.requestIds.get(partId);
        if (target == null) {
            return null;
        }
        Object record = relay.activeRequests.get(target);
        String reason = closed.reason == null ? "" : closed.reason.toLowerCase(Locale.ROOT);
        boolean tooManyFilters = reason.contains("filter") && (reason.contains("too many") || reason.contains("max"));
        if (tooManyFilters && record instanceof SplitSubscription) {
            SplitSubscription split = (SplitSubscription) record;
            int index = split.partIds.indexOf(partId);
            int size = index >= 0 && index < split.partSizes.size() ? split.partSizes.get(index) : 0;
            List filters = (List) relay.subscriptions.map.get(target);
            if (size > 1 && filters != null) {
                relay.batchSize = Math.min(relay.batchSize, size - 1);
                refusedCount.value = size;
                retryFilters.value = filters;
            }
        }
        return target;
    }
}
