/*
 * Groups helpers for bit-packing two floats into a Long, suspending wrappers around WebRTC
 * session-description calls, and a warning icon built once and cached. Each SDP wrapper suspends
 * through suspendCancellableCoroutine until the continuation given to the adapter is resumed.
 */
package unnamed

import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

object PeerConnectionUtils {
    const val SLOT_E = 5
    const val SLOT_C = 6
    const val SLOT_B = 9
    const val SLOT_D = 10
    const val MAX_RETRIES = 15

    fun packFloats(a: Float, b: Float): Long {
        val ar = java.lang.Float.floatToRawIntBits(a).toLong()
        val br = java.lang.Float.floatToRawIntBits(b).toLong()
        // The first float's raw bits fill the high 32 bits and the second's the low 32; the mask
        // stops sign extension, since b = -0.0f gives int bits 0x80000000, which toLong would
        // otherwise spread into ones across the high half.
        return (ar shl 32) or (br and 0xFFFFFFFFL)
    }

    suspend fun setLocalDescriptionAndAwait(connection: org.webrtc.PeerConnection, description: SessionDescription) {
        kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
            connection.setLocalDescription(SdpObserverAdapter(ContinuationCallback(cont, 6), 2), description)
        }
    }

    suspend fun setRemoteDescriptionAndAwait(connection: org.webrtc.PeerConnection, description: SessionDescription) {
        kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
            connection.setRemoteDescription(SdpObserverAdapter(ContinuationCallback(cont, 7), 2), description)
        }
    }

    var warningIconCache: VectorIcon? = null

    fun getFilledWarningIcon(): VectorIcon {
        val cached = warningIconCache
        // The first call builds and stores the icon; later calls return that same instance.
        if (cached != null) return cached
        val builder = VectorIconBuilder("Filled.Warning", 96, false)
        val fill = SolidFill(ColorPalette.black)
        // triangle outline, then the bar and the dot of the exclamation mark
        val path = VectorPathBuilder(3)
        path.moveTo(1.0f, 21.0f)
        path.horizontalLineToRelative(22.0f)
        path.lineTo(12.0f, 2.0f)
        path.lineTo(1.0f, 21.0f)
        path.close()
        // The dot is a 2 by 2 square spanning x 11 to 13 and y 16 to 18; the bar below spans y 10
        // to 14.
        path.moveTo(13.0f, 18.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        path.moveTo(13.0f, 14.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-4.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(4.0f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 14336)
        val it = builder.build()
        warningIconCache = it
        return it
    }

    fun StringBuilder.appendWithPlus(s: String) {
        // The plus sign goes in only when the builder already has content, so appending "a" then
        // "b" to an empty builder gives "a+b".
        if (length > 0) append('+')
        append(s)
    }
}
