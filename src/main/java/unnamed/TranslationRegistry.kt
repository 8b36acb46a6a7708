/*
 * Keeps a per-pubkey map of string pairs in a MutableStateFlow, filled from kind-0 events. A
 * settable handler is asked to fetch uncached keys, and cache is the same flow as cacheState.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

object TranslationRegistry {
    @JvmField
    var handler: TranslationHandler? = null

    @JvmField
    val cacheState = MutableStateFlow<Map<String, Map<String, String>>>(emptyMap())

    @JvmField
    val cache = cacheState

    suspend fun prefetchTranslation(s: String, s1: String) {
        if (!tc5.s0(s1, ':')) return
        val map = cacheState.value
        val key = s.lowercase(Locale.ROOT)
        // Keys are lowercased, so "AbC" and "abc" share one entry. A null handler skips the fetch,
        // and its failures are swallowed.
        val remove = map.containsKey(key)
        if (!remove) {
            try {
                handler?.fetchTranslation(s)
            } catch (th: Throwable) {
            }
        }
    }

    fun updateCachedLocale(event: NostrEvent2) {
        val kind = event.kind
        // Only kind 0 passes, so the when always takes its first branch.
        if (kind != 0) return
        val s = event.pubkey.lowercase(Locale.ROOT)
        val map: Map<String, String> = when (kind) {
            0 -> {
                val map1 = LinkedHashMap<String, String>()
                val list = UrlListParser.parseLinks(event)
                for (item in list) {
                    val bu = item as Item
                    // Caps at 64 entries, and for a duplicate key the first value parsed wins.
                    if (map1.size >= 64) break
                    if (bu.key !in map1) {
                        map1.put(bu.key, bu.value)
                    }
                }
                map1
            }
            else -> emptyMap()
        }
        // If another update lands between read and write, compareAndSet fails and the loop
        // rebuilds from the newer value.
        while (true) {
            val b = cacheState
            val map1 = b.value
            val map2: Map<String, Map<String, String>> = if (!map.isEmpty() || map1.containsKey(s)) {
                if (map.isEmpty()) ku2.a0(s, map1) else {
                    if (map1.get(s) != map) {
                        val linkedHashMap = LinkedHashMap<String, Map<String, String>>(map1)
                        // Removing before re-putting moves s to the end, so trimming past 2000
                        // drops the oldest-written pubkeys first.
                        linkedHashMap.remove(s)
                        linkedHashMap.put(s, map)
                        while (linkedHashMap.size > 2000) {
                            val set = linkedHashMap.keys
                            linkedHashMap.remove(set.first())
                        }
                        linkedHashMap
                    } else map1
                }
            } else map1
            if (b.compareAndSet(map1, map2)) break
        }
    }
}
