/*
 * Keeps one state flow whose value is an AccountState, a StatusValue or an IntArray, fixed by the
 * chosen constructor, and each method casts the value to the type it needs. The account methods
 * lowercase ids with Locale.ROOT and change the state through compareAndSet retry loops, so
 * concurrent callers never overwrite each other. claimGroupIds adds new ids to both the held set
 * and the pending set. claimGroupAndSync then hands the pending set to a syncer and removes what
 * it synced. addKeyGroup merges parsed ids and sets enabled, which hasAccount requires along with
 * an account.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.StatusValue.Active
import unnamed.StatusValue.Pending

class GroupStore {
    /**
     * Methods cast this value without checking, so calling an account method on a status instance,
     * or the reverse, throws ClassCastException.
     */
    internal val state: MutableStateFlow<Any?>

    // Variant 1 starts from the Pending status; any other variant starts from an empty account state.
    constructor(variant: Int, marker: Boolean) {
        state = when (variant) {
            1 -> MutableStateFlow<Any?>(Pending)
            else -> MutableStateFlow<Any?>(AccountState())
        }
    }

    /**
     * Every shown method casts to AccountState or StatusValue, so each of them throws on an
     * instance built here.
     */
    constructor(size: Int) {
        state = MutableStateFlow<Any?>(IntArray(size))
    }

    fun setAccount(accountId: String) {
        // Ids are compared in lowercase: "ABC" followed by "abc" keeps the current state.
        val s = accountId.lowercase(Locale.ROOT)
        state.update { 
            var st = it as AccountState
            // A different account replaces the whole state, which drops groupIds, pendingGroupIds
            // and enabled.
            if (st.account != s) {
                st = AccountState(account = s)
            }
            st
        }
    }

    fun containsGroup(groupId: String): Boolean {
        val st = state.value as AccountState
        return st.groupIds.contains(groupId.lowercase(Locale.ROOT))
    }

    /**
     * Returns null when accountId is given and differs from the held account; a null accountId
     * skips that check. For example, ["AB"] when "ab" is already held returns false, and the state
     * is left alone.
     */
    fun claimGroupIds(accountId: String?, groupIds: List<String>): Boolean? {
        val account = accountId?.lowercase(Locale.ROOT)
        // Ids are lowercased before validation, and invalid ones are dropped, so a list of only
        // invalid ids returns false.
        val set = groupIds.map { it.lowercase(Locale.ROOT) }.filter { GroupIdParser.isValid(it) }.toSet()
        
        while (true) {
            val originalState = state.value as AccountState
            if (account != null && originalState.account != account) {
                // Comparing the state with itself succeeds only if it has not changed since it was
                // read, so the result rests on a consistent snapshot; otherwise the loop reads
                // again.
                if (state.compareAndSet(originalState, originalState)) {
                    return null
                }
                continue
            }

            // Only ids not already held count. The result is true only when at least one is new,
            // and new ids also go into pending so claimGroupAndSync syncs them.
            val added = set - originalState.groupIds
            val claimed = added.isNotEmpty()

            if (added.isNotEmpty()) {
                val newGroupIds = originalState.groupIds.plus(added)
                val newPending = originalState.pendingGroupIds.plus(added)
                
                val newState = originalState.copy(
                    groupIds = newGroupIds,
                    pendingGroupIds = newPending
                )
                // If another update got in first, the loop recomputes added against the fresher
                // state.
                if (state.compareAndSet(originalState, newState)) {
                    return claimed
                }
            } else {
                if (state.compareAndSet(originalState, originalState)) {
                    return claimed
                }
            }
        }
    }

    fun addKeyGroup(accountId: String, source: String): Boolean {
        val account = accountId.lowercase(Locale.ROOT)
        val map = GroupIdParser.parseByAccount(source)
        // The parsed map is looked up by the lowercased account; an account missing from the map
        // yields an empty set.
        val set = map[account.lowercase(Locale.ROOT)] ?: emptySet()

        while (true) {
            val originalState = state.value as AccountState
            if (originalState.account != account) {
                if (state.compareAndSet(originalState, originalState)) {
                    return false
                }
                continue
            }

            // These ids are not added to pendingGroupIds, so claimGroupAndSync never syncs them. An
            // account missing from the parsed map adds nothing but still returns true.
            val newGroupIds = originalState.groupIds.plus(set)
            // Setting enabled here is what lets hasAccount return true.
            val newState = originalState.copy(groupIds = newGroupIds, enabled = true)
            if (state.compareAndSet(originalState, newState)) {
                return true
            }
        }
    }

    fun updateStatus(status: StatusValue) {
        while (true) {
            val originalState = state.value as StatusValue
            // An in-progress status is only replaced by a higher sequence; a terminal one is kept.
            val next = when (originalState) {
                is Active, Pending -> status
                is InProgress -> if (status.sequence > originalState.sequence) status else originalState
                is Terminal -> originalState
            }

            if (state.compareAndSet(originalState, next)) {
                break
            }
        }
    }

    // Collects the state flow; this never returns normally.
    suspend fun awaitRelease(collector: Awaitable) {
        state.collect(collector)
    }

    suspend fun claimGroupAndSync(groupId: String, accountId: String?, syncer: SetUpdateContinuation): Boolean {
        val list = listOf(groupId)
        val accepted = claimGroupIds(accountId, list)
        // A null result means the account check in claimGroupIds failed, and that surfaces here as
        // an IllegalStateException.
        if (accepted == null) {
            error("the Marmot group ids belong to another account now")
        }

        val tuple = state.value as AccountState
        // pendingGroupIds can still hold ids from earlier claims, so the sync covers all of them
        // and not only groupId.
        if (tuple.pendingGroupIds.isEmpty()) {
            return accepted
        }

        val owner = tuple.account
        if (owner == null) {
            error("no account for the Marmot group ids")
        }
        if (accountId != null && owner != accountId.lowercase(Locale.ROOT)) {
            error("the Marmot group ids belong to another account now")
        }

        val pending = tuple.pendingGroupIds
        // The sync runs outside the state update, so ids claimed meanwhile stay pending for a
        // later call.
        syncer.syncGroupIds(owner, pending)

        while (true) {
            val originalState = state.value as AccountState
            val newState = if (originalState.account == owner) {
                // Only the synced snapshot is subtracted, which keeps ids added during the sync.
                // If the account changed meanwhile, nothing is removed.
                originalState.copy(pendingGroupIds = originalState.pendingGroupIds - pending)
            } else {
                originalState
            }
            if (state.compareAndSet(originalState, newState)) {
                break
            }
        }

        return accepted
    }

    fun getState(): StatusValue = state.value as StatusValue

    fun hasAccount(): Boolean {
        val s = state.value as AccountState
        return s.enabled && s.account != null
    }
}
