package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// SyncManager's names: the account's sync event (kind 30078, d tag "ixvedex:sync:v1", NIP-44 encrypted by the
// signer to the account itself) holds the settings, the stored (classic) groups, a cache map and chat state.

/** A push that reached the relay client: the published event's id. */
class Pushed(@JvmField val eventId: String)

/** Why a push did not happen. */
enum class PushError { NO_KEY, ENCRYPT_FAILED, SIGN_FAILED }

/** A push that did not happen. */
class PushFailed(@JvmField val error: PushError)

/** A pull's outcome: groups restored, whether a sync event was found, whether the settings changed, whether it held settings. */
class SettingsPull(
    @JvmField val restored: Int,
    @JvmField val found: Boolean,
    @JvmField val settingsChanged: Boolean,
    @JvmField val hasEntries: Boolean,
) : SyncResult() {
    override fun toString() = "SettingsPull(restored=$restored, found=$found, settingsChanged=$settingsChanged, hasEntries=$hasEntries)"
}

/** SyncManager's spelling of a pull's outcome. */
fun SyncResult(restored: Int, found: Boolean, settingsChanged: Boolean, hasEntries: Boolean): SyncResult =
    SettingsPull(restored, found, settingsChanged, hasEntries)

/** The sync's filter (authors, kinds, tags) as a relay query. */
fun Filter(authors: List<String>? = null, kinds: List<Int>? = null, tags: Map<String, List<String>>? = null): NostrFilter =
    NostrFilter(authors = authors, kinds = kinds, tags = tags ?: emptyMap())

/** How many relays the query asked (answered, failed or timed out). */
fun QueryResult.relayCount(): Int = (eoseRelays + failedRelays + timedOutRelays).size

/** A key-value cache the sync carries along (under its lock). */
class CacheConfig {
    @JvmField val lock = Any()
    @JvmField val entries = LinkedHashMap<String, String>()
}

/** The synced documents: the stored classic groups (restoring them on a new install is the sync's job). */
typealias Document = StoredGroup

/** The group without its device-only part: a stored group keeps none apart from what it syncs. */
@Suppress("UNUSED_PARAMETER")
fun StoredGroup.copy(localState: Map<String, Any?>): StoredGroup = this

/** The group as synced at the given time (a stored group keeps no sync time). */
@Suppress("UNUSED_PARAMETER")
fun StoredGroup.markSynced(now: Long): StoredGroup = this

/** A remote group is taken only when this device has none of that id and it was not left. */
@Suppress("UNUSED_PARAMETER")
fun mergeDocument(local: StoredGroup?, remote: StoredGroup, mergeFlag: Boolean, pubkey: String, now: Long): StoredGroup? =
    if (local == null && !remote.left) remote else null

/** Settings with another updatedAt. */
fun Settings.copy(updatedAt: Long?): Settings = Settings.copy(this, updatedAt)

/** The settings that are set (by field name; empty lists count as unset), updatedAt aside. */
val Settings.entries: Map<String, Any>
    get() = SettingsJson.fields(this).filterKeys { it != "updatedAt" }
        .filterValues { it != null && (it as? Collection<*>)?.isEmpty() != true }.mapValues { it.value!! }

/** The flag that decides how synced groups merge: delete old group keys. */
val Settings.mergeFlag: Boolean? get() = deleteOldGroupKeys

/** Settings merge: the newer side wins whole; null when the local settings stay. */
class SettingsMerger {
    fun merge(local: Settings, localUpdatedAt: Long, remote: Settings, remoteUpdatedAt: Long): Settings? =
        if (remoteUpdatedAt > localUpdatedAt) remote.copy(updatedAt = remoteUpdatedAt) else null
}

/** The sync event's plain content. */
class SyncPayload(
    @JvmField val timestamp: Long,
    @JvmField val documents: List<StoredGroup>,
    @JvmField val settings: Settings,
    @JvmField val cache: Map<String, String>,
    @JvmField val chats: Map<String, List<String>>,
) {
    companion object {
        fun serializer(): KSerializer<SyncPayload> = SyncPayloadSerializer
    }
}

/** Settings as JSON, field by field (the tree gives Settings no serializer). */
object SettingsJson {
    fun fields(s: Settings): Map<String, Any?> = linkedMapOf(
        "sfuUrl" to s.sfuUrl, "blossomServers" to s.blossomServers, "themeMode" to s.themeMode,
        "themePalette" to s.themePalette, "updatedAt" to s.updatedAt, "backgroundNotifications" to s.backgroundNotifications,
        "mutedChats" to s.mutedChats, "callHideIp" to s.callHideIp, "deleteOldGroupKeys" to s.deleteOldGroupKeys,
        "relays" to s.relays, "miniappBlossomServers" to s.miniappBlossomServers,
        "trustedMiniappPublishers" to s.trustedMiniappPublishers, "pinnedChats" to s.pinnedChats,
        "sharedDeliveryRelays" to s.sharedDeliveryRelays, "nicknames" to s.nicknames, "nutzapPublicAck" to s.nutzapPublicAck,
        "chatSequence" to s.chatSequence, "mentionMutedChats" to s.mentionMutedChats,
    )

    private fun element(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to element(it.value) })
        is Collection<*> -> JsonArray(value.map { element(it) })
        else -> JsonPrimitive(value.toString())
    }

    fun encode(s: Settings): JsonObject = element(fields(s)) as JsonObject

    fun decode(o: JsonObject): Settings {
        fun str(k: String) = (o[k] as? JsonPrimitive)?.contentOrNull
        fun bool(k: String) = (o[k] as? JsonPrimitive)?.booleanOrNull
        fun list(k: String) = (o[k] as? JsonArray)?.map { it.jsonPrimitive.content }
        return Settings(
            str("sfuUrl"), list("blossomServers") ?: EmptyLists.EMPTY, str("themeMode"), str("themePalette"), (o["updatedAt"] as? JsonPrimitive)?.longOrNull,
            bool("backgroundNotifications"), list("mutedChats"), bool("callHideIp"), bool("deleteOldGroupKeys"), list("relays"),
            list("miniappBlossomServers"), list("trustedMiniappPublishers"), list("pinnedChats"), bool("sharedDeliveryRelays"),
            (o["nicknames"] as? JsonObject)?.mapValues { it.value.jsonPrimitive.content }, bool("nutzapPublicAck"),
            list("chatSequence"), list("mentionMutedChats"),
        )
    }
}

private object SyncPayloadSerializer : KSerializer<SyncPayload> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    @Suppress("UNCHECKED_CAST")
    private val groups = StoredGroupSerializer.INSTANCE as KSerializer<StoredGroup>

    override fun serialize(encoder: Encoder, value: SyncPayload) {
        val json = (encoder as JsonEncoder).json
        encoder.encodeJsonElement(JsonObject(mapOf(
            "timestamp" to JsonPrimitive(value.timestamp),
            "documents" to JsonArray(value.documents.map { json.encodeToJsonElement(groups, it) }),
            "settings" to SettingsJson.encode(value.settings),
            "cache" to JsonObject(value.cache.mapValues { JsonPrimitive(it.value) }),
            "chats" to JsonObject(value.chats.mapValues { e -> JsonArray(e.value.map { JsonPrimitive(it) }) }),
        )))
    }

    override fun deserialize(decoder: Decoder): SyncPayload {
        val json = (decoder as JsonDecoder).json
        val o = decoder.decodeJsonElement().jsonObject
        return SyncPayload(
            o.getValue("timestamp").jsonPrimitive.longOrNull ?: 0L,
            (o["documents"] as? JsonArray)?.map { json.decodeFromJsonElement(groups, it) } ?: emptyList(),
            SettingsJson.decode(o["settings"]?.jsonObject ?: JsonObject(emptyMap())),
            (o["cache"] as? JsonObject)?.mapValues { it.value.jsonPrimitive.content } ?: emptyMap(),
            (o["chats"] as? JsonObject)?.mapValues { e -> e.value.jsonArray.map { it.jsonPrimitive.content } } ?: emptyMap(),
        )
    }
}

/**
 * The synced settings in the app's settings store (SyncManager's config). The keys the store gives the
 * synced fields: the theme mode and palette (string settings 5 and 6, AppSettings.mode / style), the voice
 * server (string 11) and the settings' change time (the long setting 1); the other fields are not kept there.
 */
class SettingsSyncConfig(@JvmField val settings: AppSettings) : InFlightSet() {
    private val strings = listOf(5 to "themeMode", 6 to "themePalette", 11 to "sfuUrl")

    @Suppress("UNCHECKED_CAST")
    val flow: Flow<Settings> = (settings.configLoader as Flow<Any?>).map { read(it as Registry) }

    val changeTime = UpdatedAtSetting(settings)

    private fun read(registry: Registry): Settings {
        val values = strings.associate { (variant, name) -> name to registry.get(stringKey(variant)) as String? }
        return Settings(
            values["sfuUrl"], EmptyLists.EMPTY, values["themeMode"], values["themePalette"], (registry.get(longKey(1)) as String?)?.toLongOrNull(),
            null, null, null, null, null, null, null, null, null, null, null, null, null,
        )
    }

    suspend fun save(s: Settings) {
        val fields = SettingsJson.fields(s)
        for ((variant, name) in strings) {
            val value = fields[name] as String?
            settings.store.invokeWithContext(if (value != null) stringAction(value, variant) else blockAction(2, variant))
        }
    }
}

/** The settings' change time (long setting 1): its values and its setter. */
class UpdatedAtSetting(private val settings: AppSettings) {
    @Suppress("UNCHECKED_CAST")
    val values: Flow<Long?> = (settings.configLoader as Flow<Any?>).map { (((it as Registry).get(longKey(1))) as String?)?.toLongOrNull() }

    suspend fun set(value: Long) = settings.setLong(value)
}

fun InFlightSet.settingsFlow(): Flow<Settings> = (this as SettingsSyncConfig).flow

val InFlightSet.updatedAt: UpdatedAtSetting get() = (this as SettingsSyncConfig).changeTime

/** The settings as the app starts with them (AppSettings' defaults). */
val InFlightSet.defaults: Settings get() = (this as SettingsSyncConfig).settings.settings

suspend fun InFlightSet.save(s: Settings) = (this as SettingsSyncConfig).save(s)
