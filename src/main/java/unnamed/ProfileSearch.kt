/*
 * Resolves, caches and republishes profile metadata events for public keys. metadata reads an
 * in-memory cache, then a JSON file per key under cacheDirectory, and queries relays only when
 * nothing is cached or force is set. fetchMetadata is a last resort that first finds the author's
 * write relays. updatePicture and lookup merge new fields into the newest known profile content,
 * sign it through the given AccountApi, publish it, and write it back to both caches. Construction
 * registers metadata as TranslationRegistry's lookup function.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.NostrEvent2 as Event
import unnamed.NostrFilter as Query

/**
 * Holds one relay pool, one file store and one chat context. The file store is also exposed as
 * fileSystem, and every cache path is resolved under cacheDirectory.
 */
class ProfileSearch(
    val relayPool: RelayPool,
    val database: LocalDatabase,
    val cacheDirectory: CacheDirectory,
    val chat: ChatContext,
) {
    /**
     * Lenient decoder shared by decode and both cache-file helpers, so content or cached events
     * with extra keys still parse.
     */
    @JvmField val json = Json { ignoreUnknownKeys = true }
    /**
     * Keyed by the public key exactly as callers pass it, with no lowercasing. metadata,
     * updatePicture and lookup store the winning event here before writing the file copy.
     */
    val memoryCache = MemoryCache<String, Event>(0)

    init {
        try {
            // A failure to create the directory is ignored here; later reads and writes then fail
            // quietly inside their own try blocks.
            database.createDirectories(cacheDirectory)
        } catch (e: Throwable) {
        }
        // The lambda captures this instance, so registry lookups go through this object's caches
        // and relays.
        TranslationRegistry.instance = { pubkey: String -> metadata(pubkey) }
    }

    /**
     * Relays fetchMetadata asks for relay lists. While this list is empty, fetchMetadata returns
     * null without any network call.
     */
    var pending: List<String> = emptyList()
    /**
     * Holds lowercased keys already sent through fetchMetadata. It is bounded by the given
     * capacity, so a key is retried there only after being evicted.
     */
    val recent = RecentQueries(2000)

    /** The cache's file store under the name the Java cache lambdas read it by (StateMachineContinuation 15). */
    @JvmField val fileSystem: LocalDatabase = database

    /**
     * A 64-character lowercase hex key becomes "<key>.json" directly. Any other key, including
     * uppercase hex, is hashed with SHA-256 and hex-encoded, which also gives a 64-character name.
     */
    fun pathFor(s: String): CacheDirectory {
        val c = this.cacheDirectory
        // Keys that already look like a lowercase hex digest are used as file names directly.
        if (s.length == 64 && s.all { it in '0'..'9' || it in 'a'..'f' }) {
            return c.resolve("$s.json")
        }
        val digest = Sha256.hash(s.encodeToByteArray())
        val hex = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Masking with 0xff turns a negative byte into 0..255. For example, byte -85 becomes
            // 171, whose high nibble 10 gives 'a' and low nibble 11 gives 'b'.
            hex.append("0123456789abcdef"[(b.toInt() and 0xff) ushr 4])
            hex.append("0123456789abcdef"[b.toInt() and 0xf])
        }
        return c.resolve("$hex.json")
    }

    /** cachedProfile under the profile card's spelling (UiUtils). */
    fun getCachedProfile(pubkey: String): ProfileMetadata? = cachedProfile(pubkey)

    /**
     * Reads only the in-memory entries map, with no disk or relay access. Returns null both for a
     * missing key and for content that fails to decode.
     */
    fun cachedProfile(s: String): ProfileMetadata? {
        val fu = memoryCache.entries[s] ?: return null
        return decode(fu)
    }

    /**
     * Asks the pool with a single filter and keeps the reply with the largest createdAt. Returns
     * null when no event comes back.
     */
    suspend fun newestEvent(query: Query): Event? {
        val events = relayPool.query(listOf(query), 8000L)
        return events.maxByOrNull { it.createdAt }
    }

    /**
     * Passes the newest kind 3 event to chat even when it is null, then wraps whatever chat
     * reports as this key's follows.
     */
    suspend fun fetchProfileByName(i: String): Any? {
        val fu = newestEvent(Query(authors = listOf(i), kinds = listOf(3), limit = 1))
        chat.accept(fu)
        return ContactResult.of(chat.followsOf(i))
    }

    /**
     * Returns the decoded cached event from memory or disk unless force is set. Otherwise it
     * queries the relays RelaySelector picks from the hints, or the pool when it picks none.
     * fetchMetadata runs only if both the relays and the caches came up empty. Whichever event has
     * the newer createdAt wins, so an older relay reply cannot replace a newer cached event.
     */
    suspend fun metadata(g: String, force: Boolean = false, relays: List<String> = emptyList()): ProfileMetadata? {
        var cached = memoryCache.get(g)
        if (cached == null) {
            cached = readCachedEvent(g)
            if (cached != null) {
                memoryCache.store(g, cached)
            }
        }
        if (cached != null) {
            // The cached event is published even when force later replaces it with a newer one.
            TranslationRegistry.publish(cached)
        }
        if (cached != null && !force) {
            return decode(cached)
        }
        val query = Query(authors = listOf(g), kinds = listOf(0), limit = 1)
        val hintRelays = RelaySelector.select(relays)
        var fetched: Event? = if (hintRelays.isEmpty()) {
            newestEvent(query)
        } else {
            // Hinted replies are narrowed to kind 0 from this author, comparing keys
            // case-insensitively.
            relayPool.fetch(listOf(query), 8000L, hintRelays, 400L).events
                .filter { it.kind == 0 && it.pubkey.equals(g, ignoreCase = true) }
                .maxByOrNull { it.createdAt }
        }
        if (fetched == null && cached == null) {
            fetched = fetchMetadata(g)
        }
        // Example: cached createdAt 100 and fetched 120 keeps the fetched event. With fetched
        // null, the cached event is stored and rewritten unchanged.
        val latest = listOfNotNull(cached, fetched).maxByOrNull { it.createdAt } ?: return null
        memoryCache.store(g, latest)
        TranslationRegistry.publish(latest)
        writeCachedEvent(latest, g)
        return decode(latest)
    }

    /**
     * Returns the entries of the key's newest kind 10002 event, or an empty list when none
     * arrives.
     */
    suspend fun profile(g: String): List<RelayEntry> {
        val fu = newestEvent(Query(authors = listOf(g), kinds = listOf(10002), limit = 1))
            ?: return emptyList()
        return fu.relayEntries()
    }

    // Looks the profile up on the author's own write relays, found through the lookup relays.
    suspend fun fetchMetadata(i: String): Event? {
        // Lowercasing makes differently cased spellings of a key share one entry. The
        // check-and-insert runs under recent.lock, so concurrent callers cannot both pass for the
        // same key.
        val relays = this.pending
        if (relays.isEmpty()) return null
        val key = i.lowercase(Locale.ROOT)
        val firstLookup = synchronized(recent.lock) {
            val keys = recent.keys
            if (!keys.add(key)) {
                false
            } else {
                // Forget the oldest key once the capacity is exceeded.
                if (keys.size > recent.capacity) {
                    // Drops the first element the set iterates, keeping the size at capacity. With
                    // capacity 2000, the 2001st distinct key evicts one entry.
                    val iterator = keys.iterator()
                    iterator.next()
                    iterator.remove()
                }
                true
            }
        }
        // A repeated key returns null here even if the earlier attempt found nothing.
        if (!firstLookup) return null
        val relayLists = relayPool.fetch(
            listOf(Query(authors = listOf(i), kinds = listOf(10002), limit = 1)),
            8000L,
            relays,
            400L,
        )
        val relayList = relayLists.events
            .filter { it.kind == 10002 && it.pubkey.equals(i, ignoreCase = true) }
            .maxByOrNull { it.createdAt }
        // Only write-marked entries count. Duplicates and URLs RelayUrls rejects are dropped
        // before the cap, so at most three relays are asked for the profile.
        val writeRelays = (relayList?.relayEntries() ?: emptyList())
            .filter { it.write }
            .map { it.url }
            .distinct()
            .filter { RelayUrls.isValid(it) }
            .take(3)
        if (writeRelays.isEmpty()) return null
        val result = relayPool.fetch(
            listOf(Query(authors = listOf(i), kinds = listOf(0), limit = 1)),
            8000L,
            writeRelays,
            400L,
        )
        return result.events
            .filter { it.kind == 0 && it.pubkey.equals(i, ignoreCase = true) }
            .maxByOrNull { it.createdAt }
    }

    /**
     * Invalid or mismatched JSON yields null instead of an exception.
     */
    fun decode(fu: Event): ProfileMetadata? {
        return try {
            json.decodeFromString(ProfileMetadata.serializer(), fu.content)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sets only the picture field to k, keeping the other fields and the previous tags. It returns
     * null if signing fails or the existing content is not a JSON object.
     */
    suspend fun updatePicture(i: AccountApi, j1: String, k: String): ProfileMetadata? {
        val m = relayPool.fetch(listOf(Query(authors = listOf(j1), kinds = listOf(0))))
        val local = memoryCache.get(j1) ?: readCachedEvent(j1)
        val latest = (m.events.filter { it.pubkey == j1 && it.kind == 0 } + listOfNotNull(local))
            .maxByOrNull { it.createdAt }
        // No event and no responding relay means nothing is known, so nothing is published. An
        // empty answer from a relay that did respond starts from an empty object.
        if (latest == null && m.respondedRelays.isEmpty()) return null
        val s: String? = try {
            // Blank content is treated like no content, so a fresh object is built.
            val raw = latest?.content?.takeUnless { it.isBlank() }
            val existing = raw?.let { Json.parseToJsonElement(it) as? JsonObject }
            if (raw != null && existing == null) {
                // Existing content is not a JSON object; leave it untouched.
                null
            } else {
                val map = LinkedHashMap<String, JsonElement>()
                if (existing != null) {
                    for ((key, value) in existing) {
                        map[key] = value
                    }
                }
                map["picture"] = JsonPrimitive(k)
                JsonObject(map).toString()
            }
        } catch (e: Exception) {
            null
        }
        if (s == null) return null
        val event = Event.create(j1, 0, s, latest?.tags ?: emptyList())
        val signed = i.sign(event) ?: return null
        relayPool.publish(signed)
        memoryCache.store(j1, signed)
        TranslationRegistry.publish(signed)
        writeCachedEvent(signed, j1)
        return decode(signed)
    }

    /** lookup as its frame ProfileSearchContinuation re-enters it (api, pubkey, headers, items, completion). */
    suspend fun search(i: AccountApi, j1: String, k: Map<String, String>, l: LinkedHashMap<String, String>) = lookup(i, j1, k, l)

    /**
     * Follows the same flow as updatePicture, but for several fields. An empty k returns null
     * before any fetch. l maps emoji shortcodes to image URLs for newly referenced emoji.
     */
    suspend fun lookup(i: AccountApi, j1: String, k: Map<String, String>, l: LinkedHashMap<String, String>): ProfileMetadata? {
        if (k.isEmpty()) return null
        val m = relayPool.fetch(listOf(Query(authors = listOf(j1), kinds = listOf(0))))
        val local = memoryCache.get(j1) ?: readCachedEvent(j1)
        val latest = (m.events.filter { it.pubkey == j1 && it.kind == 0 } + listOfNotNull(local))
            .maxByOrNull { it.createdAt }
        if (latest == null && m.respondedRelays.isEmpty()) return null
        val s: String? = try {
            val raw = latest?.content?.takeUnless { it.isBlank() }
            val existing = raw?.let { Json.parseToJsonElement(it) as? JsonObject }
            if (raw != null && existing == null) {
                // Existing content is not a JSON object; leave it untouched.
                null
            } else {
                val map = LinkedHashMap<String, JsonElement>()
                if (existing != null) {
                    for ((key, value) in existing) {
                        // Keys in k never carry over, so a blank value removes the field. Example:
                        // existing {name:a, about:b} with k {about:"", website:w} yields {name:a,
                        // website:w}.
                        if (!k.containsKey(key)) {
                            map[key] = value
                        }
                    }
                }
                for ((key, value) in k) {
                    if (!value.isBlank()) {
                        map[key] = JsonPrimitive(value)
                    }
                }
                JsonObject(map).toString()
            }
        } catch (e: Exception) {
            null
        }
        if (s == null) return null
        var tags: List<List<String>> = latest?.tags ?: emptyList()
        // Text fields changed: keep only the emoji tags still referenced and add the newly used ones.
        if (k.keys.any { it == "name" || it == "display_name" || it == "about" }) {
            val nameAndAbout: Pair<String?, String?> = try {
                val obj = Json.parseToJsonElement(s) as? JsonObject
                val names = listOfNotNull(
                    ProfileJson.stringField(obj, "name"),
                    ProfileJson.stringField(obj, "display_name"),
                ).joinToString("\n")
                Pair(if (names.isEmpty()) null else names, ProfileJson.stringField(obj, "about"))
            } catch (e: Exception) {
                Pair(null, null)
            }
            val text = listOfNotNull(nameAndAbout.first, nameAndAbout.second).joinToString("\n")
            // Shortcodes are taken from group 1 of the pattern, matched over the new name,
            // display_name and about text.
            val used = EmojiPatterns.shortcode.findAll(text).map { it.groupValues[1] }.toSet()
            val kept = tags.filter {
                // Non-emoji tags pass through; an emoji tag survives only if its code is still
                // used. Example: used {wave} keeps [emoji,wave,url] and drops [emoji,cat,url].
                it.isEmpty() || it[0] != "emoji" || it.size >= 2 && used.contains(it[1])
            }
            val present = kept.filter { it.size >= 3 && it[0] == "emoji" }.map { it[1] }.toSet()
            // A used code with no kept three-element emoji tag gets one only if l maps it to a URL
            // that MediaUrls accepts; other codes get no tag.
            val added = used.filter { !present.contains(it) }.mapNotNull { code ->
                l[code]?.takeIf { MediaUrls.isValid(it) }?.let { listOf("emoji", code, it) }
            }
            tags = kept + added
        }
        val event = Event.create(j1, 0, s, tags)
        val signed = i.sign(event) ?: return null
        relayPool.publish(signed)
        memoryCache.store(j1, signed)
        TranslationRegistry.publish(signed)
        writeCachedEvent(signed, j1)
        return decode(signed)
    }

    /**
     * Missing, unreadable or malformed files all yield null, with the file read moved to the IO
     * dispatcher.
     */
    private suspend fun readCachedEvent(pubkey: String): Event? = withContext(Dispatchers.IO) {
        try {
            json.decodeFromString(Event.serializer(), database.readText(pathFor(pubkey)))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Write failures are swallowed, so the memory cache can hold an event the file lacks.
     */
    private suspend fun writeCachedEvent(event: Event, pubkey: String) {
        withContext(Dispatchers.IO) {
            try {
                database.writeText(pathFor(pubkey), json.encodeToString(Event.serializer(), event))
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /** pathFor as the Java cache lambdas call it (static, the search first). */
        @JvmStatic
        fun pathFor(search: ProfileSearch, key: String): CacheDirectory = search.pathFor(key)
    }
}
