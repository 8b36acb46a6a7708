package unnamed

// The Kotlin callers' spellings of the call state machine's steps (CallTimeoutWorker.kt's ringTimeout),
// each handing on to CallRecord's own.

/** buildEndActions: the call ends with this reason and log outcome. */
fun CallRecord.finishCall(reason: EndReason, outcome: CallOutcome?, now: Long, sendHangup: Boolean, text: String): List<*> =
    buildEndActions(reason, outcome, now, sendHangup, text)

/** onConnectFailed: the connect timer ran out. */
fun CallRecord.expireCall(now: Long, callId: String): List<*> = onConnectFailed(now, callId)
