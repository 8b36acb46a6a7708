/*
 * ProfileRecord holds an optional title and summary, and its companion serializer() returns the
 * hand-written ProfileRecordSerializer. The descriptor declares two optional nullable string
 * elements at indices 0 and 1. serialize writes both elements, nulls included. deserialize takes
 * elements in whatever order the decoder reports them until DECODE_DONE, and an element that never
 * appears stays null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A profile entry as StateMachineContinuation reads it from ProfileSearch's file cache: its title and summary. */
class ProfileRecord(@JvmField val title: String?, @JvmField val summary: String?) {
    companion object {
        fun serializer(): KSerializer<ProfileRecord> = ProfileRecordSerializer
    }
}

object ProfileRecordSerializer : KSerializer<ProfileRecord> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ProfileRecord") {
        // isOptional lets the input omit either key; in that case deserialize keeps the variable's
        // initial null.
        element<String?>("title", isOptional = true)
        element<String?>("summary", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ProfileRecord) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.summary)
    }

    override fun deserialize(decoder: Decoder): ProfileRecord = decoder.decodeStructure(descriptor) {
        var title: String? = null
        var summary: String? = null
        while (true) {
            // The element indices 0 and 1 must match the order of the element calls in the
            // descriptor above.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> title = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable)
                1 -> summary = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable)
                // Any index other than 0, 1 or DECODE_DONE throws a SerializationException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        ProfileRecord(title, summary)
    }
}
