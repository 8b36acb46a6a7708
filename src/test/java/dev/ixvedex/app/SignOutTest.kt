package dev.ixvedex.app

import android.hardware.biometrics.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import dev.ixvedex.app.SignedInChat.waitFor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.ChatStrings
import unnamed.Keys
import unnamed.Labels
import unnamed.publicKey

/**
 * Signing out from the settings screen (its sign-out button) of an account signed in from the start: the stored
 * account is gone, the screen and the next start show the sign-in screen, and the Relays setting changed before
 * is back to its default (none).
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    @Test
    fun signingOutForgetsTheAccountAndResetsTheSettings() {
        val services = (RuntimeEnvironment.getApplication() as IxvedexApp).getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        SignedInChat.store(services, relay.url(), account)
        fun stored(view: Any): Any? = runBlocking { (view as Flow<*>).first() }
        waitFor { stored(services.settings.field5) == listOf(relay.url()) }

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

        // The sign-out button of the settings list's InputRow (its text is not in the tree: it shows its key).
        MainActivityLockTest.find(screen, Labels.signOut.get(), true).performClick()
        waitFor { stored(services.settings.publicKey) == null && MainActivityLockTest.find(screen, Labels.signIn.get(), true) != null }
        assertNotNull(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, Labels.signIn.get(), true))
        assertNull(stored(services.settings.publicKey))
        assertEquals(emptyList<String>(), stored(services.settings.field5))

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertNotNull(MainActivityLockTest.text(again), MainActivityLockTest.find(again, Labels.signIn.get(), true))
        assertNull(MainActivityLockTest.text(again), MainActivityLockTest.find(again, account.npub(), false))
    }
}
