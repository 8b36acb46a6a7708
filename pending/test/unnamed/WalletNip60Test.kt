package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.mint.LocalMint
import standin.relay.LocalRelay

/**
 * NIP-60 through WalletEventCodec: a received token is published to the local relay as the wallet
 * (17375), a token event (7375) and a history entry (7376), all NIP-44 to the account; a wallet made
 * fresh for the same account restores the proofs from the relay and can spend them at the mint; a
 * send deletes the spent token event, so a later restore holds only the change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletNip60Test {
    private val account = Keys.newPrivateKey()
    private val scope = CallScope(SupervisorJob() + Dispatchers.IO)
    private val relay = LocalRelay(0, false, 0).start()
    private val mint = LocalMint(0).start()

    @After
    fun stop() {
        scope.cancel()
        relay.stop()
        mint.stop()
    }

    private suspend fun freshWallet(): MintWalletService {
        val pool = RelayPool(scope, null, { false }, null)
        pool.setRelayList("settings", listOf(relay.url()))
        pool.connectAndAwait(10000L)
        return MintWalletService(null, null, null, Nip60Sync(SignerRepository(account), pool))
    }

    /** Waits until the relay holds events of each of [kinds] (publishing is asynchronous). */
    private fun awaitStored(vararg kinds: Int) {
        val deadline = System.currentTimeMillis() + 10000L
        while (true) {
            val stored = relay.storedEvents().map { it["kind"].toString().toInt() }
            if (stored.containsAll(kinds.toList())) return
            assertTrue("relay holds only kinds $stored", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    @Test
    fun publishesAndRestoresTheWallet() = runBlocking {
        val first = freshWallet()
        assertEquals(21L, first.receive(mint.issueToken(21)))
        awaitStored(17375, 7375, 7376)

        val restored = freshWallet()
        assertTrue(restored.restoreOrCreate(null) != null)
        assertEquals(21L, restored.balance())

        val sent = restored.createRequest(5L, null, null)!!
        awaitStored(5)
        val again = freshWallet()
        again.restoreOrCreate(null)
        assertEquals(16L, again.balance())
        assertEquals(5L, MintWalletService(null, null, null, null).receive(sent))
    }
}
