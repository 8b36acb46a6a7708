/*
 * Defines a mini app update and the serializer its companion hands out, which maps the update to
 * and from a four-field JSON object. Writing always emits all four fields, even an empty updateId.
 * Reading requires appId, version and payload and falls back to the empty string when updateId is
 * absent.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * One state update of a mini app: the app it belongs to, its version (one above the last) and the
 * app's payload. In a DM it also travels as the "webxdc-update" tag (updateId).
 */
data class MiniAppUpdate(
    val appId: String,
    val version: Long,
    val payload: String,
    val updateId: String = "",
) : MiniappUpdate {
    companion object {
        fun serializer(): KSerializer<MiniAppUpdate> = MiniAppUpdateSerializer
    }
}

/** WebxdcMessenger's name for the same update. */
typealias WebxdcUpdate = MiniAppUpdate

/** The JSON form {"appId","version","payload","updateId"}; updateId may be absent. */
object MiniAppUpdateSerializer : KSerializer<MiniAppUpdate> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.miniapp.MiniAppUpdate") {
        element<String>("appId")
        element<Long>("version")
        element<String>("payload")
        // Indices 0 to 3 here match serialize and deserialize, and updateId is optional only when
        // reading.
        element<String>("updateId", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: MiniAppUpdate) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.appId)
        encodeLongElement(descriptor, 1, value.version)
        encodeStringElement(descriptor, 2, value.payload)
        // An empty updateId is still written, so {"appId":"a","version":2,"payload":"p"} decodes
        // and re-encodes with "updateId":"" added.
        encodeStringElement(descriptor, 3, value.updateId)
    }

    override fun deserialize(decoder: Decoder): MiniAppUpdate = decoder.decodeStructure(descriptor) {
        var appId: String? = null
        var version: Long? = null
        var payload: String? = null
        // This starts as the empty string rather than null, matching the data class default, so an
        // absent field needs no error.
        var updateId = ""
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> appId = decodeStringElement(descriptor, 0)
                1 -> version = decodeLongElement(descriptor, 1)
                2 -> payload = decodeStringElement(descriptor, 2)
                3 -> updateId = decodeStringElement(descriptor, 3)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        // A missing required field throws IllegalStateException naming it, for example "version
        // missing".
        MiniAppUpdate(appId ?: error("appId missing"), version ?: error("version missing"), payload ?: error("payload missing"), updateId)
    }
}
