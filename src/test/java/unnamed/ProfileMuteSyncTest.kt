/*
 * Two tests run against the app's shared services container and a relay of their own, started on a
 * free port and stopped after each test. Each test calls signIn first so that the Relays setting
 * names this relay. Events the tests publish are waited for with stored, which polls the relay,
 * and the assertions run only after they arrive.
 */
package unnamed

import dev.ixvedex.app.IxvedexApp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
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
 * The account's contacts from the app's container, on the local relay (signed in as DirectMessageTest does):
 * the profile search finds a peer's profile and relay list published there; muting the peer through the mute
 * toggle's click publishes the account's mute list (its entry encrypted) and hides the peer's messages.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileMuteSyncTest {
    /**
     * Port 0 lets the system pick a free port, which relay.url() reports afterwards; false starts
     * the relay without an auth challenge.
     */
    private val relay = LocalRelay(0, false).start()
    private val services = (RuntimeEnvironment.getApplication() as IxvedexApp).getAppServices()
    private val account = SignerStandIn("signer.one", Keys.newPrivateKey())
    private val peerKey = Keys.newPrivateKey()
    /**
     * The lowercase hex key is used both as the author of the peer's events and in the chat id
     * "dm:$peer".
     */
    private val peer = Keys.publicKeyOf(peerKey).lowercase()
    /**
     * Seconds since the epoch, the unit of an event's created_at.
     */
    private val now = System.currentTimeMillis() / 1000L

    @After
    fun stop() = relay.stop()

    private suspend fun signIn() {
        for (authority in account.authorities()) {
            // Every authority the account names gets a provider, so content-resolver calls on any
            // of them reach SignerProvider(account).
            ShadowContentResolver.registerProviderInternal(authority, SignerProvider(account))
        }
        services.preferences.clearString2(account.pubkey)
        services.preferences.setString3(account.packageName)
        // Set last, once the account is chosen; the pool connects to the URLs this setting lists.
        services.relaySetting.value = listOf(relay.url())
    }

    /**
     * Polls every 50 ms for the first stored event whose kind matches as text, so kind 10002
     * matches the content "10002". withTimeout fails the test after 10 s with nothing found.
     */
    private suspend fun stored(kind: Int) = withTimeout(10000L) {
        var event = relay.storedEvents().firstOrNull { (it["kind"] as JsonPrimitive).content == "$kind" }
        while (event == null) {
            delay(50)
            event = relay.storedEvents().firstOrNull { (it["kind"] as JsonPrimitive).content == "$kind" }
        }
        event
    }

    @Test
    fun theProfileSearchFindsAProfilePublishedToTheRelay() = runBlocking {
        signIn()
        // The metadata and the relay list (its "r" tag marked write) are signed with peerKey, so
        // their author is the peer.
        services.getRelayPool().publish(KeyUtils.signWith(NostrEvent2(0, now, peer, """{"name":"carol"}""", emptyList<List<String>>()), peerKey))
        services.getRelayPool().publish(KeyUtils.signWith(NostrEvent2(10002, now, peer, "", listOf(listOf("r", relay.url(), "write"))), peerKey))
        // Both events must be on the relay before the profile search reads them.
        stored(0)
        stored(10002)

        assertEquals("carol", services.getProfileSearch().metadata(peer)!!.name)
        // The profile's relay entries must include a write entry whose URL begins with this
        // relay's URL.
        assertTrue(services.getProfileSearch().profile(peer).any { it.write && it.url.startsWith(relay.url()) })
    }

    @Test
    fun mutingAUserHidesTheirMessages() = runBlocking {
        signIn()
        // The message goes into the database directly, as one sent by the peer, under the account.
        services.getChatSyncManager().storeDmMessage(
            DmMessage("m1", "w1", peer, peer, "from peer", null, emptyMap<String, String>(), "text", null, false, null, null, now, null),
            account.pubkey,
        )
        // The same flow is read again after the mute, and first() takes its value at that moment.
        val messages = ChatRepository(services.db).messages("dm:$peer")
        assertEquals(listOf("from peer"), messages.first().map { it.content })

        val result = CompletableDeferred<Any?>()
        // The deferred is completed from the callback passed in, so the test can await the click's
        // outcome.
        np2(false, CallScope(services.scope.coroutineContext), kf3.a0(false), qq1 { result.complete(it) }, services.getMuteList(), peer).b()
        assertEquals(SyncResult.CHANGED, withTimeout(20000L) { result.await() })
        // The peer's key does not appear in the stored kind-10000 event's JSON, so the entry is
        // not a plain tag.
        assertFalse(stored(10000).toString().contains(peer))
        assertEquals(emptyList<String>(), messages.first().map { it.content })
    }
}
