/*
 * Converts a group call's join message to and from a five-field structure with
 * kotlinx.serialization: room, pubkey and offer are strings, auth goes through the Nostr event
 * serializer, and allowlist is an optional string list. Encoding writes the fields in index order
 * and skips a null allowlist. Decoding accepts the fields in any order and passes JoinRequest a
 * bitmask of the indices it saw, along with the values. JoinRequestCompanion returns the shared
 * INSTANCE.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The group call's join message (JoinRequest): {"room","pubkey","auth","allowlist"?,"offer"}; the
 * auth event is a full Nostr event, the allowlist may be absent.
 */
class JoinRequestSerializer private constructor() : KSerializer<JoinRequest> {
    private val strings = ListSerializer(String.serializer())

    /**
     * The unchecked cast lets the generic Nostr event serializer encode and decode the auth field
     * as NostrEvent2.
     */
    @Suppress("UNCHECKED_CAST")
    private val events = NostrEventSerializer.INSTANCE as KSerializer<NostrEvent2>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("join") {
        element("room", String.serializer().descriptor)
        element("pubkey", String.serializer().descriptor)
        element("auth", events.descriptor)
        // Optional: a message may omit allowlist, which leaves it null and its bit in seen clear.
        element("allowlist", strings.nullable.descriptor, isOptional = true)
        element("offer", String.serializer().descriptor)
    }

    /** The Java callers' spelling of the descriptor. */
    fun descriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: JoinRequest) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.room)
        encodeStringElement(descriptor, 1, value.pubkey)
        encodeSerializableElement(descriptor, 2, events, value.auth)
        @Suppress("UNCHECKED_CAST")
        (value.allowlist as List<String>?)?.let { encodeSerializableElement(descriptor, 3, strings, it) }
        encodeStringElement(descriptor, 4, value.offer)
    }

    override fun deserialize(decoder: Decoder): JoinRequest = decoder.decodeStructure(descriptor) {
        // seen gets bit i for each field index i that appears; for example, room, auth and offer
        // give 1 + 4 + 16 = 21.
        var seen = 0
        var room: String? = null
        var pubkey: String? = null
        var auth: NostrEvent2? = null
        var allowlist: List<String>? = null
        var offer: String? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> room = decodeStringElement(descriptor, 0)
                1 -> pubkey = decodeStringElement(descriptor, 1)
                2 -> auth = decodeSerializableElement(descriptor, 2, events)
                // The nullable serializer accepts an explicit null as well as a list.
                3 -> allowlist = decodeNullableSerializableElement(descriptor, 3, strings.nullable)
                4 -> offer = decodeStringElement(descriptor, 4)
                // DECODE_DONE is -1, so breaking here, before the shift, keeps it out of seen.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
            seen = seen or (1 shl index)
        }
        JoinRequest(seen, room, pubkey, auth, allowlist, offer)
    }

    companion object {
        @JvmField
        val INSTANCE = JoinRequestSerializer()
    }
}

/** JoinRequest.Companion: its serializer. */
class JoinRequestCompanion {
    fun serializer(): KSerializer<JoinRequest> = JoinRequestSerializer.INSTANCE
}
