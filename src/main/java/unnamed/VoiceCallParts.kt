package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpSender
import org.webrtc.AudioTrack
import org.webrtc.RtpTransceiver

// The group voice call's (VoiceCall's) names: its socket and listener, its event channel's events,
// its peer connection observer, the tasks of its serial queue and its sender's mute steps.

/** The call's signalling socket listener. */
typealias SignalingListener = ConnectionListener

/** An SFU message on the call's event channel. */
typealias Signal = SignalEvent

val SignalEvent.payload: ServerMessage get() = message as ServerMessage

/** The call's event channel as the signal loop reads it. */
val VoiceCall.signals: SignalChannel get() = eventChannel

/** The signalling socket closed: the call ends unless it was closed already. */
fun VoiceCall.handleStatus() {
    if (!closed) {
        closeCall(CallState2.CLOSED, null)
    }
}

/**
 * Opens a WebSocket for the request; the listener hears the socket open (onCompleted), each text
 * frame (onWarning) and binary frame (onHeaders), the close (onStarted with code and reason) and a failure (onFailed).
 */
fun HttpClient.openSocket(request: HttpRequest, listener: DownloadListener): SocketConnection {
    val holder = AtomicReference<SocketConnection?>(null)
    fun connection(socket: WebSocket): SocketConnection =
            holder.get() ?: SocketConnection(socket).also { if (!holder.compareAndSet(null, it)) return holder.get()!! }
    val socket =
            newWebSocket(
                    request.real,
                    object : WebSocketListener() {
                        override fun onOpen(webSocket: WebSocket, response: Response) {
                            listener.onCompleted(connection(webSocket), HttpResponse(response))
                        }

                        override fun onMessage(webSocket: WebSocket, text: String) {
                            listener.onWarning(connection(webSocket), text)
                        }

                        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                            listener.onHeaders(connection(webSocket), ByteChunk(bytes))
                        }

                        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                            webSocket.close(code, null)
                        }

                        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                            listener.onStarted(connection(webSocket), code, reason)
                        }

                        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                            listener.onFailed(connection(webSocket), t as? Exception ?: Exception(t), response?.let(::HttpResponse))
                        }
                    },
            )
    return connection(socket)
}

/** The continuation callback of an SDP step as the call spells it (PeerConnectionUtils uses ContinuationCallback). */
fun ResumeCallback(continuation: CancellableContinuation<*>, kind: Int): ActionHandler2 = ContinuationCallback(continuation, kind)

/** The call's error report (kind 1): the call fails with the reason. */
fun CallbackTask(call: VoiceCall, reason: String?, continuation: Any?, kind: Int): CallbackTask {
    if (kind != 1) {
        throw UnsupportedOperationException("CallbackTask kind $kind")
    }
    return CallbackTask(TaskBlock { call.closeCall(CallState2.FAILED, reason) })
}

/**
 * The call's peer connection events: connected moves the call out of CONNECTING, a failed
 * connection fails the call. The SFU takes no trickled candidates (they are in the offer) and
 * drives renegotiation itself.
 */
class PeerObserver(private val call: VoiceCall) : PeerConnection.Observer {
    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
        when (newState) {
            PeerConnection.PeerConnectionState.CONNECTED ->
                    call.connectionStateView.compareAndSet(CallState2.CONNECTING, CallState2.CONNECTED)
            PeerConnection.PeerConnectionState.FAILED -> call.reportError(null)
            else -> Unit
        }
    }

    override fun onSignalingChange(newState: PeerConnection.SignalingState) = Unit

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) = Unit

    override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) = Unit

    override fun onIceCandidate(candidate: IceCandidate) = Unit

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) = Unit

    override fun onAddStream(stream: MediaStream) = Unit

    override fun onRemoveStream(stream: MediaStream) = Unit

    override fun onDataChannel(dataChannel: DataChannel) = Unit

    override fun onRenegotiationNeeded() = Unit
}

/** Tasks of the call's queue: 0 the signalling socket closed, 2 the mute flag changed (apply it to the sender). */
class VoiceCallTask(
    @JvmField val call: VoiceCall,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> call.eventChannel.post(ChatStatus)
            2 -> call.updateAudioTrack()
            else -> throw UnsupportedOperationException("VoiceCallTask kind $kind")
        }
    }
}

/** The call's join (kind 14): signs the SFU auth event for the server URL and starts the call with the allowlist. */
class LaunchTask(
    @JvmField val call: VoiceCall,
    @JvmField val url: String,
    @JvmField val ids: List<String>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 14) {
            throw UnsupportedOperationException("LaunchTask kind $kind")
        }
        val auth = call.signAuthEvent(url) ?: return call.reportError(null)
        call.startCall(url, ids, auth)
    }
}

/** The join's auth event: a NIP-98 (kind 27235) event for the SFU URL, signed by the call's account. */
suspend fun VoiceCall.signAuthEvent(url: String): NostrEvent2? {
    val draft =
            NostrEvent2(
                    27235,
                    System.currentTimeMillis() / 1000L,
                    accountPubkey.lowercase(),
                    "",
                    listOf(listOf("u", url), listOf("method", "GET")),
            )
    return dispatchers.sign(draft)
}

/** Runs a task on the queue's dispatcher, bounded by the timeout; its result. */
object TaskTimeouts {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runWithTimeout(queue: TaskDispatcher, timeoutMs: Long, task: Any): T =
            withTimeout(timeoutMs) { withContext(queue.queueDispatcher) { SerialQueue.run(task) } } as T
}

/**
 * Tasks of several owners under one name; kind 11 reads a call's peer connection stats (the
 * entries of its stats report, waiting for the report up to two seconds); kind 5 is the app lock
 * switch's prompt passed (ActionLambda2 kind 21): the prompt is no longer pending and the lock is
 * turned on as the switch's off side turns it off (UnlockTask).
 */
class ActionTask(@JvmField val kind: Int, @JvmField val owner: Any?) : Runnable, () -> Any? {
    override fun run() {
        invoke()
    }

    override fun invoke(): Any? =
            when (kind) {
                11 -> peerStats(owner as VoiceCall)
                5 -> {
                    (owner as SecureUnlock).editing = false
                    IExecutionTask.launchAsyncDefault(owner.scope, null, null, UnlockTask(owner, true, null, 0), 3)
                }
                else -> throw UnsupportedOperationException("ActionTask kind $kind")
            }

    private fun peerStats(call: VoiceCall): List<PeerStatsSnapshot> = PeerStats.read(call.peerConnection, 2000L)
}

/** The three steps of muting a call's sender: its track, its encodings and the sender's track itself. */
class AudioSenderControl(private val sender: RtpSender, private val track: AudioTrack) {
    fun setTrackEnabled(enabled: Boolean) {
        track.setEnabled(enabled)
    }

    fun setEncodingActive(active: Boolean) {
        val parameters = sender.parameters
        for (encoding in parameters.encodings) {
            encoding.active = active
        }
        sender.parameters = parameters
    }

    fun setSenderEnabled(enabled: Boolean) {
        sender.setTrack(if (enabled) track else null, false)
    }
}

/** One transceiver of the call with its media listener: the remote track's id, and whether it is our own sender's. */
class TransceiverEntry(
    @JvmField val transceiver: RtpTransceiver,
    senderId: String?,
    @JvmField val listener: CallListener,
) {
    @JvmField val trackId: String? = runCatching { transceiver.receiver.track()?.id() }.getOrNull()
    @JvmField val isLocal: Boolean = senderId != null && runCatching { transceiver.sender.id() }.getOrNull() == senderId
}

/** The join request as the call builds it, with its allowlist as a list. */
fun JoinRequest(room: String?, pubkey: String, auth: NostrEvent2, allowlist: List<String>, offer: String): JoinRequest =
        JoinRequest(31, room, pubkey, auth, ArrayList(allowlist), offer) // 31: all five fields given
