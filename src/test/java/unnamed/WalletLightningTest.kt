package unnamed

import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.MainActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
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
import standin.nwc.LocalWalletService
import standin.relay.LocalRelay
import standin.signer.SignerProvider
import standin.signer.SignerStandIn

/**
 * The wallet screen's Lightning side, from MainActivity (signed in with the signer stand-in, the Relays setting the
 * local relay): an invoice of the local mint paid with the wallet's ecash (a melt) and through a connected wallet
 * (NIP-47 over the relay to the wallet-service stand-in); a top-up at the wallet's mint (its invoice paid, the balance
 * grows); the mint panel's recommendations (NIP-87 on the relay) picked and taken into the NIP-60 wallet.
 */
@RunWith(RobolectricTestRunner::class)
class WalletLightningTest {
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val accountKey = Keys.newPrivateKey()
    private val account = SignerStandIn("signer.lightning", accountKey)
    private val relay = LocalRelay(0, false, 0).start()
    private val mint = LocalMint(0).start()
    private val services = app.getAppServices()
    private var controller: ActivityController<MainActivity>? = null

    init {
        for (authority in account.authorities()) ShadowContentResolver.registerProviderInternal(authority, SignerProvider(account))
        runBlocking {
            services.preferences.clearString2(account.pubkey)
            services.preferences.setString3(account.packageName)
        }
        services.relaySetting.value = listOf(relay.url())
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        relay.stop()
        mint.stop()
    }

    @Test
    fun paysAnInvoiceWithEcashAndThroughTheConnectedWallet() {
        val screen = openWallet()
        type(screen, TOKEN, mint.issueToken(100))
        click(screen, WalletScreen.receive.get())
        await(screen) { "100" in it }

        // Paid with ecash: the mint's melt quote, then the melt.
        val first = mint.newInvoice(40)
        type(screen, INVOICE, first)
        click(screen, WalletScreen.pay.get())
        await(screen) { "60" in it && "40 sats" in it && ChatStrings.paidStatus.get() in it }
        assertTrue(mint.isPaid(first))
        // An invoice the mint didn't make is refused, and the row says so.
        type(screen, INVOICE, "lnbc1notaninvoice")
        click(screen, WalletScreen.pay.get())
        await(screen) { ChatStrings.failedStatus.get() in it && ChatStrings.failedAction.get() in it }
        assertTrue("60" in lines(screen))

        // Through the connected wallet (NIP-47): get_info and get_balance on connecting, then pay_invoice.
        val wallet = LocalWalletService(relay.url(), mint, 500).start()
        try {
            type(screen, CONNECTION, wallet.connectionUri())
            click(screen, WalletScreen.connect.get())
            await(screen) { "stand-in wallet" in it && "500" in it }
            val second = mint.newInvoice(21)
            type(screen, INVOICE, second)
            click(screen, "renderPage.pay")
            await(screen) { "21 sats" in it && ChatStrings.paidStatus.get() in it && "479" in it }
            assertTrue(mint.isPaid(second))
            assertEquals(479L, wallet.balanceSats())
            assertEquals(listOf("get_info", "get_balance", "pay_invoice", "lookup_invoice", "get_balance"), wallet.requests())
            // The ecash balance is untouched.
            assertTrue("60" in lines(screen))
        } finally {
            wallet.stop()
        }
    }

    @Test
    fun topsUpAtTheWalletsMint() {
        val screen = openWallet()
        // The wallet's mint: the one its proofs are at.
        type(screen, TOKEN, mint.issueToken(100))
        click(screen, WalletScreen.receive.get())
        await(screen) { "100" in it && ChatStrings.addressLabel.resolve() in it }
        type(screen, TOP_UP, "21")
        click(screen, WalletScreen.topUp.get())
        val invoice = await(screen) { lines -> lines.any { it.startsWith("lnstandin21") } }.first { it.startsWith("lnstandin21") }
        // Paid elsewhere; the screen's watch of the quote mints it.
        mint.payInvoice(invoice)
        await(screen) { "121" in it }
        assertEquals(121L, runBlocking { services.paymentService.balance() })
    }

    @Test
    fun picksARecommendedMintIntoTheWallet() {
        // Two accounts recommend the mint (NIP-87), one rating it 4 and one 5.
        recommend(mint.url(), "[4/5] fine")
        recommend(mint.url(), "[5/5] good")
        val screen = openWallet()
        val label = RateFormat.format(4.5) + " \u00b7 2"
        await(screen) { label in it }
        click(screen, label)
        click(screen, "TimeoutLambda")
        await(screen) { ChatStrings.addressLabel.resolve() in it && CashuUtils.abbreviate(mint.url()) in it }
        // The wallet (kind 17375) names the mint now; its content is NIP-44 to the account.
        val deadline = System.currentTimeMillis() + 20000L
        while (walletMints().none { it == mint.url() }) {
            assertTrue("no wallet with the mint on the relay: ${walletMints()} ${relay.storedEvents().map { it["kind"] }}", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /** The mint tags of the account's NIP-60 wallet events on the relay (their content is NIP-44 to the account). */
    private fun walletMints(): List<String> = relay.storedEvents().filter { it["kind"].toString() == "17375" }.flatMap { event ->
        val content = (event["content"] as kotlinx.serialization.json.JsonPrimitive).content
        val tags = Json.parseToJsonElement(Nip44.decrypt(content, Nip44.conversationKey(accountKey, HexUtils.decode(account.pubkey))))
        (tags as kotlinx.serialization.json.JsonArray).map { it as kotlinx.serialization.json.JsonArray }
            .filter { it.size >= 2 && (it[0] as kotlinx.serialization.json.JsonPrimitive).content == "mint" }
            .map { (it[1] as kotlinx.serialization.json.JsonPrimitive).content }
    }

    /** A kind-38000 recommendation of [mintUrl] by a new key, sent to the relay. */
    private fun recommend(mintUrl: String, review: String) {
        val key = Keys.newPrivateKey()
        val event = Keys.sign(NostrEvent2(38000, System.currentTimeMillis() / 1000L, Keys.publicKeyOf(key), review,
            listOf(listOf("k", "38172"), listOf("d", mintUrl), listOf("u", mintUrl, "cashu"))), key)
        val ok = CountDownLatch(1)
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(relay.url()).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.startsWith("[\"OK\"")) ok.countDown()
            }
        })
        socket.send("[\"EVENT\"," + Json.encodeToString(NostrEvent2.serializer(), event) + "]")
        assertTrue(ok.await(10, TimeUnit.SECONDS))
        socket.close(1000, null)
    }

    /** MainActivity signed in and past the app lock, then the home's wallet button. */
    private fun openWallet(): View {
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller = started
        ShadowLooper.idleMainLooper()
        ViewModelProvider(started.get()).get(CallController::class.java).route.value = LoggedInState(account.pubkey, "npub1wallet", null, HashMap<Any, Any>())
        ShadowLooper.idleMainLooper()
        val screen = started.get().window.decorView
        if (ChatStrings.unlockPromptTitle.format() in lines(screen)) {
            click(screen, ChatStrings.unlockPromptTitle.format())
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "")
            ShadowLooper.idleMainLooper()
        }
        click(screen, ChatStrings.walletTitle.format())
        return screen
    }

    /** Types into a field: counted from the first (>= 0) or, below 0, from the last (-1 the last). */
    private fun type(screen: View, field: Int, text: String) {
        val all = fields(screen)
        all[if (field >= 0) field else all.size + field].setText(text)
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

    /** Idles the main looper (time passes there too) until the screen's text lines pass [check]. */
    private fun await(screen: View, check: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 40000L
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val lines = lines(screen)
            if (check(lines)) return lines
            assertTrue("screen shows $lines", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    private companion object {
        // The screen's fields in order: the token, the send panel's amount, the mint panel's text (while the wallet has
        // no mint), the top-up amount, the invoice, the wallet connection.
        const val TOKEN = 0
        const val MINT = 2
        const val TOP_UP = -3
        const val INVOICE = -2
        const val CONNECTION = -1
    }
}
