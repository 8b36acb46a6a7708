/*
 * Publishes a signed asset event and a signed release event that links to it through the local
 * relay, then asks the updater's release source for releases twice over the same stored events.
 * The test waits until the relay holds both events, so neither fetch can run ahead of the
 * publishing. Fetching with only the pinned signer still succeeds but reports zero releases.
 * Fetching with the events' own key returns the release, whose version code 999 comes from the
 * asset's tag.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.relay.LocalRelay

/**
 * The updater's release source asks the release relay its setting names (here the local relay) for
 * the app's releases; a release signed by a key other than the pinned release signer is refused, so
 * the check finds nothing to offer (the same events are found when their own signer is named).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReleaseSignerTest {
    /**
     * Built with each test instance and stopped in tearDown, so every test gets its own empty
     * relay.
     */
    private val relay = LocalRelay(0, false).start()
    private val scope = CallScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        // Cancelling the scope first ends the work the pool launched in it before its relay goes
        // away.
        scope.cancel()
        relay.stop()
    }

    /**
     * Builds an event by this key, with created_at in seconds, and signs the event's id bytes with
     * a Schnorr signature over secp256k1.
     */
    private fun signed(secret: ByteArray, kind: Int, content: String, tags: List<List<String>>): NostrEvent2 {
        val event = JsonUtil.create(kind, System.currentTimeMillis() / 1000L, Keys.publicKeyOf(secret), content, tags)
        val sig = fr.acinq.secp256k1.Secp256k1.signSchnorr(HexUtils.decode(event.id), secret, null)
        return NostrEvent2.`copy$default`(event, null, 0L, null, HexUtils.encode(sig), 0x1 or 0x4 or 0x10)
    }

    @Test
    fun releaseFromAnotherSignerIsRefused() = runBlocking {
        val secret = Keys.newPrivateKey()
        // The release reports this asset's version_code tag, 999, which the second fetch checks.
        val asset = signed(secret, 1063, "", listOf(
            listOf("i", APP_ID), listOf("m", "application/vnd.android.package-archive"), listOf("version_code", "999"),
            listOf("x", "ab".repeat(32)), listOf("apk_certificate_hash", "cd".repeat(32)),
            listOf("url", "https://example.invalid/app.apk"), listOf("size", "1000")))
        // The release points to the asset through its e tag, which holds the asset's id.
        val release = signed(secret, 30063, "notes", listOf(
            listOf("d", "$APP_ID@9.9.9"), listOf("i", APP_ID), listOf("version", "9.9.9"), listOf("c", "main"), listOf("e", asset.id)))
        val pool = RelayPool(scope, null, { false }, null)
        pool.setRelayList("settings", listOf(relay.url()))
        // Only one relay is listed, so one connection means it was reached before anything is
        // published.
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        pool.publish(asset)
        pool.publish(release)
        // Polls every 50 ms for at most 20 s until both events are stored; fetching earlier could
        // find nothing for the wrong reason.
        withTimeout(20000L) { while (relay.storedEvents().size < 2) delay(50) }

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("updater", Context.MODE_PRIVATE)
        // commit writes synchronously, so the binding built on the next line already reads this
        // relay.
        prefs.edit().putString(Binding.RELEASE_RELAYS, relay.url()).commit()
        // single() also asserts that exactly one source is configured.
        val source = Binding(prefs, APP_ID).get().single()

        // Naming only the pinned key must leave out every release this other key signed.
        val pinned = source.fetch(listOf(PINNED_SIGNER))
        assertTrue(pinned.message, pinned.success)
        assertEquals(emptyList<Release>(), pinned.releases)
        assertTrue(pinned.message, pinned.message.endsWith(": 0 release(s)"))

        // The same stored events, now accepted because their own signer is named.
        val own = source.fetch(listOf(Keys.publicKeyOf(secret)))
        assertEquals(listOf(999L), own.releases.map { it.info.versionCode })
    }

    private companion object {
        const val APP_ID = "dev.ixvedex.app"
        /** The release signer UpdateChecker.kt pins. */
        const val PINNED_SIGNER = "d7c6d014b342815ba29c48f3449e4f0073df84f4ad580ae173538041a6abb6b8"
    }
}
