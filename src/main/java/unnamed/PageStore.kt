package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A merged name. OkHttp's call as an interceptor chain carries it ([connection], null before the
 * call has one); and the stored list of pages under PreferenceKeys.PAGES (a JSON array of
 * [PageInfo], read by [decodeList], written with [json] and [LIST_SERIALIZER]).
 */
open class PageStore {
    var connection: Connection? = null

    companion object {
        @JvmField
        val json: JsonCodec = zb2.d

        @JvmField
        val LIST_SERIALIZER: KSerializer<List<PageInfo>> = ListSerializer(PageInfoSerializer)

        /** The stored pages; none when nothing is stored yet. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun decodeList(text: String?): List<PageInfo> =
            if (text == null) emptyList() else json.decodeFromString(LIST_SERIALIZER, text) as List<PageInfo>
    }
}

/** A page as stored: {"id": ...} (the only field PageInfo has so far). */
object PageInfoSerializer : KSerializer<PageInfo> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PageInfo") {
        element<String>("id")
    }

    override fun serialize(encoder: Encoder, value: PageInfo) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
    }

    override fun deserialize(decoder: Decoder): PageInfo = decoder.decodeStructure(descriptor) {
        var id: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeStringElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        PageInfo(id ?: throw SerializationException("Field 'id' is required"))
    }
}
