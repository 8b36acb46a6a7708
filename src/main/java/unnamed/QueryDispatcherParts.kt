package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.encoding.CompositeDecoder

// The types DatabaseQueryDispatcher's small callbacks read.

/** A key=value entry of a chain of settings; next is the rest of the chain (DatabaseQueryDispatcher 0, 1). */
class KeyValue(@JvmField val key: String, @JvmField val value: Any?, @JvmField val next: TypefaceProvider?) : TypefaceProvider()

/**
 * One epoch of a group's MLS state as the media code reads it: when it began (record.createdAt), its members, and its
 * exporter (tagValue(label, context): an exported secret of the epoch, DatabaseQueryDispatcher 15's media key).
 */
class MessageSource(@JvmField val record: EpochRecord, @JvmField val members: List<String>, private val exporter: (String, ByteArray) -> ByteArray) {
    fun tagValue(label: String, context: String): ByteArray = exporter(label, context.toByteArray(Charsets.UTF_8))
}

/** An epoch's number and start time (seconds). */
class EpochRecord(@JvmField val epoch: Long, @JvmField val createdAt: Long)

/** Bytes with the time (seconds) they are valid from. */
class TimedBytes(@JvmField val createdAt: Long, @JvmField val bytes: ByteArray)

/** Semantics: a node's label for its click (DatabaseQueryDispatcher 22's mention button). */
object EventTagger {
    @JvmStatic
    fun tag(receiver: Event2, label: String) = receiver.set("OnClickLabel", label)
}

/** Payload's serializer: the bounds it holds as {"left","top","right","bottom"}. */
class PayloadSerializer private constructor() : KSerializer<Payload> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Payload") {
        element<Float>("left")
        element<Float>("top")
        element<Float>("right")
        element<Float>("bottom")
    }

    fun serializer(): KSerializer<Payload> = this

    override fun serialize(encoder: Encoder, value: Payload) = encoder.encodeStructure(descriptor) {
        encodeFloatElement(descriptor, 0, value.payload.left)
        encodeFloatElement(descriptor, 1, value.payload.top)
        encodeFloatElement(descriptor, 2, value.payload.right)
        encodeFloatElement(descriptor, 3, value.payload.bottom)
    }

    override fun deserialize(decoder: Decoder): Payload = decoder.decodeStructure(descriptor) {
        val bounds = FloatArray(4)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            bounds[index] = decodeFloatElement(descriptor, index)
        }
        Payload(RectBounds(bounds[0], bounds[1], bounds[2], bounds[3]))
    }

    companion object {
        @JvmField val INSTANCE = PayloadSerializer()
    }
}
