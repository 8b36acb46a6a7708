/*
 * Sets up an audio-only WebRTC peer connection with one microphone track and runs the SDP
 * offer/answer exchange through SdpSteps. Remote ICE candidates arrive as JSON through
 * enqueueCandidate and are queued until answerOffer, negotiate or setRemoteAnswer sets a remote
 * description and calls flushPendingCandidates. After that, each candidate is applied at once.
 * negotiate and createLocalOffer wait a bounded time for ICE gathering before returning the local
 * SDP. collectSnapshot reports the stored ids and the candidate pairs chosen from polled stats.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription

/** Audio-only WebRTC peer connection that buffers remote ICE candidates until a remote description is set. */
class DmPeerSession internal constructor(
  stats: PeerConnectionFactory,
  dispatcher: Boolean,
  statsCollector: CallScope,
  internal val audioSource: InputSession,
  person: CoroutineContext,
) {
  @Volatile @JvmField var localId: String? = null
  @Volatile @JvmField var remoteId: String? = null
  @Volatile @JvmField var streamId: String? = null
  /**
   * awaitLocalDescription sets this to true each time it returns a local SDP, and nothing shown
   * resets it.
   */
  @Volatile @JvmField var iceRestarted: Boolean = false
  /**
   * Once true, enqueueCandidate drops incoming candidates and collectSnapshot skips the stats
   * fetch.
   */
  @Volatile @JvmField var closed: Boolean = false
  internal var job: SessionJob? = null

  private val statsPoller = StatsPoller(statsCollector, person)
  /** The session's poster and its signalling side under the names the peer observer reads. */
  @JvmField val statsCollector: StatsPoller = statsPoller
  @JvmField val dispatcher: InputSession = audioSource
  internal val micSource: AudioSource = stats.createAudioSource(AudioConstraints.create())
  internal val micTrack: AudioTrack = stats.createAudioTrack("ixvedex-dm-mic", micSource)
  /** The mic track under VoiceControlCoroutine's name (the mute toggle enables it). */
  @JvmField val audioTrack: AudioTrack = micTrack
  private val pending = CandidateBuffer()
  @JvmField val scope: SessionScope = DelayUtil.create()
  @JvmField val peerConnection: PeerConnection = run {
    // When dispatcher is true, no ICE servers are listed and transport is limited to RELAY.
    // Otherwise each URL in iceServerUrls becomes a server and all transport types are allowed.
    val iceServers =
      if (dispatcher) {
        emptyList<PeerConnection.IceServer>()
      } else {
        iceServerUrls.map { url ->
          PeerConnection.IceServer.builder(url).createIceServer()
        }
      }

    val defaults =
      PeerConnection.RTCConfiguration(iceServers).apply {
        sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        // With GATHER_ONCE, gathering can reach COMPLETE, which is the state awaitLocalDescription
        // polls for.
        continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
        bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        iceTransportsType =
          if (dispatcher) {
            PeerConnection.IceTransportsType.RELAY
          } else {
            PeerConnection.IceTransportsType.ALL
          }
      }

    val observer = PeerObserverAdapter(this)

    // A null result from the factory throws IllegalStateException, so construction fails instead
    // of leaving the connection unset.
    stats.createPeerConnection(defaults, observer) ?: error("PeerConnection creation failed")
  }

  init {
    // The track is added during construction, so any later offer or answer already carries an
    // audio section.
    peerConnection.addTrack(micTrack, listOf("ixvedex-dm"))
  }

  fun enqueueCandidate(candidate: String) {
    if (closed) return
    // Hold at most 64 candidates (dropping the oldest) until the remote description is in place.
    if (!pending.flushing) {
      // The queue is capped at 64: when a 65th candidate arrives, the oldest is removed first, so
      // the size stays at 64.
      if (pending.queue.size >= 64) {
        pending.queue.removeFirst()
      }
      pending.queue.addLast(candidate)
      return
    }
    // Reached only after flushPendingCandidates has set flushing, so later candidates skip the
    // queue.
    applyRemoteCandidate(candidate)
  }

  /**
   * Sets the remote offer and returns the local answer SDP (as negotiate does).
   */
  suspend fun answerOffer(offer: String): String {
    SdpSteps.setRemote(
      peerConnection,
      SessionDescription(SessionDescription.Type.OFFER, offer),
    )
    flushPendingCandidates()

    val answer = SdpSteps.createDescription(peerConnection, false)
    SdpSteps.setLocal(peerConnection, answer)

    // Unlike negotiate, this does not wait for gathering. It returns the connection's current
    // local SDP, or the created answer text if that is null.
    return peerConnection.localDescription?.description ?: answer.description
  }

  fun applyRemoteCandidate(candidate: String) {
    // Malformed JSON or a blank candidate string yields null, and the candidate is silently
    // ignored.
    val payload =
      try {
        RelaySignalParser.json
          .decodeFromString(IceCandidateJson.serializer(), candidate)
          .takeUnless { it.candidate.isBlank() }
      } catch (e: Exception) {
        null
      } ?: return

    val added =
      peerConnection.addIceCandidate(
        IceCandidate(payload.sdpMid ?: "0", payload.sdpMLineIndex, payload.candidate)
      )
    // A rejected candidate is only logged and never retried.
    if (!added) {
      Log.d("DmPeerSession", "addIceCandidate rejected")
    }
  }

  suspend fun setRemoteAnswer(answer: String) {
    SdpSteps.setRemote(
      peerConnection,
      SessionDescription(SessionDescription.Type.ANSWER, answer),
    )
    flushPendingCandidates()
  }

  suspend fun negotiate(offer: String): String {
    SdpSteps.setRemote(
      peerConnection,
      SessionDescription(SessionDescription.Type.OFFER, offer),
    )
    flushPendingCandidates()

    val answer = SdpSteps.createDescription(peerConnection, false)
    SdpSteps.setLocal(peerConnection, answer)

    return awaitLocalDescription()
  }

  suspend fun createLocalOffer(): String {
    val offer = SdpSteps.createDescription(peerConnection, true)
    SdpSteps.setLocal(peerConnection, offer)

    return awaitLocalDescription()
  }

  fun flushPendingCandidates() {
    // flushing is set before draining, and nothing shown sets it back to false. The queue is
    // copied and cleared before the candidates are applied, so each queued candidate is applied
    // once.
    pending.flushing = true
    val remaining = pending.queue.toList()
    pending.queue.clear()
    remaining.forEach(::applyRemoteCandidate)
  }

  suspend fun awaitLocalDescription(): String {
    // Give ICE gathering a bounded time so the local SDP carries the gathered candidates.
    withTimeoutOrNull(2500L) {
      while (peerConnection.iceGatheringState() != PeerConnection.IceGatheringState.COMPLETE) {
        delay(50L)
      }
    }
    iceRestarted = true
    // Throws if no local description was ever set, for example when this is called before
    // setLocal.
    return peerConnection.localDescription?.description ?: error("no local description")
  }

  suspend fun collectSnapshot(): CallPeerSnapshot =
    CallPeerSnapshot(
      localId,
      remoteId,
      streamId,
      CandidatePairs.select(
        if (closed) {
          emptyList()
        } else {
          // Stats are fetched through statsPoller with 2000L passed as the limit, and
          // CandidatePairs.select chooses pairs from the resulting list.
          TaskDispatcher.fetchList(statsPoller, 2000L) { peerConnection }
        }
      ),
      EmptyFlowValue,
      null,
    )

  companion object {
    val iceServerUrls: List<String> = STANDARD_ALPHABET_LIST
  }

  /** The suspend method DelegatingContinuation re-enters: body not in the tree. */
  fun enqueue(a: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
    throw UnsupportedOperationException("DmPeerSession.enqueue: body not in the tree")
}
