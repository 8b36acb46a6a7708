/*
 * Writes an Offer as a structure named "offer" holding one string element, "sdp", and reads it
 * back. Both directions share one descriptor, so element index 0 always stands for sdp. Decoding
 * keeps a bit mask of the indexes it met and hands it, with the sdp or null, to the Offer
 * constructor. Callers reach the one instance through INSTANCE or OfferCompanion.serializer().
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The group call's offer message (Offer): {"sdp"}. */
class OfferSerializer private constructor() : KSerializer<Offer> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("offer") {
        element("sdp", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: Offer) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.sdp)
    }

    override fun deserialize(decoder: Decoder): Offer = decoder.decodeStructure(descriptor) {
        var seen = 0
        var sdp: String? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> sdp = decodeStringElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
            // Reading sdp sets bit 0, so seen becomes 1; input without sdp leaves seen at 0 and
            // sdp null.
            seen = seen or (1 shl index)
        }
        Offer(seen, sdp)
    }

    companion object {
        @JvmField
        val INSTANCE = OfferSerializer()
    }
}

/** Offer.Companion: its serializer. */
class OfferCompanion {
    fun serializer(): KSerializer<Offer> = OfferSerializer.INSTANCE
}
