package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.relay.LocalRelay

/**
 * Marmot group events (kind 445) are read by an "h"-tag subscription: the relay connection groups
 * such filters by the filter without its tags (a null tags map), which must hash like Kotlin's data
 * class does, or the REQ is never sent and the group's messages never arrive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupEventSubscriptionTest {
    private val secret = Keys.newPrivateKey()
    private val scope = CallScope(SupervisorJob() + Dispatchers.IO)
    private val relay = LocalRelay(0, false, 0).start()

    @After
    fun tearDown() {
        scope.cancel()
        relay.stop()
    }

    @Test
    fun groupTagSubscriptionReceivesTheGroupsEvents() = runBlocking {
        val pool = RelayPool(scope, null, { false }, null)
        pool.setRelayList("settings", listOf(relay.url()))
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        val groupId = HexUtils.encode(Keys.newPrivateKey())
        val event = Keys.sign(NostrEvent2.create(445, System.currentTimeMillis() / 1000L, Keys.publicKeyOf(secret), "ciphertext",
            listOf(listOf("h", groupId))), secret)
        pool.publish(event)
        val back = withTimeout(10000L) {
            pool.subscribe(listOf(NostrFilter(kinds = listOf(445), tags = mapOf("h" to listOf(groupId))))).first()
        }
        assertEquals(event.id, back.id)
    }
}
