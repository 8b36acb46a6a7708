package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Assigns the request ids for a subscription's REQ batches (run under the link's mutex): one batch
 * goes out under the subscription id itself, several under "id:0", "id:1", ... Ids are the same for
 * the same batch count, so a resend replaces the relay's subscriptions instead of adding new ones.
 */
public final class BatchLambda1 implements fq1 {
    public final List batches;
    public final String subscriptionId;
    public final RelayConnection relay;
    public final int variant;

    public BatchLambda1(List batches, String subscriptionId, RelayConnection relay, int variant) {
        this.batches = batches;
        this.subscriptionId = subscriptionId;
        this.relay = relay;
        this.variant = variant;
    }

    @Override
    public Object b() {
        int count = Math.max(1, batches.size());
        List<String> ids = new ArrayList<>(count);
        if (count == 1) {
            ids.add(subscriptionId);
        } else {
            for (int i = 0; i < count; i++) {
                ids.add(subscriptionId + ":" + i);
            }
        }
        return ids;
    }
}
