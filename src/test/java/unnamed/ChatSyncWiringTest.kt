package unnamed

import dev.ixvedex.app.IxvedexApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
 * The chat facade from the app's container, on the local relay: the chat screen's client (the
 * container's one ChatSyncManager) sends a direct message; the relay gets the gift wrap for the peer and
 * the sent message is stored under the peer's DM chat, where the chat screen's query reads it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSyncWiringTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    private fun text(e: Any?) = (e as JsonPrimitive).content

    @Test
    fun theContainersChatClientSendsAndStoresADirectMessage() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        for (authority in account.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, SignerProvider(account))
        }
        val peer = Keys.publicKeyOf(Keys.newPrivateKey()).lowercase()
        services.preferences.clearString2(account.pubkey)
        services.preferences.setString3(account.packageName)
        services.relaySetting.value = listOf(relay.url())

        val client = services.messenger.client as ChatClient
        assertSame(client, services.I.f)
        assertTrue(client.sendDirectMessage(peer, "hello peer", null, null, emptyMap()))

        withTimeout(10000L) {
            while (relay.storedEvents().none { e ->
                    text(e["kind"]) == "1059" && (e["tags"] as JsonArray).any { (it as JsonArray).size > 1 && text(it[1]) == peer }
                }) delay(50)
        }
        @Suppress("UNCHECKED_CAST")
        val rows = RoomHelpers.performSuspending(services.db, true, false, DbQueryFunction("dm:$peer", 7)) as List<MessageRow>
        assertEquals(listOf("hello peer"), rows.map { it.text })
        assertEquals(account.pubkey, rows[0].senderPubkey)
    }
}
