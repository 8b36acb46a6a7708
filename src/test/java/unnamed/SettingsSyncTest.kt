package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import dev.ixvedex.app.IxvedexApp
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The settings sync from the app's container, on the local relay: signed in (as DirectMessageTest does), a
 * changed theme mode is pushed as the account's kind-30078 event whose content only the account's key opens;
 * a new install (its own settings store, the same account in the signer) pulls it and has the mode.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSyncTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    private fun text(e: Any?) = (e as JsonPrimitive).content

    @Test
    fun aChangedSettingIsPublishedEncryptedAndRestoredOnANewInstall() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val key = Keys.newPrivateKey()
        val account = SignerStandIn("signer.one", key)
        for (authority in account.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, SignerProvider(account))
        }
        services.relaySetting.value = listOf(relay.url())
        services.preferences.clearString2(account.pubkey)
        services.preferences.setString3(account.packageName)
        services.settings.setString5("dark")

        var pushed: JsonObject? = null
        withTimeout(30000L) {
            while (pushed == null) {
                pushed = relay.storedEvents().filter { text(it["kind"]) == "30078" }.maxByOrNull { text(it["created_at"]).toLong() }
                    ?.takeIf { "dark" in Nip44.decrypt(text(it["content"]), Nip44.conversationKey(key, HexUtils.decode(account.pubkey))) }
                if (pushed == null) delay(200)
            }
        }
        assertFalse(text(pushed!!["content"]).contains("dark"))
        assertTrue(pushed.toString().contains("ixvedex:sync:v1"))

        val fresh = AppSettings(
            InputHandler(Api(SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), services.scope) {
                File(app.filesDir, "datastore/fresh.preferences_pb")
            }, services.scope))),
            Settings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x3ffff),
        )
        fresh.clearString2(account.pubkey)
        fresh.setString3(account.packageName)
        val sync = makeSettingsSync(SignerRepository(app, fresh), services.getRelayPool(), services::loadRelays,
            PresetGroups(services.groupStore.value as PresetStore), fresh, services.scope)
        val pulled = sync.runSync() as SettingsPull
        assertTrue(pulled.toString(), pulled.settingsChanged)
        @Suppress("UNCHECKED_CAST")
        assertEquals("dark", (fresh.mode as Flow<Any?>).first())
    }
}
