package unnamed;

import java.util.List;

/** The request ids a subscription went out under on one relay link (RelayConnection.activeRequests). */
public class SubscriptionRecord {
    public final List<String> ids;

    public SubscriptionRecord(List<String> ids) {
        this.ids = ids;
    }
}
