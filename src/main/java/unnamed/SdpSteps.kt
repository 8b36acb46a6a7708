package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/** The SDP steps of a peer connection as suspending calls: each resumes when its observer reports, or fails with the reason. */
object SdpSteps {
    suspend fun setRemote(connection: PeerConnection, description: SessionDescription) {
        suspendCancellableCoroutine<Unit> { cont ->
            connection.setRemoteDescription(SdpObserverAdapter(ContinuationCallback(cont, 7), 2), description)
        }
    }

    suspend fun setLocal(connection: PeerConnection, description: SessionDescription) {
        suspendCancellableCoroutine<Unit> { cont ->
            connection.setLocalDescription(SdpObserverAdapter(ContinuationCallback(cont, 6), 2), description)
        }
    }

    /** A new offer (offer = true) or answer. */
    suspend fun createDescription(connection: PeerConnection, offer: Boolean): SessionDescription =
            suspendCancellableCoroutine { cont ->
                val observer = SdpObserverAdapter(ContinuationCallback(cont, 5), 1)
                if (offer) {
                    connection.createOffer(observer, MediaConstraints())
                } else {
                    connection.createAnswer(observer, MediaConstraints())
                }
            }
}
