package unnamed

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
import org.robolectric.annotation.Config
import standin.relay.LocalRelay

/**
 * Marmot groups over the local relay through MarmotSession: a KeyPackage event (443) is
 * published and found, the Welcome (444) arrives gift-wrapped (1059), commits and messages travel
 * as kind-445 events read by the tree's MarmotInboundProcessor; a replayed event is refused and a
 * removed member cannot read what follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarmotRelayTest {
    private val scope = CallScope(SupervisorJob() + Dispatchers.IO)
    private val relay = LocalRelay(0, false, 0).start()
    private val json = Json { ignoreUnknownKeys = true }

    @After
    fun tearDown() {
        scope.cancel()
        relay.stop()
    }

    /** NIP-59 with the account key at hand (the app's is WebxdcMessenger.sendEncrypted through the signer). */
    private fun wrapper(secret: ByteArray): suspend (String, String, String) -> NostrEvent2? = { rumorJson, sender, recipient ->
        val seal = Keys.sign(NostrEvent2.create(13, System.currentTimeMillis() / 1000, sender,
            Nip44.encrypt(rumorJson, Nip44.conversationKey(secret, HexUtils.decode(recipient))), emptyList<List<String>>()), secret)
        val oneTime = Keys.newPrivateKey()
        Keys.sign(NostrEvent2.create(1059, seal.createdAt, Keys.publicKeyOf(oneTime),
            Nip44.encrypt(json.encodeToString(NostrEvent2.serializer(), seal), Nip44.conversationKey(oneTime, HexUtils.decode(recipient))),
            listOf(listOf("p", recipient))), oneTime)
    }

    inner class Account {
        val secret = Keys.newPrivateKey()
        val pubkey = Keys.publicKeyOf(secret)
        val pool = RelayPool(scope, null, { false }, null).also { it.setRelayList("settings", listOf(relay.url())) }
        val signer = object : Signer {
            override suspend fun publicKey(): String = pubkey
            override suspend fun sign(event: NostrEvent2): NostrEvent2 = Keys.sign(JsonUtil.create(event.kind, event.createdAt, event.pubkey, event.content, event.tags), secret)
            override suspend fun decrypt(content: String, pubkey: String): String? = Nip44.decrypt(content, Nip44.conversationKey(secret, HexUtils.decode(pubkey)))
        }
        val session = MarmotSession(pool, signer, MlsGroupManager(), listOf(relay.url()), scope, wrapper(secret))

        /** The account's gift wraps on the relay, opened (what the DM pipeline hands to the session). */
        suspend fun openWraps(): List<NostrEvent2> = pool.query(listOf(NostrFilter(kinds = listOf(1059), tags = mapOf("p" to listOf(pubkey)))), 3000L).map { wrap ->
            val seal = json.decodeFromString(NostrEvent2.serializer(), signer.decrypt(wrap.content, wrap.pubkey)!!)
            assertTrue(seal.verifySignature())
            json.decodeFromString(NostrEvent2.serializer(), signer.decrypt(seal.content, seal.pubkey)!!)
        }
    }

    private suspend fun <T> eventually(read: suspend () -> T?): T = withTimeout(15000L) {
        var value: T? = read()
        while (value == null) {
            delay(100)
            value = read()
        }
        value
    }

    @Test
    fun groupOverTheLocalRelay() = runBlocking {
        val alice = Account()
        val bob = Account()
        assertEquals(1, alice.pool.connectAndAwait(10000L).connected)
        assertEquals(1, bob.pool.connectAndAwait(10000L).connected)

        // Bob publishes a KeyPackage; Alice creates a group with him.
        assertTrue(bob.session.publishKeyPackage(true, false) is SessionOk)
        val created = eventually { (alice.session.createGroup("g", listOf(bob.pubkey)) as GroupOpSuccess).takeIf { it.members.isNotEmpty() } }
        val group = created.groupId
        assertEquals(listOf(bob.pubkey), created.members)
        assertTrue(alice.session.start() is SessionOk)

        // The Welcome reaches Bob gift-wrapped; he joins and starts reading the group.
        val welcome = eventually { bob.openWraps().firstOrNull { it.kind == 444 } }
        assertTrue(bob.session.handleEvent(welcome) is WelcomeJoined)
        assertTrue(bob.session.start() is SessionOk)
        assertEquals(listOf(alice.pubkey, bob.pubkey), bob.session.memberList(group).map { it.pubkey })

        // A message each way, read from the relays by each session's receiver.
        val hello = alice.session.sendText(group, "hello") as SendSuccess
        eventually { bob.session.events(group).firstOrNull { it.id == hello.eventId } }
        val hi = bob.session.sendText(group, "hi") as SendSuccess
        val heard = eventually { alice.session.events(group).firstOrNull { it.id == hi.eventId } }
        assertEquals(bob.pubkey, heard.pubkey)
        assertEquals("hi", heard.content)

        // The same kind-445 event again is a replay.
        val stored = bob.pool.query(listOf(NostrFilter(kinds = listOf(445), tags = mapOf("h" to listOf(group)))), 3000L)
        assertTrue(stored.map { bob.session.handleEvent(it) }.any { it is Duplicate })

        // Bob is removed: his receiver applies the commit, and the next message is not his to read.
        assertTrue(alice.session.removeMember(group, bob.pubkey) is SessionOk)
        eventually { if (bob.session.group(group) == null) true else null }
        val after = alice.session.sendText(group, "after") as SendSuccess
        delay(1500)
        assertFalse(bob.session.events(group).any { it.id == after.eventId })
        assertEquals(listOf(alice.pubkey), alice.session.memberList(group).map { it.pubkey })
    }
}
