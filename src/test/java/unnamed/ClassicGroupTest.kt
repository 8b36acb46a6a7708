package unnamed

import dev.ixvedex.app.IxvedexApp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import standin.relay.LocalRelay
import standin.signer.SignerProvider
import standin.signer.SignerStandIn

/**
 * A classic group through the container's chat facade on the local relay: created with one member, a
 * second added, a message and a reaction to it sent; a fresh container over the same files (database,
 * stored groups, settings) reads both back from the relay with the stored group's epoch key.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicGroupTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    private fun text(e: Any?) = (e as JsonPrimitive).content

    private fun tagged(value: String) = relay.storedEvents().filter { e ->
        (e["tags"] as JsonArray).any { (it as JsonArray).size > 1 && text(it[1]) == value }
    }

    private fun kinds(value: String) = tagged(value).map { text(it["kind"]) }

    @Test
    fun aClassicGroupIsCreatedJoinedAndReadBackAfterARestart() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        for (authority in account.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, SignerProvider(account))
        }
        val secondKey = Keys.newPrivateKey()
        val first = Keys.publicKeyOf(Keys.newPrivateKey()).lowercase()
        val second = Keys.publicKeyOf(secondKey).lowercase()
        services.preferences.clearString2(account.pubkey)
        services.preferences.setString3(account.packageName)
        services.relaySetting.value = listOf(relay.url())

        val chat = services.getChatSyncManager()
        val group = chat.resolveGroupDetails("friends", "", arrayListOf(first), false) as StoredGroup
        assertTrue(chat.addMembers(group.groupId, listOf(second)))
        assertTrue(chat.sendGroupText(group.groupId, "hello group", emptyMap(), null))
        @Suppress("UNCHECKED_CAST")
        val rows = RoomHelpers.performSuspending(services.db, true, false, DbQueryFunction(group.groupId, 7)) as List<MessageRow>
        assertEquals(listOf("hello group"), rows.map { it.text })
        assertTrue(chat.sendReaction(account.pubkey, group.groupId, rows[0].id, "+", emptyMap()))
        withTimeout(10000L) {
            while (kinds(group.groupId).count { it == "4451" } < 2 || "4" !in kinds(first) || "4" !in kinds(second)) delay(50)
        }

        // The added member opens the group's key with their own key.
        val handed = tagged(second).single { text(it["kind"]) == "4" }
        val opened = Nip44.decrypt(text(handed["content"]), Nip44.conversationKey(secondKey, HexUtils.decode(account.pubkey)))
        assertTrue(opened.contains(group.keys[0] as String))

        services.scope.cancel()
        services.db.close()
        val fresh = AppServices(app)
        fresh.relaySetting.value = listOf(relay.url())
        val restarted = fresh.getChatSyncManager()
        assertEquals(listOf(account.pubkey, first, second), restarted.groupStore.find(group.groupId)!!.members)
        val read = restarted.groupFetcher.fetchMessages(group.groupId, "")
        assertEquals(setOf("text" to "hello group", "reaction" to "+"), read.map { it.type to it.text }.toSet())
        assertEquals(rows[0].id, read.single { it.type == "reaction" }.target)
        assertTrue(restarted.syncGroup(group.groupId, ""))
    }
}
