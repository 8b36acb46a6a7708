/*
 * Handles one relay's connection states and auth messages for a relay pool, and variant picks
 * which of these emit applies. On CONNECTED the URL is marked connected and the pool's pending
 * events that pass a per-relay filter are resent, while NEEDS_TOR makes the pool resubscribe the
 * URL. An auth response is matched to the relay URL the pool recorded for its event id. An
 * accepted match resends subscriptions and then the pending events, and any other outcome is
 * logged as a refusal and starts a pool task. Auth requests and "auth-required" notices start
 * authentication through the pool.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RelayAuthHandler(
    private val pool: RelayPool,
    private val relay: RelayConnection,
    private val variant: Int,
) : FlowCollector<Any?> {

    /**
     * Both CONNECTED checks run on the same state, so a connect both marks the URL and resends
     * events, in that order.
     */
    suspend fun onConnectionState(state: ConnectionState) {
        val url = relay.relayUrl
        val eventStore = pool.eventStore
        if (state == ConnectionState.CONNECTED) {
            pool.connectionTracker.markConnected(url)
        }
        val disconnectedNeedsTor = state == ConnectionState.NEEDS_TOR
        if (disconnectedNeedsTor) {
            // NEEDS_TOR only triggers a resubscribe of this URL; no events are resent for it.
            pool.resubscribe(url)
        }
        if (state == ConnectionState.CONNECTED) {
            // An empty event store skips the pendingEvents call and the whole resend.
            if (!eventStore.events.isEmpty()) {
                val pendingExceptSender = eventStore.pendingEvents()
                val sendList = ArrayList<NostrEvent2>()

                val enumerator = pendingExceptSender.iterator()
                while (enumerator.hasNext()) {
                    val it = enumerator.next() as NostrEvent2
                    // pool.shouldSend decides per event and URL, so each relay gets only the
                    // events the pool allows for it.
                    if (pool.shouldSend(it, url)) {
                        sendList.add(it)
                    }
                }

                // Every shouldSend check finishes before the first sendEvent call, because the
                // matches are collected into a list first.
                val sink = sendList.iterator()
                while (sink.hasNext()) {
                    relay.sendEvent(sink.next() as NostrEvent2)
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 treats every value as a NoticeBase, and any other subtype is ignored.
                when (val message = value as NoticeBase) {
                    is AuthResponse -> {
                        val rateLimiter = pool.rateLimiter
                        // The lookup gives the relay URL stored for this AUTH event id, or null
                        // when none is recorded.
                        val authorizedConnection = pool.authByRelay.lookup(message.eventId) as String?
                        if (authorizedConnection == null) {
                            // An unrecorded event id is left to the pool's general auth-response
                            // handling.
                            pool.onAuthResponse(relay.relayUrl, message)
                            return
                        }

                        // A response that is accepted but recorded for another URL also goes on to
                        // the refusal path.
                        if (message.accepted && authorizedConnection == relay.relayUrl) {
                            rateLimiter.onAuthAccepted(authorizedConnection)

                            // The relay's subscriptions go out again before the pending events are resent.
                            relay.resendAllSubscriptions()

                            val pendingExceptSender = pool.eventStore.pendingEvents()
                            val sendList = ArrayList<NostrEvent2>()
                            val enumerator = pendingExceptSender.iterator()
                            while (enumerator.hasNext()) {
                                val it = enumerator.next() as NostrEvent2
                                if (pool.shouldSend(it, relay.relayUrl)) {
                                    sendList.add(it)
                                }
                            }

                            val sink = sendList.iterator()
                            while (sink.hasNext()) {
                                relay.sendEvent(sink.next() as NostrEvent2)
                            }
                            return
                        }

                        // This is reached when the relay rejects the auth, or when the recorded
                        // URL is not this relay's.
                        rateLimiter.onAuthRefused(authorizedConnection)

                        val tag = authorizedConnection
                        val refusedLabel = message.message
                        val text = "$tag refused AUTH: $refusedLabel"

                        // A throwable from logging is swallowed, so the rate limiter update and
                        // the pool task below still happen.
                        try {
                            Log.w("RelayPool", text)
                        } catch (ignored: Throwable) {
                        }
                        // The task gets the recorded URL and mode 13, and it runs in the pool's
                        // scope, apart from this collector.
                        pool.scope.launch(block = RelayPoolTask(pool, authorizedConnection, 13))
                    }

                    is AuthRequest -> pool.authenticate(relay, message.challenge)
                    is SigNotice -> {
                        // Only notices whose text begins with "auth-required" matter, and the
                        // relay's stored notice, if one exists, is then used as the challenge.
                        if (StringUtils.startsWith(message.message, "auth-required", false)) {
                            relay.notice?.let { pool.authenticate(relay, it) }
                        }
                    }

                    else -> {}
                }
            }

            // Variant 1 collects connection states and runs the same handling as
            // onConnectionState.
            1 -> onConnectionState(value as ConnectionState)

            // Variant 2 forwards every auth response to the pool without the event-id lookup.
            2 -> {
                when (val message = value as NoticeBase) {
                    is AuthResponse -> pool.onAuthResponse(relay.relayUrl, message)
                    else -> {}
                }
            }

            else -> {
                // Other variants resend on CONNECTED only, with no empty-store guard and no
                // markConnected call.
                val state = value as ConnectionState
                if (state == ConnectionState.CONNECTED) {

                    val pendingExceptSender = pool.eventStore.pendingEvents()
                    val sendList = ArrayList<NostrEvent2>()

                    val enumerator = pendingExceptSender.iterator()
                    while (enumerator.hasNext()) {
                        val it = enumerator.next() as NostrEvent2
                        // Here the filter is pool.matchesRelay on the event id, not shouldSend.
                        if (pool.matchesRelay.matches(it.id)) {
                            sendList.add(it)
                        }
                    }

                    val sink = sendList.iterator()
                    while (sink.hasNext()) {
                        relay.sendEvent(sink.next() as NostrEvent2)
                    }
                }
            }
        }
    }
}
