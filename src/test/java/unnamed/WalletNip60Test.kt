package unnamed

import dev.ixvedex.app.IxvedexApp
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import standin.mint.LocalMint
import standin.relay.LocalRelay
import standin.signer.SignerProvider
import standin.signer.SignerStandIn

/**
 * NIP-60 through WalletEventCodec: a token received by the container's wallet (its signer the signer
 * stand-in, its Relays setting the local relay) is published as the wallet (17375), a token event
 * (7375) and a history entry (7376), all NIP-44 to the account; a wallet made fresh for the same
 * account restores the proofs from the relay and can spend them at the mint; a send deletes the spent
 * token event, so a later restore holds only the change.
 */
@RunWith(RobolectricTestRunner::class)
class WalletNip60Test {
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val account = SignerStandIn("signer.wallet", Keys.newPrivateKey())
    private val scope = CallScope(SupervisorJob() + Dispatchers.IO)
    private val relay = LocalRelay(0, false, 0).start()
    private val mint = LocalMint(0).start()

    private val services = app.getAppServices()

    init {
        for (authority in account.authorities()) ShadowContentResolver.registerProviderInternal(authority, SignerProvider(account))
        runBlocking {
            services.preferences.clearString2(account.pubkey)
            services.preferences.setString3(account.packageName)
        }
        services.relaySetting.value = listOf(relay.url())
    }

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
        return MintWalletService(null, null, null, Nip60Sync(SignerRepository(app, services.preferences), pool))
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
        // The container's wallet, its NIP-60 over the container's signer and relay pool.
        val first = services.paymentService
        assertEquals(21L, first.receive(mint.issueToken(21)))
        awaitStored(17375, 7375, 7376)

        val restored = freshWallet()
        assertTrue(restored.restoreOrCreate(null) != null)
        assertEquals(21L, restored.balance())

        assertTrue(restored.createRequest(5L, null, null) != null)
        awaitStored(5)
        val again = freshWallet()
        again.restoreOrCreate(null)
        assertEquals(16L, again.balance())
    }
}
