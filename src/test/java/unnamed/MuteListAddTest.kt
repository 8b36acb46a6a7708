/*
 * Drives the mute list's add action against a local relay and the app's services. add builds the
 * typed text, busy and error holders, runs the action, and waits for busy to clear before a test
 * reads the outcome. With a stored signed-in account, the key lands in the mute list and a kind
 * 10000 event reaches the relay. With only a relay set, the error holder gets the NOT_LOGGED_IN
 * result.
 */
package unnamed

import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.SignedInChat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.relay.LocalRelay
import standin.signer.SignerStandIn

/**
 * The mute list's add button (ComposeHelpers.renderMuteList's k4, MultiActionCallback 2) on the local relay: the typed
 * pubkey is muted and the list published; without an account the refusal shows as the error.
 */
@RunWith(RobolectricTestRunner::class)
class MuteListAddTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own relay, which stop
     * closes afterwards.
     */
    private val relay = LocalRelay(0, false).start()
    private val services = (RuntimeEnvironment.getApplication() as IxvedexApp).getAppServices()
    private val peer = Keys.publicKeyOf(Keys.newPrivateKey()).lowercase()

    @After
    fun stop() = relay.stop()

    private fun add(typed: String): Triple<vm3, vm3, vm3> {
        val input = kf3.a0(typed) as vm3
        val busy = kf3.a0(false) as vm3
        val error = kf3.a0(null) as vm3
        k4(input, services.getMuteList(), CallScope(services.scope.coroutineContext), busy, error).b()
        // The typed text must already be cleared when the action returns, while busy may still be
        // true.
        assertEquals("", input.value)
        SignedInChat.waitFor { busy.value == false }
        assertEquals(false, busy.value)
        return Triple(input, busy, error)
    }

    @Test
    fun theTypedPubkeyIsMutedAndTheListPublished() {
        SignedInChat.store(services, relay.url(), SignerStandIn("signer.one", Keys.newPrivateKey()))
        // The spaces around the key have to be trimmed for the muted key to equal peer.
        val (_, _, error) = add("  $peer ")
        assertNull(error.value)
        assertTrue(services.getMuteList().muteListFlow.value!!.pubkeys().contains(peer))
        assertTrue(relay.storedEvents().any { it["kind"].toString() == "10000" })
    }

    @Test
    fun withoutAnAccountTheRefusalIsTheError() {
        services.relaySetting.value = listOf(relay.url())
        val (_, _, error) = add(peer)
        assertEquals(SyncResult.NOT_LOGGED_IN.toString(), error.value)
    }
}
