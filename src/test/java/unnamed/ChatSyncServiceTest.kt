/*
 * Checks how ChatSyncService.storeEvent turns a reaction event, kind 7, and its deletion, kind 5,
 * by the same author into stored rows. Repository is a fake that records each inserted message in
 * a list, finds no groups and reports no group as classic. The service is built with a session
 * factory that returns null, an action handler that returns its argument and a fetcher with no
 * results. The test stores both events in order and inspects the two recorded rows.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Marmot provider turns a group's inner events into stored chat rows (ChatSyncService.storeEvent):
 * a reaction becomes a "reaction" row on its target, and a deletion of one's own reaction stores the
 * removal at the deletion's time. (Waits in pending/test until ChatSyncService lands.)
 */
class ChatSyncServiceTest {
    private class Repository : ApiClient3() {
        val messages = ArrayList<GroupChatMessage>()

        /**
         * With no stored group found, storeEvent has no group record to go on for "group".
         */
        override val dao = object : ApiClient3.Dao {
            override suspend fun findGroup(groupId: String): GroupEntity? = null

            override suspend fun insertSystemEvent(event: SystemEvent, id: String) {}
        }

        override suspend fun upsertGroup(group: GroupEntity, members: List<String>?) {}

        override suspend fun insertMessage(message: GroupChatMessage, notify: Boolean) {
            messages.add(message)
        }

        /**
         * Always false, so "group" is never treated as a classic group here.
         */
        override suspend fun isClassicGroup(groupId: String, claim: Boolean): Boolean = false
    }

    private val service = ChatSyncService(
        object : SessionFactory {
            override suspend fun openSession(): RelaySession? = null
        },
        object : ActionHandler2 {
            // Passes every argument through unchanged.
            override fun apply(arg: Any?): Any? = arg
        },
        object : GroupFetcher {
            override suspend fun fetch(): List<String> = emptyList()
        },
    )

    private val alice = "a".repeat(64)
    /**
     * Uppercase so the assertion below can show that the stored target is lowercased.
     */
    private val target = "B".repeat(64)

    @Test
    fun reactionAndItsDeletionBecomeReactionRows() = runBlocking {
        val repository = Repository()
        val reaction = NostrEvent2.create(7, 100L, alice, "+", listOf(listOf("e", target)))
        // The deletion's e tag points at the reaction's id, and its timestamp 200 is later than
        // the reaction's 100.
        val deletion = NostrEvent2.create(5, 200L, alice, "", listOf(listOf("e", reaction.id)))
        val events = listOf(reaction, deletion)

        // Both calls receive the same list holding both events.
        service.storeEvent(repository, "group", reaction, events, alice, true)
        service.storeEvent(repository, "group", deletion, events, alice, true)

        assertEquals(2, repository.messages.size)
        val added = repository.messages[0]
        assertEquals("reaction", added.type)
        // The "+" content is stored as this expected text rather than as the raw "+".
        assertEquals("\uD83D\uDC4D", added.text)
        assertEquals(target.lowercase(), added.target)
        assertEquals(false, added.remove)
        val removed = repository.messages[1]
        assertTrue(removed.remove)
        // The removal row takes the deletion's time, 200, and carries the reaction's id lowercased
        // as its event id.
        assertEquals(200L, removed.createdAt)
        assertEquals(reaction.id.lowercase(), removed.eventId)
    }
}
