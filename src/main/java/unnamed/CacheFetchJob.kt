package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

// Starts the session tasks in the given scope, then collects the update stream, which never ends.
internal class SessionJob(
    private val prefetcher: Prefetcher?,
    private val sessionStore: SessionStore,
    private val settings: SessionSettings,
    private val sink: EventSink,
    private val updates: SharedFlow<*>,
    private val formatter: ContentFormatter,
    private val profiles: ProfileLookup,
    private val feedFilter: FeedFilter,
    private val preferences: UserPreferences,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // UNDISPATCHED runs the store task on the current thread up to its first suspension, so it
        // has begun before the prefetch task and the collector are set up.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = SessionTask(sessionStore, sink, null, 5))
        if (prefetcher != null) {
            scope.launch(block = SessionTask(prefetcher, sink, null, 6))
        }
        val context = ConversationContext(sessionStore, settings, sink, scope)
        // The shared flow never completes, so this call never returns, which is why invoke returns
        // Nothing.
        updates.collect(
            UpdateCollector(sessionStore, formatter, sink, profiles, context, settings, feedFilter, preferences)
        )
    }
}

// On every non-empty change set: reloads the filters, fetches their events (8 s timeout),
// hands them to the repository in order, re-requests unfinished groups and then follows the live stream.
internal class CacheFetchJob(
    private val repository: EventRepository,
    private val scope: CoroutineScope,
    private val spec: FilterSpec,
) : suspend (Set<*>) -> Unit {

    override suspend fun invoke(changed: Set<*>) {
        if (changed.isEmpty()) return
        val filters: List<NostrFilter> = repository.mutex.withLock { repository.loadFilters(spec) }
        if (filters.isEmpty()) return
        // Group id ("h" tag) -> since of the filter that names it.
        repository.groupSince = filters.flatMap { filter ->
            (filter.tagLists["h"] ?: emptyList()).map { Pair(it, filter.since) }
        }.toMap()
        // runCatching turns any failure or timeout into null, which counts as no events and no
        // incomplete groups; the live subscription still follows.
        val result = scope.runCatching { repository.client.fetch(filters, 8000L) }.getOrNull()
        // Events reach the repository in EventComparator order, not arrival order.
        for (event in (result?.events ?: emptyList()).sortedWith(EventComparator(0))) {
            repository.handleEvent(event)
        }
        val incomplete = result?.incomplete ?: emptySet()
        if (incomplete.isNotEmpty()) {
            repository.mutex.withLock {
                repository.applyFilters(repository.buildFilters(spec, repository.groupSince.keys, incomplete))
            }
        }
        // Suspends for as long as the subscription keeps emitting.
        repository.client.subscribe(filters).collect(RepositoryCollector(repository, 1))
    }
}
