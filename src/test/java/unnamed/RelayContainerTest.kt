package unnamed

import dev.ixvedex.app.IxvedexApp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import standin.relay.LocalRelay
import standin.signer.SignerProvider
import standin.signer.SignerStandIn

/**
 * The relay job from the app's container: the settings screen's add-relay handler puts the local
 * relay (which asks for NIP-42 auth) and a malformed URL into the Relays setting; the tree's URL
 * check refuses the second. The container's pool connects, answers the challenge with the account's
 * signer, publishes a signed event and reads it back with EOSE, and does so again after the relay
 * restarts on the same port. A fresh container over the same settings files (a restart) has the relay listed.
 */
@RunWith(RobolectricTestRunner::class)
class RelayContainerTest {
    private val relay = LocalRelay(0, true).start()

    @After
    fun stop() = relay.stop()

    @Test
    fun poolFollowsTheRelaysSetting() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        account.authorities().forEach { ShadowContentResolver.registerProviderInternal(it, SignerProvider(account)) }
        services.preferences.clearString2(account.pubkey)
        services.preferences.setString3(account.packageName)
        val addRelay = EventDispatcher(CallController(app), 0)
        addRelay.invoke(relay.url())
        addRelay.invoke("ws://127.0.0.1:99999")
        assertEquals(listOf(relay.url()), services.loadRelays())

        val pool = services.getRelayPool()
        val link = withTimeout(10000L) { pool.connections.first { relay.url() in it } }.getValue(relay.url())
        for (round in listOf("first", "after restart")) {
            withTimeout(20000L) { link.state.first { it == ConnectionState.CONNECTED } }
            val secret = Keys.newPrivateKey()
            val event = Keys.sign(JsonUtil.create(1, System.currentTimeMillis() / 1000L, Keys.publicKeyOf(secret), round, emptyList<List<String>>()), secret)
            pool.publish(event)
            coroutineScope {
                val eose = async(start = CoroutineStart.UNDISPATCHED) { link.events.first { it is EndOfStoredEvents } }
                assertEquals(event, withTimeout(10000L) { pool.subscribe(listOf(NostrFilter(ids = listOf(event.id)))).first() })
                withTimeout(10000L) { eose.await() }
            }
            relay.stop()
            withTimeout(10000L) { link.state.first { it != ConnectionState.CONNECTED } }
            relay.start()
        }
        assertEquals(2, relay.storedEvents().size)
        assertEquals(setOf(relay.url()), pool.connections.value.keys)

        services.scope.cancel()
        services.scope.coroutineContext.job.join()
        val fresh = AppServices(app)
        withTimeout(10000L) { fresh.relaySetting.first { it != emptyList<Any>() } }
        assertEquals(listOf(relay.url()), fresh.loadRelays())
    }
}
