package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The app's own parts of SuspendTaskCoroutine's cases, as the case bodies use them.

// Case 2: an operation run while two progress indicators show.

/** An operation's outcome as the progress screen shows it. */
interface OperationResult {
    fun isSuccess(): Boolean
}

/** A pending operation that can be run to its outcome (suspends until it ends). */
interface RunnableOperation : PendingOperation {
    suspend fun run(): OperationResult
}

suspend fun PendingOperation.run(): OperationResult = (this as RunnableOperation).run()

/** The indicator's job while the operation runs (variants 23 and 24); the stand-in UI does not animate. */
class ProgressTask(
    @JvmField val indicator: ProgressBarState,
    @JvmField val completion: Any?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

fun ResultCallback.onSuccess() = onResult(true)

fun ResultCallback.onFailure() = onResult(false)

// Case 3: a mini app shared in a chat is fetched, read and launched.

/** The shared mini app (its blob's URL, hash, name ...): the message's MiniappInfo. */
typealias MiniAppEntry = MiniappInfo

/** The file name the mini app was shared under. */
val MiniappInfo.fileName: String get() = name

/** The message that carried the mini app. */
typealias MiniAppSource = MessageUi

/** The chat screen's model as the mini app launch uses it. */
interface MiniAppViewModel {
    /** Null, MiniAppReady or MiniAppError. */
    val miniAppState: MutableStateFlow<Any?>
    val graph: MiniAppGraph
    val session: MiniAppSession
    val library: MiniAppLibrary
}

interface MiniAppGraph {
    val blossom: MiniAppBlobs
    fun accounts(): Flow<List<MiniAppAccount>>
}

/** The Blossom side: the blob of a shared mini app, checked against its hash (and decrypted); null when no server has it. */
interface MiniAppBlobs {
    suspend fun downloadVerified(entry: MiniAppEntry): ByteArray?
}

interface MiniAppAccount {
    val pubkey: String
    fun displayName(): String?
}

interface MiniAppSession {
    val currentPubkey: StateFlow<*>

    /** The flush of the given items FlushJob runs (ChatViewModel.session): body not in the tree. */
    fun flush(items: List<Any?>): Unit = throw UnsupportedOperationException("MiniAppSession.flush: body not in the tree")
}

/** The local mini app library. */
interface MiniAppLibrary {
    suspend fun install(name: String, bytes: ByteArray, icon: ByteArray?, manifest: String?)
}

object BackgroundWork {
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.IO
}

/** A read .xdc bundle: its files by name, the manifest's name, the icon's bytes and file name. */
class AppBundle(
    @JvmField val files: Map<String, ByteArray>,
    @JvmField val name: String?,
    @JvmField val icon: ByteArray?,
    @JvmField val iconName: String?,
) {
    /** The bundle's fourth value as the launch stores it with the app (the icon's file name). */
    val manifest: String? get() = iconName
}

/** Variant 1: reads the bundle's bytes (AppBundleReader.readBundle) off the main thread. */
class BundleTask(
    @JvmField val bytes: ByteArray,
    @JvmField val completion: Any?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> AppBundle {
    override suspend fun invoke(scope: CoroutineScope): AppBundle = AppBundleReader.readBundle(bytes)
}

/** A launched mini app: its id, bundle, bridge handler, the user's npub and display name. */
class MiniAppReady(
    @JvmField val appId: String,
    @JvmField val bundle: AppBundle,
    @JvmField val handler: Any?,
    @JvmField val npub: String,
    @JvmField val displayName: String,
)

class MiniAppError(@JvmField val message: String)

// Case 4: a search over the search relays.

/** The relay search as SearchTaskCoroutine's case 4 reads it (its screen's other members are its owner's). */
interface SearchRequest {
    val query: String
    val enabled: AtomicReference<Any?>
    val client: Any?
    val timeoutMillis: Long
    val relays: List<String>

    /** The add-set screen's state (an AddSetConfig while editing): EventHandler kind 5 writes the typed input into it. */
    val state: StateHolder

    /** Runs the search again with the current input (the add-set screen's submit: FunctionDispatcher kind 11). */
    fun refresh()

    /** Stops the running search, whose job [enabled] holds (DispatchTask3 kind 20, before the add action runs). */
    fun cancel() {
        (enabled.getAndSet(null) as? kotlinx.coroutines.Job)?.cancel()
    }

    /** Drops the search's results (ContinuationDispatcher kind 9): a search holds them only while it runs, so it stops. */
    fun clearResults() {
        cancel()
    }
}

/**
 * A search's outcome: the relay search's summary, items and whether a relay hit its limit (case 4); SearchSuspend kind 1
 * reads another search's status, the names it matched and its detail.
 */
class SearchResult(@JvmField val summary: String, @JvmField val items: List<Any?>, @JvmField val limitReached: Boolean) {
    @JvmField var status: SearchStatus = SearchStatus.MATCHED
    @JvmField var names: List<String> = emptyList()
    @JvmField var detail: String = summary

    /** SearchResult(status, names, detail) with Kotlin's defaults mask: bit 1 no names, bit 2 no detail. */
    constructor(status: SearchStatus, names: List<String>?, mask: Int) : this("", emptyList(), false) {
        this.status = status
        this.names = if (mask and 2 != 0 || names == null) emptyList() else names
    }
}

class RelayResult(@JvmField val relay: String, @JvmField val outcome: Any?)

class RelayOutcome(@JvmField val events: List<Any?>, @JvmField val limitReached: Boolean)

class RankedResults(@JvmField val items: List<Any?>)

// The search's filter, per-relay query, ranking and summary: a search for profiles (kind 0) whose names hold every term.

/** How many profiles one relay is asked for. */
const val SEARCH_LIMIT = 500

object SearchFilters {
    /** The relays are asked for profiles (kind 0, the newest [SEARCH_LIMIT]); the terms are matched here (SearchRanker). */
    @JvmStatic
    fun build(query: String, terms: List<String>): Any = NostrFilter(null, null, listOf(0), emptyMap<String, List<String>>(), null, SEARCH_LIMIT)
}

object SearchRanker {
    /**
     * The newest profile of each key whose name, display name or NIP-05 address holds every term (ignoring case), as
     * NamedItem2 (key, name, picture): a name equal to the query first, then one starting with it, then the others; the
     * newer first within each.
     */
    @JvmStatic
    fun rank(query: String, events: List<Any?>, terms: List<String>): RankedResults {
        val wanted = query.trim().lowercase(java.util.Locale.ROOT)
        val newest = events.map { it as NostrEvent2 }.filter { it.kind == 0 }
            .groupBy { it.pubkey.lowercase(java.util.Locale.ROOT) }.values.map { list -> list.maxBy { it.createdAt } }
        val ranked = newest.mapNotNull { event ->
            val fields = runCatching { kotlinx.serialization.json.Json.parseToJsonElement(event.content) as? kotlinx.serialization.json.JsonObject }.getOrNull()
                ?: return@mapNotNull null
            fun field(name: String) = (fields[name] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content?.takeIf { it.isNotBlank() }
            val names = listOfNotNull(field("display_name"), field("name"), field("nip05"))
            val lowered = names.map { it.lowercase(java.util.Locale.ROOT) }
            if (names.isEmpty() || !terms.all { term -> lowered.any { it.contains(term) } }) return@mapNotNull null
            val score = when {
                lowered.any { it == wanted } -> 0
                lowered.any { it.startsWith(wanted) } -> 1
                else -> 2
            }
            Triple(score, event, NamedItem2(event.pubkey.lowercase(java.util.Locale.ROOT), names[0], field("picture")))
        }.sortedWith(compareBy<Triple<Int, NostrEvent2, NamedItem2>> { it.first }.thenByDescending { it.second.createdAt })
        return RankedResults(ranked.map { it.third })
    }
}

/** One relay's answer to the search filter: its events, and whether it sent as many as the filter's limit. */
class RelayQuery(
    @JvmField val relay: String,
    @JvmField val client: Any?,
    @JvmField val filter: Any,
    @JvmField val timeoutMillis: Long,
    @JvmField val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val filter = filter as NostrFilter
        val answer = (client as RelayPool).query(listOf(filter), timeoutMillis, listOf(relay))
        return RelayOutcome(answer.events, filter.limit != null && answer.events.size >= filter.limit)
    }
}

/** The summary's part for one relay: how many of the ranked profiles it sent ("+" when it hit the limit). */
class ResultFormatter(@JvmField val variant: Int, @JvmField val ranked: RankedResults) : (RelayResult) -> CharSequence {
    override fun invoke(result: RelayResult): CharSequence {
        val outcome = result.outcome as RelayOutcome
        val keys = ranked.items.map { (it as NamedItem2).key }.toSet()
        val found = outcome.events.map { (it as NostrEvent2).pubkey.lowercase(java.util.Locale.ROOT) }.toSet().count { it in keys }
        return result.relay + ": " + found + if (outcome.limitReached) "+" else ""
    }
}
