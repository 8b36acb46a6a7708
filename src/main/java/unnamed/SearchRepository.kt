/*
 * Resolves an address or event reference into a preview card: relay events are fetched through the
 * data source, the newest matching event and its author's profile are chosen, and the result
 * becomes a titled, trimmed excerpt. lookup is the entry point. It returns a cached outcome when
 * one exists; otherwise it starts or joins a single shared fetch per key, run in the client's
 * scope under the throttle. fetchWithTimeout wraps resolveSearch, stores the outcome and clears
 * the pending entry. The cache and pending maps are shared state, and every shown access to them
 * happens while holding lock.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json

class SearchRepository(private val client: AppScope, private val dataSource: RequestSource) {
    /**
     * Supplies the timestamps stored with cache entries and used to judge when a cached miss has
     * expired.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    @JvmField val lock = AnnounceLock(23)
    /**
     * Insertion order doubles as recency order, because reads and writes remove a key and
     * re-insert it; putCached caps the map at 128 entries.
     */
    private val cache = LinkedHashMap<String, LookupEntry>()
    /**
     * Holds the running fetch for each key, so concurrent lookups of the same reference share one
     * request; fetchWithTimeout removes the entry when the fetch ends.
     */
    private val pending = HashMap<String, PendingLookup>()
    private val throttle = RateLimiter2(4)
    private val decoder = Json { ignoreUnknownKeys = true }

    fun getCached(id: String): ReferenceLookupResult? {
        // The entry is removed first so that re-inserting it moves it to the most-recent end; an
        // expired miss is simply left out.
        val cached = cache.remove(id)

        if (cached != null) {
            // Misses expire after five minutes; re-inserting keeps the map in least-recently-used order
            if (cached.value != ReferenceNotFound || clock() - cached.timestamp <= 5 * 60_000L) {
                cache[id] = cached
                return cached.value
            }
        }

        return null
    }

    fun putCached(id: String, value: ReferenceLookupResult) {
        // Assigning to an existing key would keep its old position in a LinkedHashMap, so the key
        // is removed first to make it the newest.
        cache.remove(id)
        cache[id] = LookupEntry(value, clock())

        // Evicts from the front, which holds the least recently used keys; inserting a 129th key
        // drops exactly one.
        while (cache.size > 128) {
            val oldest = cache.keys.firstOrNull() ?: break
            cache.remove(oldest)
        }
    }

    /** The event card's lookup: the cached outcome, else one shared fetch per key, at most four at a time. */
    suspend fun lookup(reference: EntityReference): ReferenceLookupResult {
        val key = reference.key
        // The cache check and the pending registration happen under one lock, so two callers
        // racing on a new key end up with the same deferred instead of two fetches.
        val running = synchronized(lock) {
            // synchronized is inline, so this returns from lookup itself with the cached value.
            getCached(key)?.let { return it }
            pending.getOrPut(key) {
                // Started in the client's scope rather than the caller's, so one caller being
                // cancelled does not cancel the fetch other callers are awaiting.
                client.async { throttle.withPermit { fetchWithTimeout(this@SearchRepository, reference) } }
            }
        }
        // Every caller sharing the key receives the same result; if the fetch was cancelled, await
        // rethrows that cancellation.
        return running.await()
    }

    companion object {
        suspend fun resolveSearch(repository: SearchRepository, reference: EntityReference): ReferenceLookupResult {
            val relays: List<String>
            val author: String?
            val filter: NostrFilter

            // Address references are queried by event id, and event references by author, kind and
            // d tag; any other reference type resolves to not found without a fetch.
            when (reference) {
                is AddressReference -> {
                    relays = NostrContentParser.INSTANCE.normalizeRelays(reference.relays)

                    filter = NostrFilter(
                        ids = listOf(reference.id)
                    )

                    author = reference.author
                }
                is EventReference -> {
                    author = reference.pubkey
                    relays = NostrContentParser.INSTANCE.normalizeRelays(reference.relays)

                    filter = NostrFilter(
                        authors = listOf(author),
                        kinds = listOf(reference.kind),
                        tags = Collections.singletonMap("d", listOf(reference.identifier))
                    )
                }
                else -> return ReferenceNotFound
            }

            // When the author is known, its profile query rides along in the same request, saving
            // a second round trip.
            val filters = listOfNotNull(filter, if (author != null) createQuery(author) else null)

            val events = repository.dataSource.fetchEvents(filters, relays, 8000L)

            // Relay results are re-checked against the reference, since a relay may return events
            // that don't match; the newest match by createdAt wins, and no match means not found.
            val event = if (reference is AddressReference) {
                events.mapNotNull {
                    if (
                        it.id.equals(reference.id, ignoreCase = true)
                        && (reference.author == null || it.pubkey.equals(reference.author, ignoreCase = true))
                        && (reference.kind == null || it.kind == reference.kind)
                    ) {
                        return@mapNotNull it
                    }

                    null
                }
            } else {
                if (reference is EventReference) {
                    events.mapNotNull {
                        if (
                            it.kind == reference.kind
                            && it.pubkey.equals(reference.pubkey, ignoreCase = true)
                            && (it.getTagValue("d") ?: "") == reference.identifier
                        ) {
                            return@mapNotNull it
                        }

                        null
                    }
                } else {
                    return ReferenceNotFound
                }
            }.maxByOrNull { it.createdAt } ?: return ReferenceNotFound


            val pubkey = event.pubkey
            // The profile is first looked for in the same batch, which contains it when the author
            // query was included.
            var profileEvent = findLatest(pubkey, events)

            // Without a known author the first query carried no profile filter, so fetch the profile separately
            if (profileEvent == null && author == null) {
                val profileFilters = listOf(createQuery(pubkey))
                val profileEvents = repository.dataSource.fetchEvents(profileFilters, relays, 8000L)
                profileEvent = findLatest(pubkey, profileEvents)
            }

            var profile: Profile2? = null
            if (profileEvent != null) {
                try {
                    profile = repository.decoder.decodeFromString(Profile2.serializer(), profileEvent.content)
                } catch (e: Throwable) {
                    // Unreadable profile metadata leaves the profile unset
                }
            }

            // The event's d tag, or empty when it has none, serves as the last-resort title for
            // the addressable kinds below.
            val identifier = event.getTagValue("d") ?: ""

            val tagLookup = EvictLambda(4, event)

            val content = event.content
            val kind = event.kind
            var action: PreviewAction = NoPreviewAction

            var summarySource: String
            val title: String?
            when (kind) {
                1 -> {
                    title = null
                    summarySource = content
                }
                30023 -> {
                    var articleTitle: String? = tagLookup("title") as String?
                    if (articleTitle == null) {
                        // The title tag wins; otherwise the identifier is clipped to 80
                        // characters, and an empty result leaves no title.
                        articleTitle = clipToLength(80, identifier).ifEmpty { null }
                    }

                    title = articleTitle
                    summarySource = event.getTagValue("summary") ?: content
                }
                30030 -> {
                    var setName = tagLookup("title") as String?

                    if (setName == null) {
                        setName = tagLookup("name") as String?
                    }

                    if (setName == null) {
                        setName = clipToLength(80, identifier)
                    }

                    // Falls back from title to name to identifier; an empty name gives the
                    // untitled label rather than a formatted one.
                    title = if (setName.isEmpty()) ChatStrings.emojiSetUntitled.text() else ChatStrings.emojiSetTitled.format(setName)

                    // Only tags with at least three entries whose first entry is "emoji" are
                    // counted, so the summary reads, for example, "12 emoji".
                    val emojiCount = event.tags.count { it.size >= 3 && it[0] == "emoji" }

                    summarySource = "$emojiCount emoji"

                    val pubkeyLower = pubkey.lowercase()

                    val eventReference = reference as? EventReference
                    // Relays are copied from the reference as given, not normalized; the event
                    // reference's relays are preferred when non-empty.
                    var setRelays = eventReference?.let { it.relays } ?: emptyList()

                    if (setRelays.isEmpty()) {
                        val addressReference = reference as? AddressReference
                        setRelays = addressReference?.let { it.relays } ?: emptyList()
                    }

                    val address = EmojiSetAddress(setRelays, pubkeyLower, identifier)
                    action = EmojiSetPreviewAction(address)
                }
                30063 -> {
                    var packageName = tagLookup("name") as String?
                    if (packageName == null) {
                        packageName = clipToLength(80, identifier.substringBefore('@')).ifEmpty { null }
                    }

                    var version = tagLookup("version") as String?
                    if (version == null) {
                        version = clipToLength(40, identifier.substringAfter('@', ""))
                            .ifEmpty { null }
                    }

                    // Normalizes the version to one leading v, so "1.2" and "v1.2" both produce
                    // the title "pkg v1.2".
                    val nameWithVersion = listOfNotNull(packageName, if (version != null) version.removePrefix("v").let { "v".plus(it) } else null).joinToString(" ")

                    title = if (nameWithVersion.isEmpty()) null else nameWithVersion
                    summarySource = content
                }
                30311 -> {
                    var streamTitle = tagLookup("title") as String?

                    if (streamTitle == null) {
                        streamTitle = clipToLength(80, identifier).ifEmpty { null }
                    }

                    val status = tagLookup("status") as String?

                    val streamSummary = event.getTagValue("summary")

                    // Joins status and sanitized summary, e.g. "live · Talk"; if both are absent,
                    // the summary is empty.
                    summarySource = listOfNotNull(status, if (streamSummary == null)
                        null
                    else
                        sanitizeText(streamSummary).ifEmpty { null }
                    ).joinToString(" · ")

                    title = streamTitle

                }
                32267 -> {
                    val appName = tagLookup("name") as String?

                    var appTitle = appName ?: tagLookup("title") as String?
                    if (appTitle == null) {
                        appTitle = clipToLength(80, identifier).ifEmpty { null }
                    }

                    title = appTitle
                    summarySource = event.getTagValue("summary") ?: content
                }
                else -> {
                    // Other kinds in 30000..39999 fall back to their d-tag as title
                    val fallbackTitle: String? = if (kind in 30000..39999) clipToLength(80, identifier).ifEmpty { null } else null
                    title = fallbackTitle
                    summarySource = ""
                }
            }

            // Blank lines are dropped before the first three are taken, so the excerpt has no
            // empty gaps.
            val lines = sanitizeText(summarySource).split('\n').filter { !it.isBlank() }
            var excerpt = lines.take(3).joinToString("\n")
            var truncated = false

            // More than three non-blank lines, e.g. five, also marks the excerpt as cut, even when
            // it fits within 280 characters.
            if (lines.size > 3) {
                truncated = true
            }

            if (excerpt.length > 280) {
                // Cut to 280 characters, with trailing whitespace trimmed before the ellipsis is
                // added.
                excerpt = excerpt.take(280).trimEnd()
                truncated = true
            }

            val preview = if (truncated) excerpt + "…" else excerpt
            val previewKind = event.kind

            val kindLabel = describeErrorCode(previewKind)
            // The body keeps up to 2000 characters of the full sanitized summary, including the
            // blank lines that the excerpt drops.
            val bodyText = sanitizeText(summarySource).take(2000)
            val body = bodyText.ifEmpty {
                preview
            }
            val authorLower = pubkey.lowercase()
            val createdAt = event.createdAt

            val eventPreview = EventPreview(previewKind, kindLabel, title, preview, body, authorLower, createdAt, action)
            val decodedProfile = profile
            val profileName = decodedProfile?.preferredName()
            val clippedName = profileName?.let { clipToLength(80, it) }
            // A profile name that clips to an empty string counts as no name.
            val displayName = if (clippedName?.isNotEmpty() == true) clippedName else null
            val picture = decodedProfile?.picture
            val trimmedPicture = picture?.let { it.trim() }
            // Only a trimmed https URL of at most 2048 characters is kept as the picture.
            val validPicture = if (trimmedPicture != null && trimmedPicture.startsWith("https://") && trimmedPicture.length <= 2048) {
                trimmedPicture
            } else {
                null
            }

            return ResolvedReference(eventPreview, displayName, validPicture)
        }

        suspend fun fetchWithTimeout(repository: SearchRepository, reference: EntityReference): ReferenceLookupResult {
            val key = reference.key

            try {
                // A timeout yields null, which becomes not found and is cached like any other
                // miss, so it is retried only after five minutes.
                val result = withTimeoutOrNull(10_000L) {
                    resolveSearch(repository, reference)
                } ?: ReferenceNotFound

                // The result is stored and the pending entry removed under one lock, so a new
                // lookup sees either the running fetch or the cached result, never neither.
                synchronized(repository.lock) {
                    repository.putCached(key, result)
                    repository.pending.remove(key)
                }

                return result
            } catch (e: CancellationException) {
                synchronized(repository.lock) {
                    repository.pending.remove(key)
                }

                throw e
            } catch (e: Exception) {
                // Any other failure is cached as a miss, which expires like a timeout.
                val fallback: ReferenceLookupResult = ReferenceNotFound

                synchronized(repository.lock) {
                    repository.putCached(key, fallback)
                    repository.pending.remove(key)
                }

                return fallback
            }
        }

        /**
         * Builds a filter for kind 0 events by the lowercased author, whose content resolveSearch
         * decodes as profile metadata.
         */
        fun createQuery(str: String): NostrFilter {
            return NostrFilter(
                authors = listOf(str.lowercase()),
                kinds = listOf(0)
            )
        }

        /**
         * Returns the newest kind 0 event by the given pubkey, compared case-insensitively, or
         * null if there is none.
         */
        fun findLatest(str: String, list: List<NostrEvent2>): NostrEvent2? {
            return list
                .filter { it.kind == 0 && it.pubkey.equals(str, ignoreCase = true) }
                .maxByOrNull { it.createdAt }
        }
    }
}
