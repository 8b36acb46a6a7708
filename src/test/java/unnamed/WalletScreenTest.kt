package unnamed

import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.room.RoomDatabase
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.MainActivity
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import standin.mint.LocalMint
import standin.relay.LocalRelay
import standin.signer.SignerProvider
import standin.signer.SignerStandIn

/**
 * The wallet screen (route "wallet" after unlocking, signed in with the signer stand-in, the Relays
 * setting the local relay): a token of the local mint typed into the field and received shows its
 * balance; part of it sent from the send panel is a token the mint accepts; a spent token is refused
 * with the tree's message; the wallet (NIP-60) is on the relay, and with the local proofs gone a new
 * start of the screen restores them from there (without the proof the send spent).
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val account = SignerStandIn("signer.wallet", Keys.newPrivateKey())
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
        // AndroidViewModelFactory keeps the first Application it was given; Robolectric makes one per test (SignInTest).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        relay.stop()
        mint.stop()
    }

    @Test
    fun receivesSendsRefusesAndRestoresFromTheWalletScreen() {
        val first = openWallet()
        var screen = first.get().window.decorView
        type(screen, 0, mint.issueToken(100))
        click(screen, WalletScreen.receive.get())
        await(screen) { "100" in it }

        type(screen, 1, "30")
        click(screen, "SubmitLabel")
        val sent = await(screen) { it.any { line -> line.startsWith("cashuB") } }.first { it.startsWith("cashuB") }
        await(screen) { "70" in it }
        // The mint accepts the sent token: another wallet claims it.
        assertEquals(30L, runBlocking { MintWalletService(null, null, null, null).receive(sent) })

        type(screen, 0, sent)
        click(screen, WalletScreen.receive.get())
        await(screen) { fs4.xa.a() in it }
        assertTrue("70" in lines(screen))

        // The wallet, the token events and history of the receive and the send (both made while the
        // screen's first read of the relays ran) are on the relay; the local proofs go (the wallet
        // DAO's delete) and the screen's next start reads them back.
        awaitStored(17375, 7375, 7375, 7376, 7376)
        runBlocking { RoomHelpers.performSuspending(services.db as RoomDatabase, false, true, IndexedFunction(7)) }
        first.pause().stop().destroy()
        screen = openWallet().get().window.decorView
        await(screen) { "70" in it }
    }

    @Test
    fun eachMintsChipShowsItsBalance() {
        val other = LocalMint(0).start()
        try {
            val screen = openWallet().get().window.decorView
            type(screen, 0, mint.issueToken(100))
            click(screen, WalletScreen.receive.get())
            await(screen) { "100" in it }
            type(screen, 0, other.issueToken(20))
            click(screen, WalletScreen.receive.get())
            await(screen) { lines -> lines.any { it.endsWith(" \u00b7 100") } && lines.any { it.endsWith(" \u00b7 20") } }
        } finally {
            other.stop()
        }
    }

    /** MainActivity signed in and past the app lock (HomeAfterUnlockTest), then the home's wallet button. */
    private fun openWallet(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        ViewModelProvider(controller.get()).get(CallController::class.java).route.value = LoggedInState(account.pubkey, "npub1wallet", null, HashMap<Any, Any>())
        ShadowLooper.idleMainLooper()
        val screen = controller.get().window.decorView
        if (ChatStrings.unlockPromptTitle.format() in lines(screen)) {
            click(screen, ChatStrings.unlockPromptTitle.format())
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "")
            ShadowLooper.idleMainLooper()
        }
        click(screen, ChatStrings.walletTitle.format())
        return controller
    }

    private fun type(screen: View, field: Int, text: String) {
        fields(screen)[field].setText(text)
        ShadowLooper.idleMainLooper()
    }

    private fun click(screen: View, text: String) {
        val target = views(screen).filterIsInstance<TextView>().filter { it.text.toString() == text }.firstNotNullOfOrNull { label ->
            generateSequence(label as View) { it.parent as? View }.firstOrNull { it.isClickable }
        }
        assertTrue("no $text in ${lines(screen)}", target != null)
        target!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun fields(screen: View) = views(screen).filterIsInstance<EditText>()

    private fun lines(screen: View) = views(screen).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    /** Idles the main looper until the screen's text lines pass [check] (the mint and relay answer on other threads). */
    private fun await(screen: View, check: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 40000L
        while (true) {
            // Time passes on the main looper too (the relay pool's waits are delays there).
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val lines = lines(screen)
            if (check(lines)) return lines
            assertTrue("screen shows $lines", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    private fun awaitStored(vararg kinds: Int) {
        val deadline = System.currentTimeMillis() + 20000L
        while (true) {
            // Publishing goes on in the screen's coroutines (the main looper).
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val stored = relay.storedEvents().map { it["kind"].toString().toInt() }
            if (kinds.distinct().all { k -> stored.count { it == k } >= kinds.count { it == k } }) return
            assertTrue("relay holds only kinds $stored", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }
}
