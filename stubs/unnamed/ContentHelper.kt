// Stand-in: DataStore's PreferencesSerializer.readFrom under the merged name ContentHelper (bundled library code; the name's other roles add their members, @JvmStatic for Java callers).
package unnamed

import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.InputStream
import okio.buffer
import okio.source

object ContentHelper {
    /** A pubkey as the emoji-set preview shows its author (ComposeBlock 8): the shortened npub. */
    @JvmStatic
    fun formatNpub(pubkey: String): String = Exceptions.abbreviatePubkey(pubkey)

    /** A lowercase 64-digit hex value (ThreadGrouper's "p" tag filter): GroupStateStore's check. */
    @JvmStatic
    fun isHex64(value: String): Boolean = GroupStateStore.isHex64(value)

    /** Headers.Companion (ConfigDefaults.defaultValue, read before a body's default headers). */
    @JvmField val KIND_1: ContentHelper = this

    /** ServiceStarter's start-up jobs (refreshConfig, cleanupOldCrashLogs). */
    @JvmField val KIND_9: StartupJobs = StartupJobs

    /** The Job element's key (kotlinx's SafeCollector compares context keys with it, LambdaAdapter case 26). */
    @JvmField val KIND_4: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job

    /** Compose's neverEqualPolicy (a state whose every write counts as a change); saveable-state checks compare with it. */
    @JvmField val KIND_17: Any = object {
        override fun toString(): String = "NeverEqualPolicy"
    }

    /** The Nostr library's logger role (LogConfig.logger): one line at a level (kmerge). */
    @JvmStatic
    fun logWith(level: LogLevel, tag: String, message: String, error: Throwable?) = AppLogger.log(level, tag, message, error)

    /** The first n characters of text (StringsKt.take; NostrUtils.mentionText). */
    @JvmStatic
    fun truncate(n: Int, text: String): String = text.take(n)

    /** A field's primitive content as text (a JSON true reads "true"), or null when missing or JSON null (SignalingContinuation 1). */
    @JvmStatic
    fun stringField(obj: kotlinx.serialization.json.JsonObject, name: String): String? =
        (obj[name] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.content

    /**
     * The detail lines of a Marmot session status (SignalingContinuation 1): its relays, then its
     * log lines, as the status JSON lists them.
     */
    @JvmStatic
    fun statusDetails(obj: kotlinx.serialization.json.JsonObject): Sequence<String> = sequence {
        for (key in listOf("relays", "log")) {
            val entries = obj[key] as? kotlinx.serialization.json.JsonArray ?: continue
            for (entry in entries) {
                (entry as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.let { yield(it.content) }
            }
        }
    }

    /** The preferences file's content as a Registry snapshot. */
    suspend fun readPreferences(input: InputStream): Registry = Registry(PreferencesSerializer.readFrom(input.source().buffer()))

    // For HttpRequestCoroutine: Ktor's HttpMessageBuilder.contentType(): the request's Content-Type, or null.
    @JvmStatic
    fun getCharset(request: RequestBuilder): mp0? = request.headers.get("Content-Type")?.let(mp0::parse)
}
