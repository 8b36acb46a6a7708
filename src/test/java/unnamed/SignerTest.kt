package unnamed

import dev.ixvedex.app.IxvedexApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import standin.signer.SignerProvider
import standin.signer.SignerStandIn

/**
 * The external signer from the app's container: the login button's get_public_key intent answered by
 * the signer stand-in gives the account's key; with that key and the signer's package in the app's
 * settings, the container's signer decrypts a NIP-04 message through the provider (NostrSignerCoroutine
 * kind 0) and encrypts NIP-44 (SuspendTaskCoroutine case 1); a signer that refuses gives no result.
 */
@RunWith(RobolectricTestRunner::class)
class SignerTest {
    @Test
    fun loginThenDecryptAndEncryptThroughTheSignerAndARefusal() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val signer = SignerStandIn("signer.one", Keys.newPrivateKey())
        val peer = SignerStandIn("signer.two", Keys.newPrivateKey())
        for (s in listOf(signer, peer)) {
            for (authority in s.authorities()) ShadowContentResolver.registerProviderInternal(authority, SignerProvider(s))
        }

        val login = NostrSignerHelper.buildIntent()
        val reply = signer.reply(login)!!
        assertEquals(signer.pubkey, KeyUtils.toHexPubkey(reply.getStringExtra("result")!!))
        assertEquals("signer.one", reply.getStringExtra("package"))
        services.preferences.clearString2(KeyUtils.toHexPubkey(reply.getStringExtra("result")!!))
        services.preferences.setString3(reply.getStringExtra("package")!!)

        val repo = services.getSigner()
        assertEquals(signer.pubkey, repo.readPubkey())
        val cipher = NostrSignerHelper.queryProviderString(app, "NIP04_ENCRYPT", "legacy hello", signer.pubkey, peer.pubkey, "signer.two")
        assertEquals("legacy hello", NostrSignerCoroutine(repo, cipher!!, peer.pubkey).invoke(this))
        val sealed = repo.removeValue("to the peer", peer.pubkey) as String
        assertEquals("to the peer", peer.run("NIP44_DECRYPT", sealed, signer.pubkey, peer.pubkey)[0])

        signer.refuse = true
        assertNull(repo.removeValue("refused", peer.pubkey))
        assertTrue(repo.requests.isEmpty())
    }
}
