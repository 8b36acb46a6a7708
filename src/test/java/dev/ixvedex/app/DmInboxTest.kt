/*
 * Drives sign-in through MainActivity itself rather than through stored settings. signIn() builds
 * the activity, gets past the lock prompt, taps sign-in and answers the signer app's request with
 * the account's reply. The peer's messages go out over the relay with its own messenger. The chat
 * is then opened by handing the running activity a new intent with the chat id. Signer content
 * providers are registered per test instance, so both signers can be reached through the content
 * resolver.
 */
package dev.ixvedex.app

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dev.ixvedex.app.SignedInChat.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerProvider
import standin.signer.SignerStandIn
import unnamed.ChatStrings
import unnamed.Keys
import unnamed.Labels
import unnamed.RelayPool

/**
 * The account's direct messages from MainActivity's sign-in: a relay added in the settings screen's relay list while
 * signed in brings the peer's message without a restart, and a message waiting on the relay at sign-in shows.
 */
@RunWith(RobolectricTestRunner::class)
class DmInboxTest {
    private val relay = LocalRelay(0, false).start()
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val services = app.getAppServices()
    private val account = SignerStandIn("signer.one", Keys.newPrivateKey())
    private val peer = SignerStandIn("signer.two", Keys.newPrivateKey())

    /**
     * Each signer's authorities are mapped to a SignerProvider for that signer, so
     * content-resolver calls to either authority reach it.
     */
    init {
        for (signer in listOf(account, peer)) {
            for (authority in signer.authorities()) ShadowContentResolver.registerProviderInternal(authority, SignerProvider(signer))
        }
    }

    @After
    fun stop() = relay.stop()

    /** MainActivity past the lock, signed in with the sign-in button and the account's signer app. */
    private fun signIn(): ActivityController<MainActivity> {
        // Clears AndroidViewModelFactory's static _instance by reflection, so the activity built
        // next does not get a factory kept from an earlier test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val screen = controller.get().window.decorView
        // The unlock button is found by the unlock prompt's title and clicked to start the
        // biometric prompt.
        MainActivityLockTest.find(screen, ChatStrings.unlockPromptTitle.format(), true).performClick()
        ShadowLooper.idleMainLooper()
        // The prompt is ended with the no-device-credential error; the sign-in steps that follow
        // need the app to be past the lock after it.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "")
        ShadowLooper.idleMainLooper()
        signIn(controller.get())
        return controller
    }

    private fun signIn(activity: MainActivity) {
        val screen = activity.window.decorView
        MainActivityLockTest.find(screen, Labels.signIn.get(), true).performClick()
        ShadowLooper.idleMainLooper()
        // The sign-in tap starts the signer app for a result; that request is taken from the
        // shadow and answered with RESULT_OK and the account's reply to its intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, account.reply(request.intent))
        // Being signed in is judged by the account's npub showing on screen.
        waitFor { MainActivityLockTest.find(screen, account.npub(), false) != null }
        assertNotNull(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, account.npub(), false))
    }

    /** The chat with the peer opened (as a notification opens it): the view showing text, once it shows. */
    private fun chatShows(controller: ActivityController<MainActivity>, text: String): View? {
        // newIntent delivers open_chat_id, "dm:" plus the peer's key, to the running activity
        // rather than starting a new one.
        controller.newIntent(Intent().putExtra("open_chat_id", "dm:" + peer.pubkey))
        val screen = controller.get().window.decorView
        waitFor { MainActivityLockTest.find(screen, text, false) != null }
        return MainActivityLockTest.find(screen, text, false)
    }

    private fun peerSends(text: String) {
        val messenger = SignedInChat.peerMessenger(app, services, peer)
        assertNotNull(runBlocking { messenger.sendText(account.pubkey, text, null, null, emptyMap()) })
        // The wait and then the count of exactly one make sure a single message addressed to the
        // account is on the relay before the app is checked; each test calls this once.
        waitFor { SignedInChat.wrapsTo(relay, account.pubkey).isNotEmpty() }
        assertEquals(1, SignedInChat.wrapsTo(relay, account.pubkey).size)
    }

    @Test
    fun aRelayAddedInTheSettingsWhileSignedInBringsThePeersMessage() {
        val controller = signIn()
        val screen = controller.get().window.decorView
        MainActivityLockTest.find(screen, Labels.settings.get(), true).performClick()
        ShadowLooper.idleMainLooper()
        // The relay's url is typed into the settings screen's add-relay field, and the list is
        // then awaited until it shows the url.
        SettingsScreenTest.type(screen, "Add relay (wss://\u2026)", relay.url())
        waitFor { MainActivityLockTest.find(screen, relay.url(), false) != null }
        // The relay list shows the Relays setting's relays: the fixed defaults are not among them.
        val list = MainActivityLockTest.text(screen)
        assertNotNull(list, MainActivityLockTest.find(screen, relay.url(), false))
        // None of RelayPool's default relays may appear in the list.
        for (default in RelayPool.DEFAULT_RELAYS) assertNull(list, MainActivityLockTest.find(screen, default, false))

        // The peer sends after the relay was added, with no restart in between.
        peerSends("added relay")
        assertNotNull(MainActivityLockTest.text(screen), chatShows(controller, "added relay"))
    }

    @Test
    fun aMessageWaitingOnTheRelayAtSignInShows() {
        // Unlike the other test, the relay is already in the setting before sign-in.
        services.relaySetting.value = listOf(relay.url())
        val controller = signIn()
        val screen = controller.get().window.decorView
        // Signed out from the settings screen's sign-out button, the peer's message waits.
        MainActivityLockTest.find(screen, Labels.settings.get(), true).performClick()
        ShadowLooper.idleMainLooper()
        // Sign-out happens from the settings screen; the wait for the sign-in button confirms it
        // took effect.
        MainActivityLockTest.find(screen, Labels.signOut.get(), true).performClick()
        waitFor { MainActivityLockTest.find(screen, Labels.signIn.get(), true) != null }
        // The message goes out while the account is signed out, so it waits on the relay.
        peerSends("waiting")
        // Signs in again in the same activity instance, not a new one.
        signIn(controller.get())
        assertNotNull(MainActivityLockTest.text(screen), chatShows(controller, "waiting"))
    }
}
