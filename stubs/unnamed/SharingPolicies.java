// Stand-in: kotlinx.coroutines' SharingStarted policies under the name SharingPolicies (bundled library code): DEFAULT shares while subscribed and 5 s after the last subscriber.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingPolicies {
    public static final SharingStarted DEFAULT = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);

    private SharingPolicies() {
    }
}
