package unnamed;

import java.util.List;

/**
 * What the chat list is made of (ProfileFetchCoroutine kind 1): the groups, each chat's last message, the unread counts,
 * the direct chats' keys ("dm:" + pubkey) and the known profiles.
 */
public final class ProfileBundle {
    public final List<RelayState> relayStates;
    public final List<MessageRow> messageRows;
    public final List<UnreadCount> unreadCounts;
    public final List<String> dmKeys;
    public final List<ProfileRow> profileRows;

    public ProfileBundle(List<RelayState> relayStates, List<MessageRow> messageRows, List<UnreadCount> unreadCounts,
                         List<String> dmKeys, List<ProfileRow> profileRows) {
        this.relayStates = relayStates;
        this.messageRows = messageRows;
        this.unreadCounts = unreadCounts;
        this.dmKeys = dmKeys;
        this.profileRows = profileRows;
    }
}
