package unnamed

import android.util.LruCache
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/** A relay address after normalizeRelayUrlCached accepted it (a ws or wss URL). */
data class NormalizedRelay(val url: String) {
    override fun toString(): String = url
}

/** Keeps one instance per normalized address, held weakly and keyed by its URL text. */
class RelayUrlInterner {
    val cache: MutableMap<String, WeakReference<NormalizedRelay>> = ConcurrentHashMap()

    fun intern(relay: NormalizedRelay): NormalizedRelay {
        val existing = cache[relay.url]?.get()
        if (existing != null) {
            return existing
        }
        cache[relay.url] = WeakReference(relay)
        return relay
    }

    companion object {
        @JvmField
        val instance = RelayUrlInterner()
    }
}

/** Raw relay strings already worked through: accepted ones with their result, rejected ones. */
object RelayUrlCaches {
    @JvmField
    val normalized = LruCache<String, NormalizedRelay>(1000)

    @JvmField
    val rejected = LruCache<String, Boolean>(1000)
}
