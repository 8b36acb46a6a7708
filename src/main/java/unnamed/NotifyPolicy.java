package unnamed;

import java.util.Set;

/** What NotifyService posts nothing for. */
public final class NotifyPolicy {
    /**
     * Message kinds that are no messages of their own: reactions and mini app updates go to their
     * own tables (ChatSyncManager.storeDmMessage / storeGroupMessage write no message row for them).
     */
    public static final Set<String> ignoredKinds = Set.of("reaction", "miniapp_update");

    private NotifyPolicy() {
    }
}
