package unnamed

import kotlinx.coroutines.CoroutineScope

// The groups' store as StateFlowCollector and SwitchedLookupStep read it: typed views of StoredGroup's raw
// lists, and the sync manager's members under those files' names. Nothing in the build constructs StateFlowCollector,
// and SwitchedLookupStep runs only in mode 4 (the account's custom names): its group modes have no caller.

/** A stored group's trust state as SwitchedLookupStep reads it; StoredGroup is one (its raw lists typed). */
interface ChatGroup {
    val quarantine: List<QuarantineEntry>
    val adminConflict: Boolean
    val adminConflictBy: String?
    val untrustedKeys: Set<String>
    val restoredEpochs: List<Int>
}

/**
 * One entry of a group's quarantine: the epoch whose messages are held back, their ids, and whether a restore of it
 * was withdrawn. StoredGroup keeps each as the JSON object it was stored as (epoch, ids, withdrawn).
 */
data class QuarantineEntry(val epoch: Int, val ids: List<String>, val withdrawn: Boolean) {
    companion object {
        @JvmStatic
        fun listOf(raw: List<*>?): List<QuarantineEntry> = raw.orEmpty().mapNotNull { of(it) }

        fun of(raw: Any?): QuarantineEntry? = when (raw) {
            is QuarantineEntry -> raw
            is Map<*, *> -> QuarantineEntry(
                (raw["epoch"] as? Number)?.toInt() ?: 0,
                (raw["ids"] as? List<*>).orEmpty().map { it.toString() },
                raw["withdrawn"] == true,
            )
            else -> null
        }
    }
}

/** The settings store's extra nested map (Keys.extraNestedMaps), in the nested map's form (NestedMapParser). */
object ListExt {
    fun parse(json: String?): Map<*, *> = NestedMapParser.parse(json)
}

/** The scope StateFlowCollector's group-map form is made with (it does not use it). */
typealias SyncScope = CoroutineScope

/** The classic group engine, whose events carry the groups' messages. */
val ChatSyncManager.service: ClassicGroupEngine get() = networkClient as ClassicGroupEngine

/** An incoming group message, stored (handleGroupMessage). */
suspend fun ChatSyncManager.handleMessage(message: GroupChatMessage) = handleGroupMessage(message)

/** A stored group written to the groups and members tables. */
suspend fun ChatSyncManager.syncGroup(group: StoredGroup) = persistGroup(group)

/** Hands each member not yet confirmed the group's key again (retryPendingSync). */
suspend fun ChatSyncManager.Companion.refreshMembers(repository: ChatSyncManager) = repository.retryPendingSync()

/** The DM sender, whose rendezvous relays (DmRelayHints.rendezvous) are on or off. */
val ChatSyncManager.rendezvous: WebxdcMessenger get() = mediaManager

var WebxdcMessenger.enabled: Boolean
    get() = peerEnabled
    set(value) {
        peerEnabled = value
    }

/** The rendezvous relays in use (none while off). */
fun WebxdcMessenger.relays(): List<String> = getAddresses()

val WebxdcMessenger.pool: RelayPool get() = chatApi

/** Keeps the relays under the key in the pool's relay lists (an empty list drops them). */
fun RelayPool.updateSubscription(key: String, relays: List<String>) = updateRelays(key, relays)
