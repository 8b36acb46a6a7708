package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// Paying a Lightning invoice from the wallet screen: with the wallet's ecash at a mint (NUT-05 melt, SearchCoroutine)
// or through the connected wallet (NIP-47, ActionDispatcher 27 -> MediaFetcher 10 -> b74). The payment row
// (ComposeRowRenderer 0) shows WalletViewModel.payment.

/** The payment row's request and state. */
class WalletPayment(@JvmField val info: PaymentInfo, @JvmField val state: PaymentState)

@Suppress("UNCHECKED_CAST")
private val WalletViewModel.row: MutableStateFlow<WalletPayment?> get() = payment as MutableStateFlow<WalletPayment?>

private fun invoiceRow(invoice: String, amount: Long?, label: String?) = PaymentInfo("sat", amount, label, null, CashuUtils.abbreviate(invoice))

/**
 * The invoice typed in the wallet screen's pay field (SearchFieldTask), paid with the wallet's ecash
 * (MintWalletService.payInvoice): the row goes Sending, then Paid with the amount, Expired or Failed with the mint's reason.
 */
class SearchCoroutine(
    @JvmField val model: WalletViewModel,
    @JvmField val invoice: String,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (invoice.isEmpty()) return Unit
        model.row.value = WalletPayment(invoiceRow(invoice, null, null), Sending.INSTANCE)
        val paid = model.walletRepository.payInvoice(invoice)
        val info = invoiceRow(invoice, paid.amount.takeIf { it > 0 }, null)
        model.row.value = WalletPayment(info, when {
            paid.failure == null -> Paid(paid.amount)
            paid.expired -> Expired.INSTANCE
            else -> Failed(null, paid.failure)
        })
        return Unit
    }
}

/** The payer's progress callbacks: kind 1 sending, 2 paid (the amount; none: taken by the wallet, not settled yet), 3 failed (the reason), on the payment row. */
class w76(@JvmField val model: WalletViewModel, completion: Continuation<*>?, @JvmField val kind: Int) {
    fun invoke(invoice: String, value: Any?) {
        val label = NwcWallet.of(model.appComponent).address.value
        model.row.value = when (kind) {
            1 -> WalletPayment(invoiceRow(invoice, null, label), Sending.INSTANCE)
            2 -> if (value == null) WalletPayment(invoiceRow(invoice, null, label), Done.INSTANCE)
                else WalletPayment(invoiceRow(invoice, value as Long, label), Paid(value))
            else -> WalletPayment(invoiceRow(invoice, null, label), Failed(null, value.toString()))
        }
    }
}

/** The payer (a = the instance): b pays a request's invoice through the wallet connection [address] (NIP-47 pay_invoice). */
class b74 private constructor() {
    fun b(request: PageInfo, address: String, first: w76, second: w76, third: w76, continuation: Continuation<Any?>): Any? =
        (suspend { pay(request.id, address, first, second, third) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun pay(invoice: String, address: String, sending: w76, paid: w76, failed: w76): z64 {
        val connection = NwcConnection.parse(address)
        if (connection == null) {
            failed.invoke(invoice, Strings.requestFailed.text())
            return x64(Strings.requestFailed.text())
        }
        val wallet = NwcWallet.of(sending.model.appComponent)
        sending.invoke(invoice, null)
        val reply = try {
            wallet.client.payInvoice(connection, invoice)
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            failed.invoke(invoice, e.message)
            return x64(e.message)
        }
        NwcClient.errorOf(reply)?.let {
            failed.invoke(invoice, it)
            return x64(it)
        }
        if ((reply as? PayInvoiceResult)?.payload?.key == null) {
            paid.invoke(invoice, null)
            return y64.a
        }
        // The amount paid: the wallet's record of the invoice (lookup_invoice, msats).
        val record = withTimeoutOrNull(10000L) { (wallet.client.lookupInvoice(connection, invoice) as? LookupInvoiceResult)?.payload }
        val amount = record?.amount?.let { it / 1000L }
        wallet.refreshBalance()
        paid.invoke(invoice, amount)
        return if (amount == null) y64.a else w64(amount)
    }

    companion object {
        @JvmField
        val a = b74()
    }
}
