@file:Suppress("UNUSED_PARAMETER")

package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.intOrNull

// The app-side names of MarmotInboundProcessor.kt: the TLS reader and MLS message framing, the
// inbound results, the MLS engine roles the processor drives (GroupManager, EpochBranchTracker,
// KeyPackageStore: interfaces here, implemented by the MLS engine), inner-event checks and logging.

// --- logging ---

/** Log levels in increasing severity. */
enum class LogLevel(@JvmField val priority: Int) {
    VERBOSE(android.util.Log.VERBOSE),
    DEBUG(android.util.Log.DEBUG),
    INFO(android.util.Log.INFO),
    WARN(android.util.Log.WARN),
    ERROR(android.util.Log.ERROR)
}

/** The lowest level that is logged. */
object LogConfig {
    @JvmField var minLevel: LogLevel = LogLevel.DEBUG

    /** The level the library's callers read before logging (DispatchTask2): the warning level of [log]. */
    @JvmField val level: LogLevel = LogLevel.WARN

    /** The logger the library's classes write through (Filter's format checks). */
    @JvmField val logger: ContentHelper = ContentHelper

    /** A warning with its cause (the library's Log.w), kept when WARN is at or above minLevel. */
    @JvmStatic
    fun log(tag: String, message: String, error: Throwable?) = AppLogger.log(LogLevel.WARN, tag, message, error)
}

/** Writes log lines to Android's log. */
object LogWriter {
    @JvmStatic
    fun write(level: LogLevel, tag: String, message: String, error: Throwable?) {
        android.util.Log.println(level.priority, tag, if (error == null) message else message + '\n' + android.util.Log.getStackTraceString(error))
    }

    @JvmStatic
    fun log(level: LogLevel, tag: String, message: String, error: Throwable?) {
        write(level, tag, message, error)
    }
}

object AppLogger {
    @JvmStatic
    fun log(level: LogLevel, tag: String, message: String, error: Throwable?) {
        if (LogConfig.minLevel <= level) {
            LogWriter.write(level, tag, message, error)
        }
    }
}

object AppLog {
    @JvmStatic
    val minLevel: LogLevel get() = LogConfig.minLevel

    @JvmField val sink: LogWriter = LogWriter

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        AppLogger.log(LogLevel.ERROR, tag, message, error)
    }

    @JvmStatic
    fun warn(message: String) {
        AppLogger.log(LogLevel.WARN, "App", message, null)
    }
}

// --- MLS framing (RFC 9420) ---

/** The TLS presentation-language reader of MLS: integers, fixed bytes and varint-length vectors. */
open class TlsReader(private val data: ByteArray) {
    private var position = 0

    fun remaining(): Int = data.size - position

    fun hasRemaining(): Boolean = position < data.size

    fun readUint8(): Int {
        if (position >= data.size) throw IllegalArgumentException("unexpected end of data")
        return data[position++].toInt() and 0xff
    }

    fun readUint16(): Int = (readUint8() shl 8) or readUint8()

    fun readUint32(): Int = (readUint16() shl 16) or readUint16()

    fun readUint64(): Long = ((readUint32().toLong() and 0xffffffffL) shl 32) or (readUint32().toLong() and 0xffffffffL)

    fun readBytes(count: Int): ByteArray {
        if (count < 0 || count > remaining()) throw IllegalArgumentException("unexpected end of data")
        val out = data.copyOfRange(position, position + count)
        position += count
        return out
    }

    /** opaque<V>: a 1, 2 or 4 byte varint length (top two bits give its size) and the bytes. */
    fun readVector(): ByteArray {
        val first = readUint8()
        val length = when (first shr 6) {
            0 -> first
            1 -> ((first and 0x3f) shl 8) or readUint8()
            2 -> ((first and 0x3f) shl 24) or (readUint8() shl 16) or (readUint8() shl 8) or readUint8()
            else -> throw IllegalArgumentException("invalid vector length prefix")
        }
        return readBytes(length)
    }

    fun readOpaque(): ByteArray = readVector()

    /** A vector of items: each read by item from the vector's bytes until they are used up. */
    fun readList(item: (TlsReader) -> Any?): List<Any?> {
        val inner = TlsReader(readVector())
        val items = ArrayList<Any?>()
        while (inner.hasRemaining()) {
            items.add(item(inner))
        }
        return items
    }

    /** Fails when bytes are left after a structure. */
    fun finish(label: String) {
        if (hasRemaining()) throw IllegalArgumentException("$label has ${remaining()} trailing bytes")
    }
}

/** The reader under the name the Marmot extension parsers use. */
class ByteReader(data: ByteArray) : TlsReader(data) {
    /** readVector under the name the admin-policy parser uses. */
    fun i(): ByteArray = readVector()

    /** hasRemaining under the name the admin-policy parser uses. */
    fun b(): Boolean = hasRemaining()

    /** readVector under the name the proposal and proof readers use (TypedFunction, IndexedFunction). */
    fun readBytes(): ByteArray = readVector()

    /** A one-byte type tag (ProposalOrRefType). */
    fun readType(): Int = readUint8()

    /** readList with each item read by [item] (an ActionHandler2 over this reader's items). */
    fun readIndexed(item: ActionHandler2): List<Any?> = readList { item.invoke(it) }
}

enum class WireFormat(@JvmField val code: Int) {
    PUBLIC_MESSAGE(1),
    PRIVATE_MESSAGE(2),
    WELCOME(3),
    GROUP_INFO(4),
    KEY_PACKAGE(5);

    /** The wire code under ContactMatcher's spelling (the uint16 it writes). */
    val value: Int get() = code

    companion object {
        @JvmField val ENTRIES: List<WireFormat> = entries.toList()
    }
}

/** MLSMessage: protocol version, wire format and the body that follows. */
class MlsMessage(@JvmField val version: Int, @JvmField val wireFormat: WireFormat, @JvmField val body: ByteArray) {
    fun toBytes(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        out.write(version shr 8)
        out.write(version)
        out.write(wireFormat.code shr 8)
        out.write(wireFormat.code)
        out.write(body, 0, body.size)
        return out.toByteArray()
    }
}

object MlsMessageCodec {
    @JvmStatic
    fun read(reader: TlsReader): MlsMessage {
        val version = reader.readUint16()
        val code = reader.readUint16()
        val wireFormat = WireFormat.ENTRIES.firstOrNull { it.code == code } ?: throw IllegalArgumentException("Unknown WireFormat: $code")
        return MlsMessage(version, wireFormat, reader.readBytes(reader.remaining()))
    }
}

enum class SenderType { RESERVED, MEMBER, EXTERNAL, NEW_MEMBER_PROPOSAL, NEW_MEMBER_COMMIT }

/** The sender of framed content: its type and leaf index. */
class LeafSender(@JvmField val type: SenderType, @JvmField val leafIndex: Int) {
    /** The type under ContactMatcher's spelling. */
    val senderType: SenderType get() = type
}

/** A PublicMessage as the processor reads it. */
class PublicMessage(
    @JvmField val groupId: ByteArray,
    @JvmField val epoch: Long,
    @JvmField val sender: LeafSender,
    @JvmField val contentType: ContentType,
    @JvmField val content: ByteArray,
    @JvmField val signature: ByteArray,
    @JvmField val confirmationTag: ByteArray?
) {
    /** The framed content's authenticated_data, and the membership tag of a member's message (ContactMatcher builds both). */
    @JvmField var authenticatedData: ByteArray = ByteArray(0)
    @JvmField var membershipTag: ByteArray? = null

    constructor(
        groupId: ByteArray, epoch: Long, sender: LeafSender, authenticatedData: ByteArray, contentType: ContentType,
        content: ByteArray, signature: ByteArray, confirmationTag: ByteArray?, membershipTag: ByteArray?
    ) : this(groupId, epoch, sender, contentType, content, signature, confirmationTag) {
        this.authenticatedData = authenticatedData
        this.membershipTag = membershipTag
    }
}

/** Reads a PublicMessage; proposal and commit bodies are structured, so the MLS engine supplies their reader. */
object PublicMessageCodec {
    /** The engine's reader of PublicMessage bodies; set by the MLS engine. */
    @JvmField var reader: ((TlsReader) -> PublicMessage)? = null

    @JvmStatic
    fun read(reader: TlsReader): PublicMessage =
        (this.reader ?: throw IllegalStateException("no MLS engine installed to read PublicMessage")).invoke(reader)
}

class HpkeCiphertext(@JvmField val kemOutput: ByteArray, @JvmField val ciphertext: ByteArray)

/** A Welcome's secrets for one KeyPackage, by reference. */
class EncryptedGroupSecrets(@JvmField val keyPackageRef: ByteArray, @JvmField val encryptedGroupSecrets: HpkeCiphertext)

/** A KeyPackage as the stores see it: its reference hash. */
interface KeyPackageRef {
    fun reference(): ByteArray
}

/** A KeyPackage with its private keys. */
class KeyPackageBundle(
    @JvmField val keyPackage: KeyPackageRef,
    @JvmField val initPrivateKey: ByteArray,
    @JvmField val encryptionPrivateKey: ByteArray,
    @JvmField val signingKey: ByteArray
)

// --- what the processor drives (implemented by the MLS engine) ---

/** An MLS group's state: its context (epoch) and the membership check of PublicMessages. */
interface MlsGroupState {
    val context: MlsGroupContext
    fun verifiesMembership(message: PublicMessage): Boolean
    fun identityOf(leafIndex: Int): String?
}

interface MlsGroupContext {
    val epoch: Long
}

/** A message the engine processed: its content type. */
interface ProcessedMessage {
    val contentType: ContentType
}

/** An application message the engine opened: content, sender leaf and epoch. */
interface OpenedMessage {
    val content: ByteArray
    val senderIndex: Int
    val epoch: Long
}

interface GroupManager {
    val groups: Map<String, MlsGroupState>
    fun group(groupId: String): MlsGroupState?
    fun isMember(groupId: String): Boolean
    fun exporterSecret(groupId: String): ByteArray
    fun retainedExporterSecrets(groupId: String): List<ByteArray>
    fun processMessage(groupId: String, message: ByteArray): ProcessedMessage
    fun snapshot(groupId: String): Any?
    fun processPublicCommit(groupId: String, content: ByteArray, senderLeaf: Int, confirmationTag: ByteArray, signature: ByteArray, wireFormat: WireFormat)
    fun openApplicationMessage(groupId: String, message: ByteArray): OpenedMessage?
    fun stageProposal(groupId: String, message: PublicMessage)
    fun processWelcome(welcome: ByteArray, bundle: KeyPackageBundle, groupHint: String?): Pair<Any?, Any?>
}

/** A message decrypted on a retained epoch or candidate branch. */
interface BranchDecryption {
    val content: ByteArray
    val senderPubkey: String?
    val branchId: String
    val epoch: Long
}

enum class ReconcileOutcome { APPROVED, UNSPECIFIED, APPROVAL_DENIED }

/** A recovered branch to tell the listener about. */
interface RecoveryNotice

interface RecoveryListener {
    fun onRecovery(notice: RecoveryNotice)
}

/** A group's state as the tracker sees it. */
interface GroupStatus {
    companion object {
        @JvmField val ACTIVE: GroupStatus = NamedGroupStatus("ACTIVE")
        @JvmField val DISBANDED: GroupStatus = NamedGroupStatus("DISBANDED")
        @JvmField val UNRECOVERABLE: GroupStatus = NamedGroupStatus("UNRECOVERABLE")
    }
}

class NamedGroupStatus(@JvmField val name: String) : GroupStatus {
    override fun toString(): String = name
}

/** Tracks epochs, forks and branch secrets of the groups. */
interface EpochBranchTracker {
    fun recordCommit(groupId: String, commit: ByteArray, epoch: Long, snapshot: Any?, branchId: String?)
    fun pendingRecoveries(): List<RecoveryNotice>
    fun reconcile(epoch: Long, groupId: String, commit: ByteArray): ReconcileOutcome
    fun branchExporterSecrets(groupId: String): List<ByteArray>
    fun decryptAcrossEpochs(groupId: String, message: ByteArray): BranchDecryption?
    fun recordOwnMessage(groupId: String, branchId: String, pubkey: String)
    fun groupStatus(groupId: String): GroupStatus?
    fun takeRecovery(groupId: String): RecoveryNotice?
    fun recordSender(epoch: Long, groupId: String, identity: String)
    fun onGroupJoined(groupId: String)
}

interface KeyPackageStore {
    fun findByReference(reference: ByteArray): KeyPackageBundle?
    fun findByEventId(eventId: String): KeyPackageBundle?
    fun remove(reference: ByteArray)
    fun replenish(): Any?
}

// --- results ---

/** What processing a group event gave. */
abstract class InboundResult

class Undecryptable(@JvmField val groupId: String, @JvmField val retainedSecrets: Int) : InboundResult()
class ProcessingFailure(@JvmField val groupId: String?, @JvmField val message: String, @JvmField val cause: Throwable?) : InboundResult()
class Duplicate(@JvmField val groupId: String) : InboundResult()
class CommitApplied(@JvmField val epoch: Long, @JvmField val groupId: String) : InboundResult()
class CommitDeferred(@JvmField val epoch: Long, @JvmField val groupId: String) : InboundResult()
class RecoveredMessage(@JvmField val groupId: String, @JvmField val branchId: String, @JvmField val epoch: Long, @JvmField val mine: Boolean) : InboundResult()
class GroupInactive(@JvmField val groupId: String, @JvmField val status: GroupStatus) : InboundResult()
class ApplicationMessage(@JvmField val senderIndex: Int, @JvmField val epoch: Long, @JvmField val groupId: String, @JvmField val json: String) : InboundResult()
class ProposalStaged(@JvmField val groupId: String, @JvmField val senderLeaf: Int) : InboundResult()

class WelcomeFailure(@JvmField val message: String, @JvmField val cause: Throwable?) {
    constructor(message: String) : this(message, null)
}

class WelcomeReplay(@JvmField val groupId: String)
class WelcomeJoined(@JvmField val groupId: String, @JvmField val replenished: Any?)

// --- events ---

/** A kind-445 group event: its content and h tag. */
interface GroupEvent {
    val content: String
    fun groupIdTag(): String?
}

/** A kind-444 welcome (unwrapped from its gift wrap): id, tags and base64 content. */
interface WelcomeEvent {
    val id: String
    val content: String
    val tags: List<List<String>>
}

/** A map entry of the processor's state cell. */
interface EntryState

/** The pubkey and JSON of an inner event, and whether a signed event's id fails to match its content. */
class EventCheck(@JvmField val pubkey: String?, @JvmField val json: String, @JvmField val idMismatch: Boolean)

/** A signed Nostr event read from JSON (null when it is not one). */
class SignedEvent(
    @JvmField val id: String,
    @JvmField val pubkey: String,
    @JvmField val createdAt: Long,
    @JvmField val kind: Int,
    @JvmField val tags: List<List<String>>,
    @JvmField val content: String
) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): SignedEvent? = try {
            val o = Json.parseToJsonElement(json) as JsonObject
            SignedEvent(
                o["id"]!!.jsonPrimitive.content,
                o["pubkey"]!!.jsonPrimitive.content,
                o["created_at"]!!.jsonPrimitive.longOrNull!!,
                o["kind"]!!.jsonPrimitive.content.toInt(),
                (o["tags"] as JsonArray? ?: JsonArray(emptyList())).map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } },
                o["content"]!!.jsonPrimitive.content
            )
        } catch (e: Exception) {
            null
        }
    }
}

/** An unsigned event (rumor): its pubkey and its JSON without a signature. */
class Rumor(@JvmField val pubkey: String, private val json: JsonObject) {
    fun unsignedJson(): String = json.toString()

    /** The other fields as RumorSerializer reads and writes them (null: absent). */
    @JvmField val id: String? = (json["id"] as? JsonPrimitive)?.contentOrNull
    @JvmField val createdAt: Long? = (json["created_at"] as? JsonPrimitive)?.longOrNull
    @JvmField val kind: Int? = (json["kind"] as? JsonPrimitive)?.intOrNull
    @JvmField val tags: Array<Array<String>>? = (json["tags"] as? JsonArray)?.let { TagsConverter.fromJson(it) }
    @JvmField val content: String? = (json["content"] as? JsonPrimitive)?.contentOrNull

    /** RumorSerializer's: every field optional (an absent pubkey reads as ""). */
    constructor(id: String?, pubkey: String?, createdAt: Long?, kind: Int?, tags: Array<Array<String>>?, content: String?) :
        this(pubkey ?: "", JsonObject(buildMap {
            id?.let { put("id", JsonPrimitive(it)) }
            pubkey?.let { put("pubkey", JsonPrimitive(it)) }
            createdAt?.let { put("created_at", JsonPrimitive(it)) }
            kind?.let { put("kind", JsonPrimitive(it)) }
            tags?.let { put("tags", TagsConverter.toJson(it)) }
            content?.let { put("content", JsonPrimitive(it)) }
        }))
}

object RumorParser {
    /** Parses a rumor: an event object with a pubkey and no signature; anything else throws. */
    @JvmStatic
    fun parse(json: String): Rumor {
        val o = Json.parseToJsonElement(json) as JsonObject
        if (o.containsKey("sig")) {
            throw IllegalArgumentException("a signed event is not a rumor")
        }
        val pubkey = (o["pubkey"] as JsonPrimitive).contentOrNull ?: throw IllegalArgumentException("rumor without pubkey")
        return Rumor(pubkey, o)
    }
}

/** Base64 alphabets. */
object Base64Text {
    @JvmField val STANDARD: java.util.Base64.Decoder = java.util.Base64.getDecoder()

    @JvmStatic
    fun decode(alphabet: java.util.Base64.Decoder, text: String): ByteArray = alphabet.decode(text.trim())
}

/**
 * The outer layer of kind-445 group events: NIP-44 v2 with a conversation key made from the
 * group's exporter secret (as secret key) and its own public key; the plaintext carries the
 * MLS message in base64.
 */
object OuterLayer {
    @JvmStatic
    fun decrypt(content: String, exporterSecret: ByteArray): ByteArray {
        val key = Nip44.conversationKey(exporterSecret, HexUtils.decode(Keys.publicKeyOf(exporterSecret)))
        return java.util.Base64.getDecoder().decode(Nip44.decrypt(content, key))
    }

    /** The twin of decrypt: the kind-445 content for an MLS message under the group's exporter-derived key. */
    @JvmStatic
    fun encrypt(message: ByteArray, exporterSecret: ByteArray): String {
        val key = Nip44.conversationKey(exporterSecret, HexUtils.decode(Keys.publicKeyOf(exporterSecret)))
        return Nip44.encrypt(java.util.Base64.getEncoder().encodeToString(message), key)
    }
}
