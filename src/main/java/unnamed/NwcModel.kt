/*
 * Declares the NIP-47 message shapes as plain holders with no logic of their own. Requests extend
 * LabelNode with the method name passed in, plus an optional mutable params object that the caller
 * sets after construction, as NwcClient.payInvoice does with apply. Responses extend
 * Nip47Response, and most of them fix their result_type in the constructor. Notifications extend
 * LabeledItem with a fixed label. The holders are filled in field by field, and any field that is
 * never set stays null.
 */
package unnamed

// Nostr Wallet Connect (NIP-47): the requests, responses and notifications NwcRequestCodec,
// Nip47ResponseCodec and Nip47NotificationSerializer read and write, with the fields the codecs name.
// Some params ride on merged classes of the tree (MarmotInboundProcessor, KeyPackageRotationStore,
// InFlightSet, CallHub, Sink, InputSession, ImageRequestHandler); those are noted at the codecs.

// ---- requests: LabelNode's name is the method ----

class PayInvoiceRequest(name: String) : LabelNode(name) {
    /**
     * This stays null until the caller assigns it; NwcClient.payInvoice sets it to an
     * InvoiceParams whose text is the invoice.
     */
    @JvmField var params: InvoiceParams? = null
}

/**
 * This has the same params shape as pay_invoice, but here text carries the description rather than
 * an invoice.
 */
class ReceiveRequest(name: String) : LabelNode(name) {
    @JvmField var params: InvoiceParams? = null
}

class MakeInvoiceRequest(name: String) : LabelNode(name) {
    @JvmField var params: InFlightSet? = null
}

/**
 * NwcClient.lookupInvoice sets only invoice here, so paymentHash is left null.
 */
class LookupInvoiceRequest(name: String) : LabelNode(name) {
    @JvmField var params: LookupInvoiceParams? = null
}

class ListTransactionsRequest(name: String) : LabelNode(name) {
    @JvmField var params: KeyPackageRotationStore? = null
}

class PayRequest(name: String) : LabelNode(name) {
    @JvmField var params: CallHub? = null
}

class PayKeysendRequest(name: String) : LabelNode(name) {
    @JvmField var params: KeysendParams? = null
}

class MakeHoldInvoiceRequest(name: String) : LabelNode(name) {
    @JvmField var params: MarmotInboundProcessor? = null
}

class CancelHoldInvoiceRequest(name: String) : LabelNode(name) {
    @JvmField var params: SingleValue? = null
}

class SettleHoldInvoiceRequest(name: String) : LabelNode(name) {
    @JvmField var params: SingleValue? = null
}

class SignMessageRequest(name: String) : LabelNode(name) {
    @JvmField var params: SingleValue? = null
}

class CreateConnectionRequest(name: String) : LabelNode(name) {
    @JvmField var params: ConnectionParams? = null
}

/**
 * A request with no params carries only its method name; NwcClient sends this one as
 * "get_balance".
 */
class GetBalanceRequest(name: String) : LabelNode(name)

class GetBudgetRequest(name: String) : LabelNode(name)

/**
 * NwcClient.getInfo and NwcWallet.connect send this as "get_info".
 */
class GetInfoRequest(name: String) : LabelNode(name)

/** pay_invoice (text = the invoice) and receive (text = the description). */
class InvoiceParams {
    @JvmField var text: String? = null
    @JvmField var amount: Long? = null
    @JvmField var metadata: java.util.LinkedHashMap<*, *>? = null
}

class LookupInvoiceParams {
    /**
     * This stays null on requests made by NwcClient.lookupInvoice, which fills only invoice.
     */
    @JvmField var paymentHash: String? = null
    @JvmField var invoice: String? = null
}

/** One string param: payment_hash (cancel, tag 0), preimage (settle, 5) or message (sign, 6). */
class SingleValue(@JvmField val tag: Int) {
    /**
     * The value is null until set, and tag is fixed at construction to mark which of the three
     * methods the params belong to.
     */
    @JvmField var value: String? = null
}

class KeysendParams {
    @JvmField var amount: Long? = null
    @JvmField var pubkey: String? = null
    @JvmField var preimage: String? = null
    @JvmField var tlvRecords: java.util.ArrayList<*>? = null
}

class TlvRecord {
    @JvmField var type: Long? = null
    @JvmField var value: String? = null
}

/** create_connection's params (database = pubkey, store = name, transport/uploader = the method and notification lists, ...). */
class ConnectionParams {
    @JvmField var database: Any? = null
    @JvmField var store: Any? = null
    @JvmField var transport: Any? = null
    @JvmField var uploader: Any? = null
    @JvmField var keyProvider: Any? = null
    @JvmField var blobStore: Any? = null
    @JvmField var dispatchers: Any? = null
    @JvmField var pool: Any? = null
    @JvmField var context: Any? = null
}

// ---- responses: result_type ----

open class Nip47Response(@JvmField val resultType: String)

/** An error response: its result_type is the message BaseError is made with. */
open class BaseError(message: String) : Nip47Response(message)

/** The "pay" response (PayMethodHandler). */
open class MethodHandler(name: String) : Nip47Response(name)

/** The "get_info" response (GetInfoCommand). */
open class RpcCommand(name: String) : Nip47Response(name)

/**
 * Unlike the fixed-name results, the caller supplies result_type here, and the payload is kept as
 * an untyped map.
 */
class GenericResponse(resultType: String, @JvmField val payload: Map<*, *>?) : Nip47Response(resultType)

/**
 * This shares the result_type "pay_invoice" with PayInvoiceResult, so an error is told apart by
 * its class. NwcClient.errorOf matches on the class and joins the payload's state name and tag
 * with ": ", falling back to resultType when both are null.
 */
class PayInvoiceError(@JvmField val payload: PendingRequest?) : Nip47Response("pay_invoice")

class PayInvoiceResult(@JvmField val payload: StringLongPair?) : Nip47Response("pay_invoice")

class KeysendResult(@JvmField val payload: StringLongPair?) : Nip47Response("pay_keysend")

class ReceiveResult(@JvmField val payload: StringPair?) : Nip47Response("receive")

class SignMessageResult(@JvmField val payload: StringPair?) : Nip47Response("sign_message")

class MakeInvoiceResult(@JvmField val payload: TransactionRecord?) : Nip47Response("make_invoice")

class LookupInvoiceResult(@JvmField val payload: TransactionRecord?) : Nip47Response("lookup_invoice")

class MakeHoldInvoiceResult(@JvmField val payload: TransactionRecord?) : Nip47Response("make_hold_invoice")

class ListTransactionsResult(@JvmField val payload: InputSession?) : Nip47Response("list_transactions")

/**
 * NwcWallet.refreshBalance reads payload.delegate as a Long in msats and divides by 1000, so
 * 2500000 becomes 2500 sats. A delegate that is missing or not a Long sets the balance to null.
 */
class GetBalanceResult(@JvmField val payload: ImageRequestHandler?) : Nip47Response("get_balance")

class GetBudgetResult(@JvmField val payload: CallHub?) : Nip47Response("get_budget")

class CreateConnectionResult(@JvmField val payload: ConnectionInfo?) : Nip47Response("create_connection")

/**
 * The caller gives the result_type; there is no payload.
 */
class CancelHoldInvoiceResult(resultType: String) : Nip47Response(resultType)

class SettleHoldInvoiceResult(resultType: String) : Nip47Response(resultType)

/**
 * This is create_connection's result: the new connection's wallet key, which may be null, and an
 * int kind.
 */
class ConnectionInfo(@JvmField val walletPubkey: String?, @JvmField val kind: Int)

/** The "pay" result. */
class PaymentDetails(
    @JvmField val transactionId: String?,
    @JvmField val state: String?,
    @JvmField val instructionType: String?,
    @JvmField val amount: Long?,
    @JvmField val feesPaid: Long?,
    @JvmField val paymentHash: String?,
    @JvmField val preimage: String?,
    @JvmField val payerProof: String?,
    @JvmField val txid: String?,
    @JvmField val failureReason: String?,
    @JvmField val createdAt: Long?,
    @JvmField val settledAt: Long?,
)

/** A transaction as notifications carry it (TransactionRecord is the one object). */
interface Nip47Transaction

/**
 * This is the one class behind Nip47Transaction, so the notifications below cast to it.
 */
class TransactionRecord : Nip47Transaction {
    @JvmField var type: String? = null
    @JvmField var state: String? = null
    @JvmField var invoice: String? = null
    @JvmField var description: String? = null
    @JvmField var descriptionHash: String? = null
    @JvmField var preimage: String? = null
    @JvmField var paymentHash: String? = null
    @JvmField var amount: Long? = null
    @JvmField var feesPaid: Long? = null
    @JvmField var createdAt: Long? = null
    @JvmField var expiresAt: Long? = null
    @JvmField var settledAt: Long? = null
    @JvmField var settleDeadline: Long? = null
    /**
     * This is read as an untyped map; its keys and values are not checked here.
     */
    @JvmField var metadata: Map<*, *>? = null
}

// ---- notifications: LabeledItem's label is the notification_type ----

class PaymentSentNotification(transaction: Nip47Transaction?) : LabeledItem("payment_sent") {
    /**
     * The cast runs at construction: a null transaction stays null, and a Nip47Transaction that is
     * not a TransactionRecord throws ClassCastException.
     */
    @JvmField val transaction: TransactionRecord? = transaction as TransactionRecord?
}

class PaymentReceivedNotification(transaction: Nip47Transaction?) : LabeledItem("payment_received") {
    @JvmField val transaction: TransactionRecord? = transaction as TransactionRecord?
}

/**
 * The details keep the HoldInvoice field names that its own comment maps to the notification's
 * keys.
 */
class HoldInvoiceAcceptedNotification(@JvmField val details: HoldInvoice?) : LabeledItem("hold_invoice_accepted")

/** hold_invoice_accepted's details (states = type, store = invoice, relay = payment_hash, groups = amount, ...). */
class HoldInvoice {
    @JvmField var states: Any? = null
    @JvmField var store: Any? = null
    @JvmField var relay: Any? = null
    @JvmField var groups: Any? = null
    @JvmField var epochHistory: Any? = null
    @JvmField var mutex: Any? = null
    @JvmField var proposalCache: Any? = null
}

// ---- CLINK debit requests (ClinkDebitRequestAdapter) ----

class ClinkDebitRequest {
    /**
     * Every field starts null and is set one by one; frequency nests a ClinkFrequency of a number
     * and a unit.
     */
    @JvmField var pointer: String? = null
    @JvmField var amountSats: Long? = null
    @JvmField var bolt11: String? = null
    @JvmField var description: String? = null
    @JvmField var k1: String? = null
    @JvmField var frequency: ClinkFrequency? = null
}

class ClinkFrequency {
    /**
     * The field is typed as Number, so it can hold either an integer or a decimal value.
     */
    @JvmField var number: Number? = null
    @JvmField var unit: String? = null
}
