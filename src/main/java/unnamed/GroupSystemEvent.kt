/*
 * Serializes a group system event to and from JSON with a hand-written kotlinx.serialization
 * serializer. The companion's serializer() returns GroupSystemEventSerializer. Its descriptor
 * fixes six element indices, which serialize writes in order and deserialize matches in whatever
 * order the decoder reports them. Any field missing from the input falls back to a default.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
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
 * A group's system event (stored as a "system" message whose content is this JSON): in which group
 * and epoch, what happened ("joined", "added", "removed", "removed_me", "left", "other"), who did it
 * and to whom, when.
 */
data class GroupSystemEvent(
    val groupId: String,
    val epoch: Int,
    val type: String,
    val sender: String,
    val members: List<String>,
    val createdAt: Long,
) {
    companion object {
        fun serializer(): KSerializer<GroupSystemEvent> = GroupSystemEventSerializer
    }
}

object GroupSystemEventSerializer : KSerializer<GroupSystemEvent> {
    /**
     * Element 4's string-list serializer, shared by serialize and deserialize.
     */
    private val members = ListSerializer(String.serializer())

    /**
     * Indices 0 to 5 follow the order declared here, and the index literals in serialize and
     * deserialize must match it; reordering these elements without updating them would put values
     * in the wrong fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.chat.GroupSystemEvent") {
        element<String>("groupId")
        element<Int>("epoch")
        element<String>("type")
        element<String>("sender")
        element("members", ListSerializer(String.serializer()).descriptor)
        element<Long>("createdAt")
    }

    /**
     * Writes all six fields every time, even default values, so any decoder of this descriptor
     * finds each key present.
     */
    override fun serialize(encoder: Encoder, value: GroupSystemEvent) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.groupId)
        encodeIntElement(descriptor, 1, value.epoch)
        encodeStringElement(descriptor, 2, value.type)
        encodeStringElement(descriptor, 3, value.sender)
        encodeSerializableElement(descriptor, 4, members, value.members)
        encodeLongElement(descriptor, 5, value.createdAt)
    }

    /**
     * Defaults for absent keys: for example {"groupId":"g","epoch":3} decodes to type "other",
     * sender "", an empty member list and createdAt 0.
     */
    override fun deserialize(decoder: Decoder): GroupSystemEvent = decoder.decodeStructure(descriptor) {
        var groupId = ""
        var epoch = 0
        var type = "other"
        var sender = ""
        var list = emptyList<String>()
        var createdAt = 0L
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> groupId = decodeStringElement(descriptor, 0)
                1 -> epoch = decodeIntElement(descriptor, 1)
                2 -> type = decodeStringElement(descriptor, 2)
                3 -> sender = decodeStringElement(descriptor, 3)
                4 -> list = decodeSerializableElement(descriptor, 4, members)
                5 -> createdAt = decodeLongElement(descriptor, 5)
                // DECODE_DONE ends the loop, and any index outside 0 to 5 throws
                // IllegalStateException through error().
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        // Built only after the loop, so a field seen twice keeps its last decoded value.
        GroupSystemEvent(groupId, epoch, type, sender, list, createdAt)
    }
}
