@file:JvmName("PlaceCallNames")
package unnamed

import kotlin.coroutines.Continuation

// The place-call body (MultiStepSuspendLambda variant 2) names DmCallController's state machine by its minified
// names; each is the readable class, and each member spelling hands on to the readable member.

/** The call state machine of the signed-in account. */
typealias v21 = CallRecord

/** Our placed call, not answered yet. */
typealias i31 = OutgoingCallState

/** The kinds of call signal (s65.OFFER ...). */
typealias s65 = CallSignalType

/** One call signal to a peer. */
typealias t24 = SessionEvent

/** a: the account's key. */
val CallRecord.a: String get() = key

/** b: the call state. */
var CallRecord.b: CallState
    get() = state
    set(value) {
        state = value
    }

/** c: our calls go only through the relay ("hide my IP"). */
val CallRecord.c: Boolean get() = connected

/** c(reason, outcome, now, sendHangup, text): buildEndActions. */
fun CallRecord.c(reason: EndReason, outcome: CallOutcome?, now: Long, sendHangup: Boolean, text: String): List<*> =
    buildEndActions(reason, outcome, now, sendHangup, text)

/** d: the relay URL offered with our calls. */
val CallRecord.d: String? get() = domain

/** d(): a call is in progress. */
fun CallRecord.d(): Boolean = isInCall()

/** g: the peer's call request waiting for our state. */
var CallRecord.g: CallRequest?
    get() = pendingRequest
    set(value) {
        pendingRequest = value
    }

/** b(): the state's call id (null when idle). */
fun CallState.b(): String? = callId

/** The tree's 6-value form: the last value (the call's queued candidates) is empty when a call is placed. */
fun i31(callId: String, peerId: String, startedAt: Long, address: ConnectionAddress?, offerSent: Boolean, pending: List<*>): OutgoingCallState =
    OutgoingCallState(callId, peerId, startedAt, address, offerSent)

val OutgoingCallState.a: String get() = callId
val OutgoingCallState.b: String get() = peerId
val OutgoingCallState.d: ConnectionAddress? get() = address
val OutgoingCallState.e: Boolean get() = offerSent

/** The relay keys of a placed call. */
object u21 {
    @JvmStatic
    fun a(): String = DmCallController.randomKey()
}

/**
 * The job the place-call body starts beside its offer, for the peer (x11(controller, peer, null, 2)). Its body is
 * not in the tree: it does nothing.
 */
class x11(
    @JvmField val controller: t21,
    @JvmField val peer: String,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : uq1 {
    override fun g(p1: Any?, p2: Any?): Any? = hu5.a
}
