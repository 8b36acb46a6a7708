package dev.ixvedex.app

import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.view.ViewGroup
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import standin.blossom.LocalBlossom
import standin.relay.LocalRelay
import standin.signer.SignerProvider
import standin.signer.SignerStandIn
import unnamed.Api
import unnamed.AppServices
import unnamed.AppSettings
import unnamed.CallController
import unnamed.ChatStrings
import unnamed.HexUtils
import unnamed.InputHandler
import unnamed.Labels
import unnamed.LoggedInState
import unnamed.Nip44
import unnamed.Settings
import unnamed.SettingsStore
import unnamed.SignerRepository
import unnamed.WebxdcMessenger

/** What the chat-screen tests share: the signer apps, the account stored, MainActivity signed in and unlocked on a chat. */
object SignedInChat {

    /** Registers each signer app; the first one's account and the relay become the app's settings. */
    fun store(services: AppServices, relayUrl: String, vararg signers: SignerStandIn) {
        for (signer in signers) {
            for (authority in signer.authorities()) ShadowContentResolver.registerProviderInternal(authority, SignerProvider(signer))
        }
        runBlocking {
            services.preferences.clearString2(signers[0].pubkey)
            services.preferences.setString3(signers[0].packageName)
        }
        services.relaySetting.value = listOf(relayUrl)
    }

    /**
     * MainActivity with the account's route, unlocked (the biometric prompt's error), then chatId opened; a Blossom server
     * given is first added through the settings screen's Blossom list.
     */
    fun open(account: SignerStandIn, chatId: String, blossom: String? = null): ActivityController<MainActivity> {
        val controller = home(account)
        if (blossom != null) {
            val screen = controller.get().window.decorView
            MainActivityLockTest.find(screen, Labels.settings.get(), true).performClick()
            ShadowLooper.idleMainLooper()
            SettingsScreenTest.type(screen, "Add Blossom server (https://\u2026)", blossom)
            waitFor { MainActivityLockTest.find(screen, blossom, false) != null }
            // The top bar's back (the button before its title): home again.
            ((MainActivityLockTest.find(screen, Labels.settings.get(), false).parent.parent) as ViewGroup).getChildAt(0).performClick()
            ShadowLooper.idleMainLooper()
        }
        controller.newIntent(Intent().putExtra("open_chat_id", chatId))
        ShadowLooper.idleMainLooper()
        return controller
    }

    /** MainActivity with the account's route, unlocked (the biometric prompt's error): home. */
    fun home(account: SignerStandIn): ActivityController<MainActivity> {
        // Robolectric makes an Application per test, but AndroidViewModelFactory keeps the first one it was given
        // (statically): without this the chat screen's view model would read an earlier test's container.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        ViewModelProvider(controller.get()).get(CallController::class.java).route.value =
            LoggedInState(account.pubkey, account.npub(), null, HashMap<Any?, Any?>())
        MainActivityLockTest.find(controller.get().window.decorView, ChatStrings.unlockPromptTitle.format(), true).performClick()
        ShadowLooper.idleMainLooper()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "")
        ShadowLooper.idleMainLooper()
        return controller
    }

    /** The view described so (an icon), or the nearest clickable one around it when clickable; null when none is. */
    fun described(view: android.view.View, description: String, clickable: Boolean = true): android.view.View? {
        if (view.contentDescription?.toString() == description) {
            var target: android.view.View? = view
            while (clickable && target != null && !target.isClickable) target = target.parent as? android.view.View
            return target
        }
        val group = view as? android.view.ViewGroup ?: return null
        return (0 until group.childCount).firstNotNullOfOrNull { described(group.getChildAt(it), description, clickable) }
    }

    /**
     * The JVM's trust store (what a device's CA store is here) set to one holding the Blossom stand-in's CA, as the device
     * of a user of that server would trust it; the returned call puts the earlier trust store back.
     */
    fun trust(blossom: LocalBlossom): () -> Unit {
        val file = File.createTempFile("blossom-ca", ".p12").apply { deleteOnExit() }
        blossom.writeTrustStore(file)
        val keys = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword")
        val before = keys.map { System.getProperty(it) }
        keys.zip(listOf(file.path, "PKCS12", "changeit")).forEach { (key, value) -> System.setProperty(key, value) }
        return { keys.zip(before).forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) } }
    }

    /**
     * Turns the main looper until done, for up to 30 s of wall time (a loaded machine is slow); the looper's clock moves on with the time waited, so work
     * delayed on the main thread (a relay query's polling, a timeout) comes due as it would on a device.
     */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    private fun text(e: Any?) = (e as JsonPrimitive).content

    /** The gift wraps (kind 1059) on the relay addressed to pubkey. */
    fun wrapsTo(relay: LocalRelay, pubkey: String): List<JsonObject> = relay.storedEvents().filter { e ->
        text(e["kind"]) == "1059" && (e["tags"] as JsonArray).any { (it as JsonArray).size > 1 && text(it[1]) == pubkey }
    }

    /** A gift wrap from sender opened with the recipient's key: its rumor's JSON. */
    fun unwrap(wrap: JsonObject, recipientKey: ByteArray, sender: String): String {
        val seal = JSONObject(Nip44.decrypt(text(wrap["content"]), Nip44.conversationKey(recipientKey, HexUtils.decode(text(wrap["pubkey"])))))
        return Nip44.decrypt(seal.getString("content"), Nip44.conversationKey(recipientKey, HexUtils.decode(sender)))
    }

    /** The tree's DM messenger for the peer, over its own settings and signer app, on the app's relay pool. */
    fun peerMessenger(app: IxvedexApp, services: AppServices, peer: SignerStandIn): WebxdcMessenger =
        WebxdcMessenger(peerSigner(app, peer), services.getRelayPool(), services.dmRelayHints())

    /**
     * The peer's own settings (a second store, on a scope of its own: the peer outlives a restart of the app's container)
     * and its signer app: the tree's signer client for the peer's account.
     */
    fun peerSigner(app: IxvedexApp, peer: SignerStandIn): SignerRepository {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val peerSettings = AppSettings(
            InputHandler(Api(SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), scope) {
                File(app.filesDir, "datastore/${peer.packageName}.preferences_pb")
            }, scope))),
            Settings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x3ffff),
        )
        runBlocking {
            peerSettings.clearString2(peer.pubkey)
            peerSettings.setString3(peer.packageName)
        }
        return SignerRepository(app, peerSettings)
    }
}
