/*
 * Coroutine routines for timed and repeating work: a call timeout, a periodic sync loop, a
 * press-feedback helper and wallet requests with a status poll. Each suspends with delay between
 * steps. None returns its outcome; each passes it to a collaborator such as the effects processor,
 * the sync manager, the interaction sink or the view-model's state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Waits, then removes its own pending-job entry. It acts only if a call is active and its state
 * still matches callId, so a timer left from an earlier call does nothing. Any effects, possibly
 * none, go to processEffects.
 */
suspend fun fireTimerAfter(delayMillis: Long, controller: DmCallController, key: String, callId: String, type: SignalType) {
    delay(delayMillis)
    controller.pendingJobs.remove(key)
    val activeCall = controller.currentCall ?: return
    val now = DmCallController.nowSeconds()
    val state = activeCall.state
    val timeoutEffects = if (CallState.matches(state.callId, callId)) {
        when (type) {
            SignalType.HANG_UP -> when (state) {
                is OutgoingCallState -> activeCall.finishCall(EndReason.NO_ANSWER, CallOutcome.NO_ANSWER, now, state.offerSent, "timeout")
                is IncomingCallState -> activeCall.finishCall(EndReason.MISSED, CallOutcome.MISSED, now, false, "")
                else -> emptyList()
            }
            // Expires the call only when it is connected and either has no connectedAt yet or is
            // reconnecting. An established, stable connection is left alone.
            SignalType.BUSY -> if (state !is ConnectedCallState || state.connectedAt !== null && !state.isReconnecting) emptyList() else activeCall.expireCall(now, callId)
            SignalType.RINGING -> {
                // An ended call is reset to idle when the ringing timer fires; other states are
                // kept.
                if (state is EndedCallState) activeCall.state = IdleCallState
                emptyList()
            }
        }
    } else {
        emptyList()
    }
    controller.processEffects(timeoutEffects)
}
suspend fun syncLoop(database: ChatSyncManager, scope: CoroutineScope) {
    val db2 = database
    val cor = scope
    var i = 0L
    while (cor.isActive) {
        // True on the first pass and on every 120th pass after it. With the 30 s delay below, a
        // full sync runs about once an hour (120 × 30 s = 3600 s).
        if (i % 120L == 0L) {
            db2.syncAll(false)
        }
        delay(30_000)
        // A failed fetch is treated as an empty batch.
        runCatching { db2.conversationSource.fetchConversations(false) }
            .getOrElse { emptyList() }
            .forEach { conv -> db2.syncConversation(conv) }
        ++i
    }
}
suspend fun handlePressInteraction(scope: CoroutineScope, pressScope: DensityWrapper, node: Manager, delayMillis: Long, interactionSource: StateSink) {
    // Runs alongside the wait below. If the press is still pending after delayMillis, it is
    // cleared and reported inactive, so the later check finds null and emits nothing.
    scope.launch {
        delay(delayMillis)
        node.pending?.let {
            node.pending = null
            interactionSource.emit(InactiveStateEvent(it))
        }
    }

    val active = pressScope.awaitResult()
    val press = node.pending
    if (press != null) {
        val event = if (active) ActiveStateEvent(press) else InactiveStateEvent(press)
        interactionSource.emit(event)
    }

    node.pending = null
}
/**
 * onResult is called even with null, after the failure message is shown. loading is cleared in
 * finally, also when createRequest throws.
 */
suspend fun stateWatcher(z: WalletViewModel, timeoutMs: Long, id: String, q: StateUpdater) {
    val fetchMode = z
    val topUpId = timeoutMs
    val topUpDir = id
    val fetchTarget = q
    fetchMode.loading.value = true
    try {
        val updated = fetchMode.repository.createRequest(topUpId, topUpDir, null)
        if (updated == null) fetchMode.messages.show(Strings.requestFailed.text())
        fetchTarget.onResult(updated)
    } finally {
        fetchMode.loading.value = false
    }
}
suspend fun stateUpdate(scope: CoroutineScope, z: WalletViewModel, key: String, timeoutMs: Long) {
    z.loading.value = true
    // loading is cleared before the result is checked, so it is already false during the polling
    // below.
    val snapshot = try {
        z.repository.requestMintQuote(key, timeoutMs)
    } finally {
        z.loading.value = false
    }

    if (snapshot == null) {
        z.messages.show(Strings.loadFailed.text())
        return
    }

    val productId = snapshot.productId
    val version = snapshot.version

    z.pendingPayment.value = WatchedPayment(key, productId, timeoutMs, version, false)
    // Polls until the watched entry is confirmed, cleared or the scope is cancelled.
    while (scope.isActive) {
        val watched = z.pendingPayment.value ?: break
        if (watched.confirmed) break

        delay(3_000)

        // A status check that throws counts as no answer, and polling continues.
        val latest = runCatching { z.repository.checkStatus(timeoutMs, key, productId) }.getOrNull()
        if (latest != null) {
            val current = z.pendingPayment.value
            // Marks the entry confirmed, so the check at the top of the loop exits. If the entry
            // was cleared meanwhile, it stays null.
            z.pendingPayment.value = if (current != null) {
                WatchedPayment(current.key, current.productId, current.timeoutMs, current.version, true)
            } else {
                null
            }
            z.refresher.refresh(emptyList())
        }
    }
}
