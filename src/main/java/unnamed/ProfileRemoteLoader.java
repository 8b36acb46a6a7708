package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The chat sync manager's profile loader (remoteLoader: kind 0 profiles) and follow list loader
 * (fallbackLoader: kind 3), both over the container's ProfileSearch.
 */
public class ProfileRemoteLoader extends RemoteLoader implements ProfileFetcher, FollowListLoader {
    public final ProfileSearch search;
    /** The profiles DAO the fetched profiles are kept in. */
    public final Syncer profiles;

    public ProfileRemoteLoader(ProfileSearch search, Syncer profiles) {
        super(search, null, 0);
        this.search = search;
        this.profiles = profiles;
    }

    @Override
    public Object fetchProfile(String pubkey, List<String> relays, ChannelLike channel, Continuation<? super Boolean> continuation) {
        return ChatSyncWiringKt.loadProfile(this.search, this.profiles, pubkey, relays, continuation);
    }

    @Override
    public Object loadFollowList(String pubkey, Continuation<? super List<String>> continuation) {
        return ChatSyncWiringKt.loadFollows(this.search, pubkey, continuation);
    }
}
