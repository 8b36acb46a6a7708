package unnamed;

import java.util.HashSet;
import java.util.List;

/**
 * A subscription sent as several REQs (parts): partIds (the same list as ids), the number of
 * filters in each part, the parts that have sent EOSE, and whether the combined EOSE went out.
 */
public class SplitSubscription extends SubscriptionRecord {
    public final List<String> partIds;
    public final List<Integer> partSizes;
    public final HashSet<String> finishedPartIds = new HashSet<>();
    public boolean eoseDelivered;

    public SplitSubscription(List<String> partIds, List<Integer> partSizes) {
        super(partIds);
        this.partIds = partIds;
        this.partSizes = partSizes;
    }
}
