package unnamed;

import java.util.List;

/**
 * Publish a kind 10051 naming relays: listedCount relays were listed before, relays is the new
 * list, missing the usable relays that hold the KeyPackage but were not listed.
 */
public final class RelayPlanWithGap extends RelayPlan {
    public final int listedCount;
    public final List relays;
    public final List missing;

    public RelayPlanWithGap(int listedCount, List relays, List missing) {
        this.listedCount = listedCount;
        this.relays = relays;
        this.missing = missing;
    }
}
