package dev.ixvedex.app

import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import dev.ixvedex.app.SignedInChat.waitFor
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.AppServices
import unnamed.ChatStrings
import unnamed.HexUtils
import unnamed.Keys
import unnamed.Labels
import unnamed.Nip44
import unnamed.displayName

/**
 * The settings sync from the settings screen, on the local relay: the theme mode and the voice server changed there go
 * out as the account's kind-30078 event, stamped with their change time and readable by the account's key only; a
 * fresh install of the same account takes them at sign-in, and its own push keeps them (it never writes its defaults
 * over the newer event).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSyncTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    private fun text(e: Any?) = (e as JsonPrimitive).content

    private fun stored(view: Any): Any? = runBlocking { (view as Flow<*>).first() }

    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    @Test
    fun settingsChangedOnTheScreenComeBackOnAFreshInstall() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val key = Keys.newPrivateKey()
        val account = SignerStandIn("signer.one", key)
        SignedInChat.store(services, relay.url(), account)
        fun latest(): JsonObject? = relay.storedEvents().filter { text(it["kind"]) == "30078" }.maxByOrNull { text(it["created_at"]).toLong() }
        fun settingsOf(event: JsonObject): JSONObject = JSONObject(Nip44.decrypt(text(event["content"]),
            Nip44.conversationKey(key, HexUtils.decode(account.pubkey)))).getJSONObject("settings")
        // Signed in with the defaults, the first pull finds nothing and the defaults go out (changed at 0).
        waitFor { latest() != null }

        // The settings screen, signed in: dark mode, then the voice server saved.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.window.decorView
        ShadowLooper.idleMainLooper()
        MainActivityLockTest.find(screen, ChatStrings.unlockPromptTitle.format(), true).performClick()
        ShadowLooper.idleMainLooper()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "")
        waitFor { MainActivityLockTest.find(screen, account.npub(), false) != null }
        MainActivityLockTest.find(screen, Labels.settings.get(), true).performClick()
        ShadowLooper.idleMainLooper()
        MainActivityLockTest.find(screen, ChatStrings.uiStringF8.get(), true).performClick()
        editText(MainActivityLockTest.find(screen, "serverFieldLabel", false).parent as View)!!.setText("ws://localhost:7443")
        ShadowLooper.idleMainLooper()
        MainActivityLockTest.find(screen, "saveButtonLabel", true).performClick()
        waitFor { stored(services.settings.displayName) == "ws://localhost:7443" && stored(services.settings.mode) == "dark" }

        // Pushed 5 s after the last change: both settings, stamped with when they changed.
        waitFor { latest()?.let { settingsOf(it).optString("sfuUrl") == "ws://localhost:7443" } == true }
        val pushed = latest()!!
        val settings = settingsOf(pushed)
        assertEquals("dark", settings.getString("themeMode"))
        assertTrue(settings.toString(), settings.getLong("updatedAt") > 0)
        assertFalse(text(pushed["content"]).contains("dark"))
        assertTrue(pushed.toString().contains("ixvedex:sync:v1"))

        // A fresh install (no files) signs in with the same account: it takes both settings.
        runBlocking {
            services.scope.coroutineContext[Job]!!.cancelAndJoin()
            services.db.close()
        }
        assertTrue(File(app.filesDir, "datastore").deleteRecursively())
        val fresh = AppServices(app)
        SignedInChat.store(fresh, relay.url(), account)
        waitFor { stored(fresh.settings.mode) == "dark" && stored(fresh.settings.displayName) == "ws://localhost:7443" }
        assertEquals("dark", stored(fresh.settings.mode))
        assertEquals("ws://localhost:7443", stored(fresh.settings.displayName))

        // Its own push (5 s after the pull) replaces the event with the same settings and change time.
        waitFor { text(latest()!!["id"]) != text(pushed["id"]) }
        assertNotNull(latest())
        assertEquals(settings.toString(), settingsOf(latest()!!).toString())
    }
}
