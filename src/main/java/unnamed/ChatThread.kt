package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The chat thread as MessageListBuilder (ChatViewModel.observeThread's combine block) reads it: the stored messages,
// their reactions, the contacts that name senders, the message metadata and the group system lines.

/**
 * A row of the messages table as the message list builder reads it: its sender's key, its metadata (the emojiJson
 * column: the emoji tags with "~reply" and "~mentions"), type, time and text, its file (URL, sha256, size, MIME type,
 * "WxH") and its extras (the miniappJson column).
 */
open class StoredMessage(
    @JvmField val id: String,
    @JvmField val senderId: String,
    @JvmField val metadata: String?,
    @JvmField val type: String,
    @JvmField val timestamp: Long,
    @JvmField val text: String,
    @JvmField val attachmentId: String?,
    @JvmField val attachmentName: String?,
    @JvmField val attachmentSize: Long?,
    @JvmField val attachmentType: String?,
    @JvmField val attachmentThumb: String?,
    @JvmField val extrasJson: String?,
)

/** A row of the reactions table as the message list builder groups it: the message, who, which emoji and its image. */
open class Reaction(
    @JvmField val messageId: String,
    @JvmField val senderId: String,
    @JvmField val emoji: String,
    @JvmField val imageUrl: String?,
)

/** One emoji's reactions to a message (a reaction chip): how many, and whether the account is among them. */
class ReactionSummary(
    @JvmField val emoji: String,
    @JvmField val imageUrl: String?,
    count: Int,
    @JvmField val reactedByMe: Boolean,
) : CountedItem(emoji, emoji, imageUrl, count)

/** A known custom emoji's URL under the builder's name (its `value`). */
abstract class CustomField(@JvmField val value: String?)

/** A user a message refers to (nostr:npub/nprofile), with the relay hints of an nprofile. */
class TextReference(@JvmField val userId: String, @JvmField val parts: List<*>)

/** The users a text refers to by nostr: links. */
class MentionParser private constructor() {
    fun parse(text: String): List<TextReference> {
        if (!text.contains("nostr:", ignoreCase = true)) return emptyList()
        val out = ArrayList<TextReference>()
        for (match in NostrUtils.NOSTR_REGEX.regex.findAll(text)) {
            val entity = runCatching { CodecUtils.decodeNip19(match.groupValues[1].lowercase()) }.getOrNull()
            when (entity) {
                is NpubEntity -> out.add(TextReference(entity.pubkey.lowercase(), emptyList<Any?>()))
                is NprofileEntity -> out.add(TextReference(entity.pubkey.lowercase(), entity.relays))
            }
        }
        return out
    }

    companion object {
        @JvmField val INSTANCE = MentionParser()
    }
}

/**
 * A message's metadata (the emojiJson column, a JSON object): its custom emojis (shortcode to URL) beside the "~"
 * entries ChatSyncManager stores with them ("~reply": the answered message, "~mentions": the mentioned keys, comma
 * separated). Unreadable metadata counts as empty.
 */
object MessageMetadata {
    @JvmStatic
    fun parse(metadata: String?): Map<String, String> {
        if (metadata.isNullOrBlank()) return emptyMap()
        val root = runCatching { Json.parseToJsonElement(metadata) }.getOrNull() as? JsonObject ?: return emptyMap()
        val out = LinkedHashMap<String, String>()
        for ((key, value) in root) {
            when (value) {
                is JsonPrimitive -> out[key] = value.content
                is JsonArray -> out[key] = value.mapNotNull { (it as? JsonPrimitive)?.content }.joinToString(",")
                else -> {}
            }
        }
        return out
    }

    /** The custom emojis alone (the entries not starting with "~"). */
    @JvmStatic
    fun fields(metadata: String?): Map<String, String> = parse(metadata).filterKeys { !it.startsWith("~") }

    /** A message id as stored: trimmed and lower case; null for none or a blank one. */
    @JvmStatic
    fun cleanId(id: String?): String? = id?.trim()?.lowercase()?.takeUnless { it.isEmpty() }

    /** A one-line preview of a quoted message (its text, or what its file is). */
    @JvmStatic
    fun preview(type: String, text: String, attachmentType: String?, hasAttachment: Boolean): String =
        do4.g(text, type, attachmentType, hasAttachment)

    /** The metadata ChatSyncManager stores with a message: its emojis, then "~mentions" and "~reply"; null when all are empty. */
    @JvmStatic
    fun encode(mentions: List<*>?, tags: Map<*, *>?, replyTo: String?): String? {
        if (mentions.isNullOrEmpty() && tags.isNullOrEmpty() && replyTo == null) return null
        val map = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
        tags?.forEach { (code, url) -> map[code.toString()] = JsonPrimitive(url.toString()) }
        if (!mentions.isNullOrEmpty()) map["~mentions"] = JsonPrimitive(mentions.joinToString(","))
        if (replyTo != null) map["~reply"] = JsonPrimitive(replyTo)
        return JsonObject(map).toString()
    }
}

/** Names a key by the contacts the builder indexed (kind 0): the contact's name, else the short npub. */
class me0(private val contacts: Map<*, *>, @Suppress("UNUSED_PARAMETER") kind: Int) : qq1 {
    override fun j(pubkey: Any?): Any? {
        val key = pubkey as String
        val contact = contacts[key] as Contact?
        return DisplayNames.resolve(contact?.name(), key)
    }
}

/** The builder's name for the group system line formatter. */
abstract class SystemMessages : SystemMessageFormatter()

/** A member's name in a system line (kind 16): the object form of "you" for the own key, else the contact's name. */
class MemberNameMapper(@Suppress("UNUSED_PARAMETER") kind: Int, private val resolve: qq1, private val self: String?) : qq1 {
    override fun j(pubkey: Any?): Any? = SystemMessageFormatter.formatMember(resolve, self, pubkey as String)
}

/**
 * A group system line as SystemMessageFormatter reads it: the event's type, who did it (actor: the stored event's
 * sender) and the members it concerns. It is read from the JSON ChatSyncManager.storeSystemEvent stores.
 */
class Handover(@JvmField val type: String, @JvmField val actor: String, @JvmField val members: List<String>) {
    companion object {
        private val adapter = SerializerAdapter(HandoverSerializer)

        /** Under the serializer type SystemMessageFormatter casts to. */
        fun serializer(): ee2 = adapter
    }
}

private object HandoverSerializer : KSerializer<Handover> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Handover") {
        element<String>("type")
        element<String>("sender")
        element("members", ListSerializer(String.serializer()).descriptor)
    }

    override fun deserialize(decoder: Decoder): Handover {
        val root = (decoder as JsonDecoder).decodeJsonElement() as? JsonObject ?: throw SerializationException("Handover: not an object")
        val type = (root["type"] as? JsonPrimitive)?.content ?: throw SerializationException("Handover: no type")
        val actor = (root["sender"] as? JsonPrimitive)?.content ?: ""
        val members = (root["members"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()
        return Handover(type, actor, members)
    }

    override fun serialize(encoder: Encoder, value: Handover) {
        (encoder as kotlinx.serialization.json.JsonEncoder).encodeJsonElement(
            JsonObject(mapOf("type" to JsonPrimitive(value.type), "sender" to JsonPrimitive(value.actor), "members" to JsonArray(value.members.map(::JsonPrimitive)))),
        )
    }
}
