package unnamed

import java.util.Locale
import java.util.WeakHashMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// GroupStore's names: the account's group ids (those of its groups that moved to Marmot, kept in the settings as
// "owner group" lines) and the status its other variant holds.

/** The store's account, its group ids, those not yet written (pending), and whether the stored ones were read (enabled). */
data class AccountState(
    val account: String? = null,
    val groupIds: Set<String> = emptySet(),
    val pendingGroupIds: Set<String> = emptySet(),
    val enabled: Boolean = false,
) {
    /** The account under the facade's name for it (ChatSyncManager reads the owner). */
    val owner: String? get() = account
}

/**
 * The status GroupStore's variant 1 holds: pending, active, in progress (by sequence) or terminal (kept once reached).
 * Active and Pending are nested, as the package has other classes of those names (GroupStore imports these).
 */
sealed class StatusValue(val sequence: Long) {
    class Active(sequence: Long) : StatusValue(sequence)

    object Pending : StatusValue(0L)
}

class InProgress(sequence: Long) : StatusValue(sequence)

class Terminal(sequence: Long) : StatusValue(sequence)

/** What follows the store's state (GroupStore.awaitRelease hands it each value). */
fun interface Awaitable : FlowCollector<Any?>

object GroupIdParser {
    /** A group id: 32 bytes in hex (the classic and the Marmot groups' ids alike). */
    fun isValid(groupId: String): Boolean = GroupStateStore.isHex64(groupId)

    /** The stored "owner group" lines (JsonObjectParser's form) as owner -> group ids, lowercased. */
    @Suppress("UNCHECKED_CAST")
    fun parseByAccount(source: String): Map<String, Set<String>> =
        (JsonObjectParser.parse(source) as Map<String, List<String>>).entries.associate { (owner, groups) ->
            owner.lowercase(Locale.ROOT) to groups.map { it.trim().lowercase(Locale.ROOT) }.toSet()
        }
}

/** GroupStore's sync: the account's pending group ids go to the settings (SetUpdateContinuation's case 0). */
suspend fun SetUpdateContinuation.syncGroupIds(owner: String, groupIds: Set<String>) {
    invoke(owner, groupIds)
}

/** Adds the account's group ids to the stored "owner group" lines. */
suspend fun ChatSyncManager.Companion.updateKeys(repository: ChatSyncManager, key: String?, keys: Set<*>?) {
    repository.appSettings.setStringSet(key ?: return, keys.orEmpty().map { it.toString() }.toSet())
}

/** The sets SetUpdateContinuation's other cases hand on (no caller in the build makes one), by key, for their readers. */
class KeySets {
    val sets = MutableStateFlow<Map<String, Set<String>>>(emptyMap())

    fun update(key: String?, keys: Set<*>?) {
        sets.update { it + ((key ?: "") to keys.orEmpty().map { k -> k.toString() }.toSet()) }
    }
}

private val keySets = WeakHashMap<ChatSyncManager, KeySets>()

val ChatSyncManager.readers: KeySets get() = synchronized(keySets) { keySets.getOrPut(this) { KeySets() } }
