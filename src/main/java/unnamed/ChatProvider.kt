/*
 * Declares what a group-chat backend must provide: a run loop, relay and key package refreshes,
 * handling of incoming events, group creation and membership changes, and sending text, reactions,
 * media and mini-app updates. Most members suspend. The last three members have default bodies
 * that forward to abstract ones, so an implementation needs to supply only the rest.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * A chat backend ChatSyncManager hands group chats to (the Marmot/MLS one is ChatSyncService).
 * ChatSyncManager's spellings hasGroup/isAdmin/uploadMedia hand on to isGroup/isCreatedHere/sendMedia.
 */
interface ChatProvider {
    /** Errors to show the user. */
    val error: SharedFlow<String>

    suspend fun run(repository: ApiClient3)

    suspend fun refreshRelays()

    suspend fun refreshKeyPackage(): StatusResult

    suspend fun onEvent(event: NostrEvent2)

    fun isGroup(id: String): Boolean

    /**
     * The Boolean is nullable, so callers must handle null as well as true and false; isAdmin
     * returns it unchanged.
     */
    suspend fun isCreatedHere(groupId: String): Boolean?

    suspend fun createGroup(name: String, members: List<String>): Conversation

    suspend fun addMembers(groupId: String, members: List<String>): Boolean

    suspend fun removeMember(groupId: String, pubkey: String)

    suspend fun leaveGroup(groupId: String): Boolean

    suspend fun sendText(groupId: String, text: String): String?

    suspend fun sendReaction(groupId: String, targetId: String, emoji: String, remove: Boolean): Boolean

    suspend fun sendMedia(groupId: String, upload: MediaUpload, progress: ProgressListener): String?

    suspend fun sendMiniApp(groupId: String, app: MiniApp): String?

    suspend fun sendMiniAppUpdate(groupId: String, update: MiniAppUpdate): Boolean

    suspend fun downloadMedia(groupId: String, mediaUrl: String, progress: ProgressListener): MediaResult

    suspend fun diagnostics(): String?

    fun hasGroup(id: String): Boolean = isGroup(id)

    suspend fun isAdmin(groupId: String): Boolean? = isCreatedHere(groupId)

    /**
     * The listener named server here is passed to sendMedia as its progress argument.
     */
    suspend fun uploadMedia(groupId: String, upload: MediaUpload, server: ProgressListener): String? = sendMedia(groupId, upload, server)
}
