package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import dev.ixvedex.app.IxvedexApp
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The DM job from the app's container, on the local relay: the account (its key held by the signer
 * stand-in, its pubkey and signer package in the app's settings, the Relays setting naming the local
 * relay) sends a text; the relay holds a gift wrap for the peer that the peer's key opens to the
 * text; the peer's reply, wrapped with the tree's own code, is read back by the app's messenger.
 */
@RunWith(RobolectricTestRunner::class)
class DirectMessageTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    private fun register(signer: SignerStandIn) {
        for (authority in signer.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, SignerProvider(signer))
        }
    }

    /**
     * Relay events come back as kotlinx JSON; this reads a field's raw string content and throws
     * ClassCastException if the field is not a primitive.
     */
    private fun text(e: Any?) = (e as JsonPrimitive).content

    @Test
    fun aTextReachesThePeerAsAGiftWrapAndTheReplyIsRead() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val accountSigner = SignerStandIn("signer.one", Keys.newPrivateKey())
        val peerKey = Keys.newPrivateKey()
        val peerSigner = SignerStandIn("signer.two", peerKey)
        register(accountSigner)
        register(peerSigner)
        services.preferences.clearString2(accountSigner.pubkey)
        services.preferences.setString3(accountSigner.packageName)
        // The Relays setting holds only the local relay, so the app publishes and reads through
        // it.
        services.relaySetting.value = listOf(relay.url())

        val messenger = services.getDmMessenger()
        assertNotNull(messenger.sendText(peerSigner.pubkey, "hello peer", null, null, emptyMap()))
        // The wrap is found by polling the relay rather than assumed present as soon as sendText
        // returns.
        var wrap: JsonObject? = null
        withTimeout(10000L) {
            while (wrap == null) {
                // Matches a kind 1059 event (kind compared as its string content) with a "p" tag
                // naming the peer. Tags with fewer than two entries are skipped before indexing.
                // The loop retries every 50 ms until the 10 s timeout throws.
                wrap = relay.storedEvents().firstOrNull { e ->
                    text(e["kind"]) == "1059" && (e["tags"] as JsonArray).any { (it as JsonArray).size > 1 && text(it[0]) == "p" && text(it[1]) == peerSigner.pubkey }
                }
                if (wrap == null) delay(50)
            }
        }
        // Outer layer: the conversation key from the peer's private key and the wrap's own pubkey
        // opens the wrap's content, giving the seal as JSON.
        val seal = JSONObject(Nip44.decrypt(text(wrap!!["content"]), Nip44.conversationKey(peerKey, HexUtils.decode(text(wrap!!["pubkey"])))))
        // Inner layer: the conversation key from the peer's key and the account's pubkey opens the
        // seal's content, giving the rumor that carries the sent text.
        val rumor = JSONObject(Nip44.decrypt(seal.getString("content"), Nip44.conversationKey(peerKey, HexUtils.decode(accountSigner.pubkey))))
        assertEquals("hello peer", rumor.getString("content"))

        // The peer answers with the tree's own DM code over its own settings and signer.
        val peerSettings = AppSettings(
            InputHandler(Api(SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), services.scope) {
                File(app.filesDir, "datastore/peer.preferences_pb")
            }, services.scope))),
            Settings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x3ffff),
        )
        peerSettings.clearString2(peerSigner.pubkey)
        peerSettings.setString3(peerSigner.packageName)
        // The peer's messenger shares the app's relay pool and DM relay hints, so its reply goes
        // out through the same pool to the local relay.
        val peerMessenger = WebxdcMessenger(SignerRepository(app, peerSettings), services.getRelayPool(), services.dmRelayHints())
        assertNotNull(peerMessenger.sendText(accountSigner.pubkey, "hello back", null, null, emptyMap()))

        // Inbox filter: kind 1059 events with a "p" tag for the account.
        val inbox = NostrFilter(null, null, listOf(1059), mapOf("p" to listOf(accountSigner.pubkey)), null, null)
        val texts = sortedSetOf<String>()
        withTimeout(15000L) {
            while (!texts.contains("hello back")) {
                // Each pass re-queries the local relay with a 3 s limit until the reply is seen or
                // 15 s pass. Every wrap returned, including ones seen in earlier passes, must
                // parse as Ok and come from the peer.
                for (event in messenger.chatApi.query(listOf(inbox), 3000L, listOf(relay.url())).events) {
                    val parsed = messenger.parseIncoming(event)
                    assertTrue(parsed.toString(), parsed is ParseResult.Ok)
                    val message = (parsed as ParseResult.Ok).message
                    assertEquals(peerSigner.pubkey, message.peerPubkey)
                    texts.add(message.text)
                }
            }
        }
        assertTrue(texts.toString(), texts.contains("hello back"))
    }

    @Test
    fun aPeersRelaysStayCappedWhenTheyComeFromTheCache() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as IxvedexApp).getAppServices()
        services.relaySetting.value = listOf(relay.url())
        val peerKey = Keys.newPrivateKey()
        val peer = Keys.publicKeyOf(peerKey)
        // Six relay tags, one more than the five that loadPeers is expected to keep.
        val listed = (1..6).map { listOf("relay", "wss://relay$it.example.org") }
        // The peer's relay list is signed with its own key and published only to the local relay;
        // the next line waits until the relay has stored it.
        services.getRelayPool().publish(Keys.sign(NostrEvent2(10050, System.currentTimeMillis() / 1000L, peer, "", listed), peerKey), relays = listOf(relay.url()))
        withTimeout(10000L) { while (relay.storedEvents().none { text(it["kind"]) == "10050" }) delay(50) }

        val messenger = services.getDmMessenger()
        val first = messenger.loadPeers(peer)
        assertEquals(5, first.size)
        // A second call, made after the first has loaded the list, must return the same capped
        // list.
        assertEquals(first, messenger.loadPeers(peer))
    }
}
