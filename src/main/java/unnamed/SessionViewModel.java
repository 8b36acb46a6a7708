package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A signed-in session as StateMachine case 20 switches its user: the current user (lowercased), the
 * running refresh job, the sync state and queue that a switch replaces, the event bus (its signer is
 * made once), the signer repository and the scope refreshes run in.
 */
public final class SessionViewModel {
    /** The user the session's access checks are for. */
    public static final class AccessPolicy {
        public volatile String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public final CoroutineScope coroutineScope;
    public final RelayRoutes eventBus;
    public final SignerRepository tokenSource;
    public final AccessPolicy accessPolicy = new AccessPolicy();
    public volatile String currentUserId;
    public volatile Job refreshJobHandle;
    public volatile CodecSession syncState;
    public volatile RecentItemCache pendingQueue;

    public SessionViewModel(CoroutineScope coroutineScope, RelayRoutes eventBus, SignerRepository tokenSource) {
        this.coroutineScope = coroutineScope;
        this.eventBus = eventBus;
        this.tokenSource = tokenSource;
    }

    /** Before a user switch: the running refresh is stopped and the user cleared. */
    public void resetState() {
        Job job = refreshJobHandle;
        if (job != null) {
            job.cancel(null);
        }
        refreshJobHandle = null;
        currentUserId = null;
        accessPolicy.setUserId(null);
    }
}
