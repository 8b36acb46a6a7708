/*
 * Two serializers share one JSON shape for a shared mini app. MiniappInfoSerializer does the work,
 * and MiniAppSerializer hands each call to it, so both read and write identical objects. Writing
 * emits the five required fields in order and adds decryptionKey and decryptionNonce only when
 * they are set. Reading accepts fields in any order, takes the two keys as absent or null, and
 * fails when a required field is missing. Every decoded value is built as a MiniApp.
 */
package unnamed

import kotlinx.serialization.KSerializer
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

/**
 * The JSON form of a mini app as it travels in a group's "ixvedex_miniapp" tag and in the messages
 * table's miniappJson: {"url","hash","size","name","topic","decryptionKey","decryptionNonce"}; the
 * two keys may be absent or null.
 */
object MiniappInfoSerializer : KSerializer<MiniappInfo> {
    /**
     * The element indices 0 to 6 follow the order of these lines and are the numbers serialize and
     * deserialize use, so reordering the lines would shift them.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.miniapp.MiniApp") {
        element<String>("url")
        element<String>("hash")
        element<Long>("size")
        element<String>("name")
        element<String>("topic")
        element<String?>("decryptionKey", isOptional = true)
        element<String?>("decryptionNonce", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: MiniappInfo) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.url)
        encodeStringElement(descriptor, 1, value.hash)
        encodeLongElement(descriptor, 2, value.size)
        encodeStringElement(descriptor, 3, value.name)
        encodeStringElement(descriptor, 4, value.topic)
        // A null key or nonce is left out rather than written as JSON null, so an unencrypted app
        // encodes to just the five required fields.
        value.decryptionKey?.let { encodeStringElement(descriptor, 5, it) }
        value.decryptionNonce?.let { encodeStringElement(descriptor, 6, it) }
    }

    override fun deserialize(decoder: Decoder): MiniappInfo = decoder.decodeStructure(descriptor) {
        var url: String? = null
        var hash: String? = null
        var size: Long? = null
        var name: String? = null
        var topic: String? = null
        var key: String? = null
        var nonce: String? = null
        // The loop asks the decoder for the next field present until DECODE_DONE, so input order
        // does not matter, and a field given twice keeps its last value.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> url = decodeStringElement(descriptor, 0)
                1 -> hash = decodeStringElement(descriptor, 1)
                2 -> size = decodeLongElement(descriptor, 2)
                3 -> name = decodeStringElement(descriptor, 3)
                4 -> topic = decodeStringElement(descriptor, 4)
                5 -> key = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable)
                6 -> nonce = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        // A missing url, hash, size, name or topic throws IllegalStateException from error; for
        // example, JSON without "topic" fails with "topic missing".
        MiniApp(
            url ?: error("url missing"),
            hash ?: error("hash missing"),
            size ?: error("size missing"),
            name ?: error("name missing"),
            topic ?: error("topic missing"),
            key,
            nonce,
        )
    }
}

/** The same JSON form typed as the MiniApp it decodes to. */
object MiniAppSerializer : KSerializer<MiniApp> {
    override val descriptor: SerialDescriptor get() = MiniappInfoSerializer.descriptor

    override fun serialize(encoder: Encoder, value: MiniApp) = MiniappInfoSerializer.serialize(encoder, value)

    /**
     * The cast always holds, because the delegate constructs a MiniApp.
     */
    override fun deserialize(decoder: Decoder): MiniApp = MiniappInfoSerializer.deserialize(decoder) as MiniApp
}
