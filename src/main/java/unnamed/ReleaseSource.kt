package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The updater's release sources: the release relays (the "release_relays" setting of the updater's
 * preferences, comma separated; DefaultRelays.DEFAULT_RELAYS when it is not set) asked through a
 * relay pool of the updater's own.
 */
class Binding(private val prefs: SharedPreferences, appId: String) {
    private val pool = LazyValue { RelayPool(CallScope(SupervisorJob() + Dispatchers.IO), null, { false }, null) }
    private val sources = listOf(ReleaseSource(appId, this))

    /** The sources the update check asks, in order. */
    fun get(): List<ReleaseSource> = sources

    /** The release relays to ask. */
    fun relays(): List<String> {
        val setting = prefs.getString(RELEASE_RELAYS, null)
            ?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        return if (setting.isNullOrEmpty()) DefaultRelays.DEFAULT_RELAYS as List<String> else setting
    }

    internal fun pool(): RelayPool = pool.value as RelayPool

    companion object {
        /** The preference key of the release relay setting. */
        const val RELEASE_RELAYS = "release_relays"
    }
}

/**
 * One release source: asks the release relays for the app's release events (kind 30063 with the
 * app id in "i", then the asset events their "e" tags name) and keeps what ApkVerifier accepts
 * from the given signers. The message names each relay with the releases it gave or why it gave
 * none; the source counts as reached when one relay answered.
 */
class ReleaseSource(private val appId: String, private val binding: Binding) {
    suspend fun fetch(signers: List<String>): ValueHolder {
        val relays = binding.relays()
        val pool = binding.pool()
        val metadata = pool.query(
            listOf(NostrFilter(kinds = listOf(30063), tags = mapOf("i" to listOf(appId)))), TIMEOUT_MS, relays
        )
        val assetIds = metadata.events.flatMap { event ->
            event.tags.filter { it.size >= 2 && it[0] == "e" }.map { it[1] }
        }.distinct()
        val assets = if (assetIds.isEmpty()) emptyList()
        else pool.query(listOf(NostrFilter(ids = assetIds)), TIMEOUT_MS, relays).events
        val result = ApkVerifier.verifyApks(appId, metadata.events + assets, signers)
        val answered = metadata.eoseRelays.map { RelayPool.normalize(it) }.toSet()
        val message = relays.joinToString("; ") { url ->
            val host = url.substringAfter("://").substringBefore('/')
            when {
                RelayPool.normalize(url) in answered -> "$host: ${result.releases.size} release(s)"
                metadata.timedOutRelays.any { timedOut -> RelayPool.normalize(timedOut) == RelayPool.normalize(url) } -> "$host: timeout"
                else -> "$host: unreachable"
            }
        }
        val releases = result.releases.map { Release(it as ApkInfo) }
        return ValueHolder(message, releases, answered.isNotEmpty())
    }

    private companion object {
        const val TIMEOUT_MS = 15_000L
    }
}
