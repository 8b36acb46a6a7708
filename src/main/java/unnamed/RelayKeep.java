/*
 * Relay plan that keeps a given relay list, stored as passed; equals, hashCode and toString all
 * delegate to that list, so two instances are equal exactly when their lists hold equal elements
 * in the same order. A null list makes hashCode throw NullPointerException.
 */
package unnamed;

import java.util.List;

public final class RelayKeep extends RelayPlan {

    public final List relays;

    public RelayKeep(List list) {
        this.relays = list;
    }

    public final List getRelays() {
        return this.relays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RelayKeep && this.relays.equals(((RelayKeep) obj).relays);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.relays.hashCode();
    }

    @Override
    public final String toString() {
        return "Keep(relays=" + this.relays + ")";
    }
}
