@file:JvmName("GroupActions")

package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// What the group screens (GroupScreens) ask of the container's chat facade, off the main thread. Each reports to done:
// null when it worked, else the message to show.

private fun ChatViewModel.runGroup(done: (String?) -> Unit, work: suspend ChatSyncManager.() -> String?) {
    viewModelScope.launch {
        val message = try {
            withContext(Dispatchers.IO) { container.getChatSyncManager().work() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message ?: Strings.sendFailed.text()
        }
        done(message)
    }
}

/** Removes the member (a classic group's admin moves it to a new key; a Marmot group commits the removal). */
fun ChatViewModel.removeMember(groupId: String, pubkey: String, done: (String?) -> Unit) = runGroup(done) {
    if (removeGroupMember(groupId, pubkey)) null else Strings.removeMemberError.format("")
}

/**
 * Deletes the group's chat from this device (the member stays in the group), or leaves the group first (an admin hands it
 * over); nothing is deleted when leaving fails.
 */
fun ChatViewModel.deleteGroupChat(groupId: String, leave: Boolean, done: (String?) -> Unit) = runGroup(done) {
    if (!leave) {
        clearChat(groupId)
        null
    } else if (leaveAndClear(groupId)) {
        null
    } else {
        ChatStrings.leaveGroupFailure.get()
    }
}

/** The group mode (0: everyone writes, 1: only the admin), admin only. */
fun ChatViewModel.setGroupMode(groupId: String, code: Int, done: (String?) -> Unit) = runGroup(done) {
    if (setGroupMode(groupId, code)) null else Strings.sendFailed.text()
}

/** The group's join link for its admin (none for a Marmot group, or for a member). */
fun ChatViewModel.loadInviteLink(groupId: String, shown: (String?) -> Unit) = runGroup(shown) {
    try {
        resolveChatPermissions(groupId)?.inviteLink
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}

/** Sends the join request (a direct message with the group's link) to the group's admin. */
fun ChatViewModel.sendJoinRequest(request: GroupJoinRequest, done: (String?) -> Unit) = runGroup(done) {
    if (container.messenger.messagePeer(request.admin, request.message)) null else Strings.sendFailed.text()
}

/** A group setting kept by the classic group engine ("timer" seconds, "mode"); null when unset or not a classic group. */
fun ChatViewModel.groupSetting(groupId: String, name: String): Int? =
    (container.getChatSyncManager().networkClient as? ClassicGroupEngine)?.setting(groupId, name)

/** Who takes a group over when its admin leaves: a classic group's next member, a Marmot group's next member by leaf. */
fun ChatViewModel.successor(groupId: String, me: String?): String? {
    val chat = container.getChatSyncManager()
    chat.groupStore.find(groupId)?.let { group -> return group.memberList.firstOrNull { !it.equals(me, ignoreCase = true) } }
    val session = (chat.activeProvider as? ChatSyncService)?.session as? MarmotSession ?: return null
    return session.memberList(groupId).map { it.pubkey }.firstOrNull { !it.equals(me, ignoreCase = true) }
}
