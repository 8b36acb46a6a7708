package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

// The names of CacheFetchJob.kt (SessionJob: a session's tasks and its update stream; CacheFetchJob:
// the filtered fetch-then-follow of group events). The engine behind them (the session store, the
// feed repository and its relay client) is not in the tree: its parts are the interfaces below.

/** Loads events ahead of need for a session (SessionJob's optional task). */
interface Prefetcher {
    suspend fun run(sink: EventSink)
}

/** A session's stored state; its task keeps the store in step with the sink, and applies updates. */
interface SessionStore {
    suspend fun run(sink: EventSink)

    suspend fun applyUpdate(update: Any?, collector: UpdateCollector)
}

/** A session's settings. */
interface SessionSettings

/** Finds a profile for a pubkey. */
interface ProfileLookup

/** Which events a feed shows. */
interface FeedFilter

/** The user's feed preferences. */
interface UserPreferences

/** SessionJob's tasks: 5 runs the session store, 6 the prefetcher, each with the sink. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SessionTask(target: Any, sink: EventSink, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        5 -> (target as SessionStore).run(sink)
        6 -> (target as Prefetcher).run(sink)
        else -> throw IllegalStateException("SessionTask kind $kind")
    }
}

/** What a session's updates are applied within: its store, settings, sink and scope. */
class ConversationContext(
    val store: SessionStore,
    val settings: SessionSettings,
    val sink: EventSink,
    val scope: CoroutineScope,
)

/** Collects a session's update stream: each update goes to the session store with this collector's parts. */
class UpdateCollector(
    val store: SessionStore,
    val formatter: ContentFormatter,
    val sink: EventSink,
    val profiles: ProfileLookup,
    val context: ConversationContext,
    val settings: SessionSettings,
    val feedFilter: FeedFilter,
    val preferences: UserPreferences,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = store.applyUpdate(value, this)
}

/** Which group events a feed wants (the spec its filters are built from). */
interface FilterSpec

/** A fetch of events: the events and the groups whose fetch did not complete. */
class FeedFetch(val events: List<NostrEvent2>, val incomplete: Set<String>)

/** The relay side of a feed: a bounded fetch and a live subscription. */
interface FeedClient {
    suspend fun fetch(filters: List<NostrFilter>, timeoutMillis: Long): FeedFetch

    fun subscribe(filters: List<NostrFilter>): Flow<NostrEvent2>
}

/** The feed repository CacheFetchJob drives: its filters (under mutex), the groups' since values, its client, its events. */
interface EventRepository {
    val mutex: Mutex
    var groupSince: Map<String, Long?>
    val client: FeedClient

    fun loadFilters(spec: FilterSpec): List<NostrFilter>

    fun buildFilters(spec: FilterSpec, groups: Set<String>, incomplete: Set<String>): List<NostrFilter>

    fun applyFilters(filters: List<NostrFilter>)

    suspend fun handleEvent(event: NostrEvent2)
}

/** Orders events oldest first, then by id. */
@Suppress("UNUSED_PARAMETER")
class EventComparator(kind: Int) : Comparator<NostrEvent2> {
    override fun compare(a: NostrEvent2, b: NostrEvent2): Int =
        if (a.createdAt != b.createdAt) a.createdAt.compareTo(b.createdAt) else a.id.compareTo(b.id)
}

/** Hands each followed event to the repository. */
@Suppress("UNUSED_PARAMETER")
class RepositoryCollector(val repository: EventRepository, kind: Int) : FlowCollector<NostrEvent2> {
    override suspend fun emit(value: NostrEvent2) = repository.handleEvent(value)
}

/** A filter's tag conditions typed as the Kotlin callers read them (NostrFilter.tags is a raw Map): letter -> values. */
@Suppress("UNCHECKED_CAST")
val NostrFilter.tagLists: Map<String, List<String>>
    get() = (tags ?: emptyMap<String, List<String>>()) as Map<String, List<String>>
