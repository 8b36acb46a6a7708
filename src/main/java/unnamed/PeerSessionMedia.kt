package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.webrtc.PeerConnectionFactory

/**
 * The app's call media (DmCallController.media): one DmPeerSession (WebRTC audio) per call, made for
 * the call's offer or answer. The session reports to the controller itself (PeerObserverAdapter:
 * candidates, ConnectionChangeTask: connected / failed) through its signalling side, whose peerId
 * slot holds the call id; the controller's peerSession is the session the mute toggle reaches.
 */
class PeerSessionMedia(private val controller: DmCallController) : DmCallController.Media {
    private val factory: PeerConnectionFactory by lazy {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(controller.context).createInitializationOptions()
        )
        PeerConnectionFactory.builder().createPeerConnectionFactory()
    }

    /** A new session for callId in place of the previous one. */
    private fun open(callId: String, relayOnly: Boolean): DmPeerSession {
        controller.peerSession?.let(::closeSession)
        val signalling = InputSession()
        signalling.controller = controller
        signalling.peerId = callId
        return DmPeerSession(factory, relayOnly, CallScope(controller.scope.coroutineContext), signalling, Dispatchers.Default)
            .also { controller.peerSession = it }
    }

    private fun session(callId: String): DmPeerSession? =
        controller.peerSession?.takeIf { !it.closed && it.dispatcher.peerId == callId }

    private fun closeSession(session: DmPeerSession) {
        session.closed = true
        session.peerConnection.dispose()
        if (controller.peerSession === session) {
            controller.peerSession = null
        }
    }

    override fun createOffer(callId: String, peerId: String, relayOnly: Boolean): String =
        runBlocking { open(callId, relayOnly).createLocalOffer() }

    override fun acceptOffer(callId: String, peerId: String, offerSdp: String, relayOnly: Boolean): String =
        runBlocking { open(callId, relayOnly).negotiate(offerSdp) }

    override fun setAnswer(callId: String, answerSdp: String) {
        val s = session(callId) ?: error("no media for call $callId")
        runBlocking { s.setRemoteAnswer(answerSdp) }
    }

    override fun addCandidate(callId: String, candidateJson: String) {
        session(callId)?.enqueueCandidate(candidateJson)
    }

    override fun setMuted(muted: Boolean) {
        controller.peerSession?.takeUnless { it.closed }?.audioTrack?.setEnabled(!muted)
    }

    override fun close(callId: String) {
        session(callId)?.let(::closeSession)
    }
}
