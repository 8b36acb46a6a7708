package unnamed

import dev.ixvedex.app.IxvedexApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Marmot groups from the start: the signed-in account's ChatSyncService (the container's chat facade's provider, made
 * by MarmotGroupsFactory) publishes a KeyPackage and creates a group with a second account (a MarmotSession on the
 * same local relay); messages go both ways (the second account's lands in the app's database), a replayed or forged
 * group event is refused, the removed second account reads nothing after; a group it creates with the app's account
 * is joined from the Welcome the DM inbox opens, and left.
 */
@RunWith(RobolectricTestRunner::class)
class MarmotFromStartTest {
    private val relay = LocalRelay(0, false).start()
    private val scope = CallScope(SupervisorJob() + Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true }

    @After
    fun stop() {
        scope.cancel()
        relay.stop()
    }

    private suspend fun <T> eventually(read: suspend () -> T?): T = withTimeout(20000L) {
        var value: T? = read()
        while (value == null) {
            delay(100)
            value = read()
        }
        value
    }

    @Test
    fun groupThroughTheContainersChatSyncService() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as IxvedexApp).getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        for (authority in account.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, SignerProvider(account))
        }
        // The relay first: the DM inbox asks the relays the pool has when the account is signed in.
        services.relaySetting.value = listOf(relay.url())
        eventually { services.getRelayPool().connectAndAwait(2000L).connected.takeIf { it > 0 } }
        services.preferences.clearString2(account.pubkey)
        services.preferences.setString3(account.packageName)
        val manager = services.getChatSyncManager()
        val provider = eventually { (manager.activeProvider as ChatSyncService?)?.takeIf { it.session != null } }
        assertTrue(provider.refreshKeyPackage().success)

        // The second account: its session with NIP-59 wraps made with its key at hand.
        val secret = Keys.newPrivateKey()
        val bob = Keys.publicKeyOf(secret)
        val signer = object : Signer {
            override suspend fun publicKey(): String = bob
            override suspend fun sign(event: NostrEvent2): NostrEvent2 = Keys.sign(JsonUtil.create(event.kind, event.createdAt, event.pubkey, event.content, event.tags), secret)
            override suspend fun decrypt(content: String, pubkey: String): String? = Nip44.decrypt(content, Nip44.conversationKey(secret, HexUtils.decode(pubkey)))
        }
        val pool = RelayPool(scope, null, { false }, null).also { it.setRelayList("settings", listOf(relay.url())) }
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        val session = MarmotSession(pool, signer, MlsGroupManager(), listOf(relay.url()), scope) { rumor, sender, recipient ->
            val seal = Keys.sign(NostrEvent2.create(13, System.currentTimeMillis() / 1000, sender,
                Nip44.encrypt(rumor, Nip44.conversationKey(secret, HexUtils.decode(recipient))), emptyList<List<String>>()), secret)
            val oneTime = Keys.newPrivateKey()
            Keys.sign(NostrEvent2.create(1059, seal.createdAt, Keys.publicKeyOf(oneTime),
                Nip44.encrypt(json.encodeToString(NostrEvent2.serializer(), seal), Nip44.conversationKey(oneTime, HexUtils.decode(recipient))),
                listOf(listOf("p", recipient))), oneTime)
        }
        assertTrue(session.publishKeyPackage(true, false) is SessionOk)
        eventually { pool.query(listOf(NostrFilter(authors = listOf(bob), kinds = listOf(443))), 3000L).firstOrNull() }

        // The app's account creates the group with the second; the Welcome reaches it gift-wrapped.
        val group = (manager.createGroup("g", "", arrayListOf(bob), true) as Conversation).id
        val welcome = eventually {
            pool.query(listOf(NostrFilter(kinds = listOf(1059), tags = mapOf("p" to listOf(bob)))), 3000L).map { wrap ->
                val seal = json.decodeFromString(NostrEvent2.serializer(), signer.decrypt(wrap.content, wrap.pubkey)!!)
                json.decodeFromString(NostrEvent2.serializer(), signer.decrypt(seal.content, seal.pubkey)!!)
            }.firstOrNull { it.kind == 444 }
        }
        assertTrue(session.handleEvent(welcome) is WelcomeJoined)
        assertTrue(session.start() is SessionOk)

        // A message each way: the app's reaches the second account, the second's is stored in the app's database.
        assertTrue(manager.sendGroupText(group, "hello", emptyMap(), null))
        assertEquals(account.pubkey, eventually { session.events(group).firstOrNull { it.content == "hello" } }.pubkey)
        session.sendText(group, "hi")
        @Suppress("UNCHECKED_CAST")
        suspend fun rows() = RoomHelpers.performSuspending(services.db, true, false, DbQueryFunction(group, 7)) as List<MessageRow>
        assertEquals(bob, eventually { rows().firstOrNull { it.text == "hi" } }.senderPubkey)

        // The same group event again, or with its content altered, is refused by the app's session.
        val hi = pool.query(listOf(NostrFilter(kinds = listOf(445), tags = mapOf("h" to listOf(group)))), 3000L).maxBy { it.createdAt }
        val current = provider.session!!
        assertTrue(current.handleEvent(hi) is Duplicate)
        val altered = hi.content.substring(0, 40) + (if (hi.content[40] == 'A') 'B' else 'A') + hi.content.substring(41)
        val forged = Keys.newPrivateKey().let { key ->
            Keys.sign(NostrEvent2.create(445, hi.createdAt, Keys.publicKeyOf(key), altered, hi.tags), key)
        }
        assertFalse(current.handleEvent(forged) is ApplicationMessage)
        assertEquals(1, rows().count { it.text == "hi" })

        // The app's account removes the second: its next message is not the removed member's to read.
        assertTrue(manager.removeGroupMember(group, bob))
        eventually { if (session.group(group) == null) true else null }
        assertTrue(manager.sendGroupText(group, "after", emptyMap(), null))
        delay(1500)
        assertFalse(session.events(group).any { it.content == "after" })

        // A group the second account creates with the app's account is joined from the Welcome the DM inbox opens;
        // the app's account leaves it (its SelfRemove committed by the creator).
        val second = session.createGroup("g2", listOf(account.pubkey)) as GroupOpSuccess
        assertTrue(eventually { provider.isGroup(second.groupId).takeIf { it } })
        assertTrue(manager.leaveGroup(second.groupId))
        assertEquals(listOf(bob), eventually { session.memberList(second.groupId).takeIf { it.size == 1 } }.map { it.pubkey })
    }
}
