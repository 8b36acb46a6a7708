/*
 * Runs one voice call over WebRTC with a signaling socket. startCall builds a unified-plan peer
 * connection with a local microphone track, creates and applies a local offer, queues a join
 * request (and a mute message if already muted) in pendingMessages, then opens the socket. Server
 * messages reach handleSignal, which applies answers, answers server offers and keeps participants
 * and subscriptions in state flows. sendMessage and setMuted queue payloads under lock until ready
 * is set, and send straight to the socket after that. closeCall runs once, and the suspending
 * steps recheck closed after each await so a close mid-setup stops further work.
 */
package unnamed

import android.util.Log
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpSender
import org.webrtc.SessionDescription

class VoiceCall(
    private val roomId: String?,
    @JvmField val accountPubkey: String,
    private val factory: PeerConnectionFactory,
    private val signaling: HttpClient,
    @JvmField val dispatchers: SignerRepository,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val listener: CallListener?,
    /** The group whose call this is (the SFU room its join request names). */
    val groupId: String?,
) {
    @Volatile
    private var sessionId: String? = null
    @Volatile
    private var callerId: String? = null

    /**
     * Gates sendMessage and setMuted: while false their payloads wait in pendingMessages. It is
     * read and reset under lock.
     */
    @JvmField var ready: Boolean = false
    /**
     * Set under lock once the join request is queued. setMuted only queues or sends a mute message
     * after that, so the join request always goes out before it.
     */
    private var hasOffer: Boolean = false
    @Volatile
    @JvmField var peerConnection: PeerConnection? = null
    private var audioSource: AudioSource? = null
    private var audioTrack: AudioTrack? = null
    private var audioSender: RtpSender? = null
    @Volatile
    private var socket: SocketConnection? = null

    /**
     * Set once by closeCall, and checked on entry and after every suspension so work stops once
     * the call is torn down.
     */
    @Volatile
    @JvmField var closed: Boolean = false

    @Volatile
    var channelId: String? = null

    /**
     * Starts at CONNECTING. closeCall writes its reason here, and the ServerError branch checks
     * whether it is still CONNECTING.
     */
    private val connectionState = MutableStateFlow(CallState2.CONNECTING)
    val connectionStateView = connectionState

    private val remoteStreams = MutableStateFlow<List<Participant>>(emptyList())
    val remoteStreamsView = remoteStreams

    private val subscribedIds = MutableStateFlow<Set<String>>(emptySet())
    val subscribedIdsView = subscribedIds

    private val muted = MutableStateFlow(false)
    val mutedView = muted

    private val errorState = MutableStateFlow<String?>(null)
    /** The last error the SFU or the link reported, or null. */
    val errorView: kotlinx.coroutines.flow.StateFlow<String?> get() = errorState

    // Serial task queue on the IO dispatcher
    @JvmField val taskRunner = TaskDispatcher(scope, Dispatchers.IO.limitedParallelism(1))

    /**
     * Holds the track ids already announced through onReceiverAdded, plus the inactive count
     * computed by syncReceivers.
     */
    private val seenTrackIds = SeenIds()
    @JvmField val eventChannel = SignalChannel()
    @JvmField val lock = Any()
    /**
     * Serialized JSON payloads in send order, guarded by lock, with the join request first.
     */
    @JvmField val pendingMessages = ArrayDeque<String>()

    suspend fun startCall(
        requestId: String,
        allowlist: List<String>,
        authEvent: NostrEvent2,
    ) {
        if (this.closed) return

        val config = PeerConnection.RTCConfiguration(emptyList()).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }
        // A null from createPeerConnection becomes an IllegalStateException, so the caller sees
        // the failure.
        val connection = factory.createPeerConnection(config, PeerObserver(this))
            ?: error("PeerConnection creation failed")

        val mediaSource = factory.createAudioSource(AudioConstraints.create())
        val track = factory.createAudioTrack("ixvedex-mic", mediaSource)

        // If a close raced the setup, the native objects are disposed here in reverse order of
        // creation, because closeCall has already run and will not see them.
        if (this.closed) {
            track.dispose()
            mediaSource.dispose()
            connection.dispose()
            return
        }

        // Stored before addTrack, so any later closeCall disposes them.
        this.peerConnection = connection
        this.audioSource = mediaSource
        this.audioTrack = track

        val sender = connection.addTrack(track, listOf("ixvedex"))
        this.audioSender = sender

        this.listener?.onSenderAdded(sender)

        // Applies the current mute state to the sender before the offer is made.
        updateAudioTrack()

        val offer = suspendCancellableCoroutine<SessionDescription> { cont ->
            connection.createOffer(
                SdpObserverAdapter(ResumeCallback(cont, 5), 1),
                MediaConstraints()
            )
        }

        if (this.closed) return

        // The local description is set before the offer is sent, so the SDP the server gets
        // matches the connection's state.
        PeerConnectionUtils.setLocalDescriptionAndAwait(connection, offer)

        if (this.closed) return

        // Keys are normalised to lower case: "AbC" becomes "abc".
        val pubkey = accountPubkey.lowercase()
        val allowList = allowlist.map { it.lowercase() }

        val offerRequest = JoinRequest(groupId, pubkey, authEvent, allowList, offer.description)

        // Queued rather than sent because the socket is not open yet. If setMuted ran earlier,
        // hasOffer was false and it only set muted, so the mute message is added here. If it runs
        // later, it sees hasOffer and queues the message itself. Either way the mute follows the
        // join.
        synchronized(lock) {
            pendingMessages.addLast(JsonCodec2.serialize(offerRequest))
            hasOffer = true

            if (muted.value) {
                pendingMessages.addLast(JsonCodec2.serialize(MuteMessage(true)))
            }
        }

        val requestBuilder = RequestBuilder(9)
        requestBuilder.url(requestId)
        val httpRequest = HttpRequest(requestBuilder)

        val ws = signaling.openSocket(httpRequest, SignalingListener(this))

        // Closed while the socket was opening: the socket is cancelled and never stored.
        if (this.closed) {
            ws.cancel()
            return
        }

        socket = ws
    }

    fun closeCall(reason: CallState2, error: String?) {
        if (this.closed) return
        this.closed = true

        if (error != null) {
            // Only a non-null error overwrites errorState, so an earlier message is kept.
            this.errorState.value = error
        }

        this.connectionState.value = reason

        try {
            // 1000 is the WebSocket normal-closure code. Each teardown step has its own try, so
            // one failure does not skip the rest.
            socket?.close(1000, null)
        } catch (e: Throwable) {
        }
        socket = null

        try {
            // The track is disabled and detached from the sender before the connection is closed.
            // It is then disposed in the order track, source, connection.
            audioTrack?.setEnabled(false)
        } catch (e: Throwable) {
        }
        try {
            audioSender?.setTrack(null, false)
        } catch (e: Throwable) {
        }
        audioSender = null

        try {
            peerConnection?.close()
        } catch (e: Throwable) {
        }
        try {
            audioTrack?.dispose()
        } catch (e: Throwable) {
        }
        audioTrack = null
        try {
            audioSource?.dispose()
        } catch (e: Throwable) {
        }
        audioSource = null
        try {
            peerConnection?.dispose()
        } catch (e: Throwable) {
        }
        peerConnection = null
        try {
            listener?.dispose()
        } catch (e: Throwable) {
        }

        // Clearing the queue and the flags under lock means a concurrent sendMessage or setMuted
        // sees either the state before close or the state after it.
        synchronized(lock) {
            pendingMessages.clear()
            this.ready = false
            this.hasOffer = false
        }

        eventChannel.close()
    }

    suspend fun handleSignal(message: ServerMessage) {
        when (message) {
            is ServerAck -> Unit
            is ServerAnswer -> {
                // An answer is applied only while the connection exists and the call is open.
                val conn = this.peerConnection
                if (conn != null && !this.closed) {
                    val offer = SessionDescription(
                        SessionDescription.Type.ANSWER,
                        message.sdp
                    )
                    PeerConnectionUtils.setRemoteDescriptionAndAwait(conn, offer)
                }
            }
            is ServerOffer -> {
                // Renegotiation: the server's offer is set as the remote description, then an
                // answer is created, set locally and sent. After that, receivers are resynced for
                // any new transceivers, and the mute state is applied again.
                val conn = this.peerConnection
                if (conn == null) return

                if (this.closed) return

                val offer = SessionDescription(
                    SessionDescription.Type.OFFER,
                    message.sdp
                )
                PeerConnectionUtils.setRemoteDescriptionAndAwait(conn, offer)

                if (this.closed) return

                val answer = suspendCancellableCoroutine<SessionDescription> { cont ->
                    conn.createAnswer(
                        SdpObserverAdapter(ResumeCallback(cont, 4), 1),
                        MediaConstraints()
                    )
                }

                if (this.closed) return

                PeerConnectionUtils.setLocalDescriptionAndAwait(conn, answer)

                if (this.closed) return

                // requireNonNull throws if the answer has no description.
                sendMessage(AnswerMessage(Objects.requireNonNull(answer.description)))
                syncReceivers()
                updateAudioTrack()
            }
            is ServerParticipants -> {
                // Replaces the whole list, then resyncs so newly named tracks can be announced.
                remoteStreams.value = message.participants
                syncReceivers()
            }
            is ServerSubscriptions -> {
                val ids = message.ids.toSet()
                subscribedIds.value = ids
            }
            is ServerPing -> Unit
            is ServerError -> {
                Log.w("VoiceCall", "SFU error: ${message.message}")
                // While the call is still connecting, the error goes through reportError on the
                // task queue. Once connected, it is only recorded.
                if (connectionState.value == CallState2.CONNECTING) {
                    reportError(message.message)
                } else {
                    errorState.value = message.message
                }
            }
        }
    }

    /**
     * Needs a listener, a live connection and an open call. Builds a track id to participant id
     * map, skipping participants without a track id; for duplicate ids the last one wins.
     */
    private fun syncReceivers() {
        val audioListener = this.listener ?: return
        val conn = this.peerConnection ?: return
        if (this.closed) return

        val streamsById = this.remoteStreams.value
            .mapNotNull { participant ->
                val id = participant.trackId ?: return@mapNotNull null
                id to participant.participantId
            }
            .toMap()

        // If reading the transceivers throws, the pass works on an empty list.
        val transceivers = runCatching { conn.transceivers }.getOrDefault(emptyList())
        val senderId = runCatching { audioSender?.id() }.getOrNull()

        val receivers = transceivers.map { transceiver ->
            TransceiverEntry(
                Objects.requireNonNull(transceiver),
                senderId,
                audioListener
            )
        }

        // First pass: each unseen track with a known participant is announced. It is marked seen
        // only if the callback did not throw, so a failed one is retried on the next sync.
        for (receiver in receivers) {
            val trackId = receiver.trackId ?: continue
            if (trackId !in seenTrackIds.ids) {
                val participantId = streamsById[trackId] ?: continue
                runCatching {
                    receiver.listener.onReceiverAdded(receiver.transceiver.receiver, participantId)
                }.onSuccess {
                    seenTrackIds.ids.add(trackId)
                }
            }
        }

        // Second pass: a receiver track is enabled exactly when its id was seen. Disabled entries
        // not marked isLocal are counted. Example: one seen track and one with no known
        // participant gives enabled and disabled, and raw ends at 1.
        var raw = 0
        for (receiver in receivers) {
            val enabled = runCatching {
                receiver.transceiver.receiver.track()?.enabled()
            }.getOrNull()

            // Receivers with no track, or whose track read threw, are neither toggled nor counted.
            if (enabled != null) {
                val wanted = receiver.trackId != null && receiver.trackId in seenTrackIds.ids
                if (enabled != wanted) {
                    runCatching { receiver.transceiver.receiver.track()?.setEnabled(wanted) }
                }

                if (!wanted && !receiver.isLocal) {
                    raw += 1
                }
            }
        }

        seenTrackIds.inactiveCount = raw
    }

    /**
     * Runs on the serial taskRunner rather than inline.
     */
    fun reportError(reason: String?) {
        taskRunner.enqueue(CallbackTask(this, reason, null, 1))
    }

    internal fun getRoomId(): String? = roomId

    /**
     * Serializes outside the lock and checks closed again inside it, since a close may have run in
     * between. The send happens outside the lock.
     */
    fun sendMessage(message: Serializable2) {
        if (this.closed) return
        val payload = JsonCodec2.serialize(message)
        var socket: SocketConnection? = null

        synchronized(lock) {
            if (this.closed) return

            if (!this.ready) {
                pendingMessages.addLast(payload)
            } else {
                socket = this.socket
            }
        }

        socket?.send(payload)
    }

    /**
     * The muted flag is always updated, even after close. The mute message is only queued or sent
     * once the join offer exists.
     */
    fun setMuted(value: Boolean) {
        val payload = JsonCodec2.serialize(MuteMessage(value))
        var socket: SocketConnection? = null

        synchronized(lock) {
            this.muted.value = value

            if (!this.closed && this.hasOffer) {
                if (!this.ready) {
                    this.pendingMessages.addLast(payload)
                } else {
                    socket = this.socket
                }
            }
        }

        taskRunner.enqueue(VoiceCallTask(this, null, 2))
        socket?.send(payload)
    }

    /**
     * A closed call returns empty stats without touching taskRunner. Otherwise stats are gathered
     * on taskRunner with a timeout of 2000.
     */
    suspend fun getStats(): CallPeerSnapshot {
        val rawPeerStats: List<PeerStatsSnapshot> = if (closed) emptyList() else {
            TaskTimeouts.runWithTimeout(taskRunner, 2000L, ActionTask(11, this))
        }
        return toSnapshot(rawPeerStats)
    }

    /**
     * Audio levels fall back to an empty map if the listener throws. The inactive count is
     * reported only when a listener exists, and is null otherwise.
     */
    private fun toSnapshot(rawPeerStats: List<PeerStatsSnapshot>): CallPeerSnapshot = CallPeerSnapshot(
        this.channelId,
        this.sessionId,
        this.callerId,
        ContactMatcher.buildCallStats(rawPeerStats),
        runCatching { this.listener?.getAudioLevels() }.getOrNull() ?: emptyMap<String, String>(),
        this.listener?.let { this.seenTrackIds.inactiveCount }
    )

    /**
     * Launches the update on scope and also enqueues a follow-up task on taskRunner.
     */
    fun updateSubscriptions(subscriptionId: String, ids: List<String>) {
        scope.launch(block = LaunchTask(this, subscriptionId, ids, null, 14))

        taskRunner.enqueue(SignalingContinuation(this, null, 6))
    }

    fun updateAudioTrack() {
        if (this.closed) return
        val sender = this.audioSender ?: return
        val track = this.audioTrack ?: return
        val state = AudioSenderControl(sender, track)

        // Muting turns off the track, then encoding, then the sender. Unmuting mirrors that order,
        // so the sender comes up first.
        if (muted.value) {
            state.setTrackEnabled(false)
            state.setEncodingActive(false)
            state.setSenderEnabled(false)
        } else {
            state.setSenderEnabled(true)
            state.setEncodingActive(true)
            state.setTrackEnabled(true)
        }
    }
}
