package unnamed

import dev.ixvedex.app.IxvedexApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.relay.LocalRelay

/**
 * The relay job from the app's container: the Relays setting names the local relay (and an entry
 * the tree's URL check refuses); the container's pool connects to it, publishes a signed event and
 * reads it back in a subscription.
 */
@RunWith(RobolectricTestRunner::class)
class RelayContainerTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    @Test
    fun poolFollowsTheRelaysSetting() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as IxvedexApp).getAppServices()
        services.relaySetting.value = listOf(relay.url(), "relay without scheme")
        assertEquals(listOf(relay.url()), services.loadRelays())

        val pool = services.getRelayPool()
        withTimeout(10000L) { pool.connections.first { relay.url() in it }.getValue(relay.url()).state.first { it == ConnectionState.CONNECTED } }

        val secret = Keys.newPrivateKey()
        val event = Keys.sign(JsonUtil.create(1, System.currentTimeMillis() / 1000L, Keys.publicKeyOf(secret), "through the container", emptyList<List<String>>()), secret)
        pool.publish(event)
        val back = withTimeout(10000L) { pool.subscribe(listOf(NostrFilter(ids = listOf(event.id)))).first() }
        assertEquals("through the container", back.content)
    }
}
