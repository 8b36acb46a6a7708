package dev.ixvedex.app

import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import standin.signer.SignerProvider
import standin.signer.SignerStandIn
import unnamed.AppServices
import unnamed.CallController
import unnamed.ChatStrings
import unnamed.LoggedInState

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

    /** MainActivity with the account's route, unlocked (the biometric prompt's error), then chatId opened. */
    fun open(account: SignerStandIn, chatId: String): ActivityController<MainActivity> {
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
        controller.newIntent(Intent().putExtra("open_chat_id", chatId))
        ShadowLooper.idleMainLooper()
        return controller
    }

    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
