package unnamed

import dev.ixvedex.app.IxvedexApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.mint.LocalMint

/**
 * The container's wallet against the local mint stand-in (receiving and sending from the screen:
 * WalletScreenTest): a spent or malformed token is refused with the tree's status and message
 * (CashuUtils.lookupAmount); a paid mint quote is minted once; the mint's input fee is paid out of
 * what is received.
 */
@RunWith(RobolectricTestRunner::class)
class WalletMintTest {
    private val mints = ArrayList<LocalMint>()

    private fun mint(feePpk: Long = 0L) = LocalMint(0, feePpk).start().also { mints.add(it) }

    private val wallet: MintWalletService
        get() = (RuntimeEnvironment.getApplication() as IxvedexApp).services().paymentService

    @After
    fun stop() = mints.forEach { it.stop() }

    @Test
    fun refusesSpentAndMalformedTokens() = runBlocking {
        val mint = mint()
        val token = mint.issueToken(8)

        assertEquals(TokenAmount(8L), wallet.redeem(token))
        assertEquals(TokenSpent, wallet.redeem(token))
        assertEquals(TokenFailure(ChatStrings.invalidToken.text()), wallet.redeem("cashuBnotatoken"))
        assertEquals(8L, wallet.balance())
    }

    @Test
    fun mintsAPaidQuote() = runBlocking {
        val mint = mint()
        val quote = wallet.requestMintQuote(mint.url(), 13L)!!
        // Unpaid: nothing is minted.
        assertNull(wallet.mintPaidQuote(13L, mint.url(), quote.quote))
        mint.payInvoice(quote.request)
        assertEquals(13L, wallet.mintPaidQuote(13L, mint.url(), quote.quote))
        assertEquals(13L, wallet.balance())
        // A quote is minted once.
        assertNull(wallet.mintPaidQuote(13L, mint.url(), quote.quote))
    }

    @Test
    fun paysTheMintsInputFeeFromWhatIsReceived() = runBlocking {
        val mint = mint(feePpk = 1000L)
        // 7 = 4 + 2 + 1: three inputs at one sat each.
        assertEquals(4L, wallet.receive(mint.issueToken(7)))
        assertEquals(4L, wallet.balance())
    }

    @Test
    fun paysAnInvoiceWithTheInputFeeOfTheProofsItMelts() = runBlocking {
        val mint = mint(feePpk = 1000L)
        assertEquals(15L, wallet.receive(mint.issueToken(16)))
        // 2 and one input's fee is 3 = 2 + 1, two inputs: 4 (one input) is split off from the 8 and melted.
        val invoice = mint.newInvoice(2)
        assertNull(wallet.payInvoice(invoice).failure)
        assertTrue(mint.isPaid(invoice))
        assertEquals(10L, wallet.balance())
    }
}
