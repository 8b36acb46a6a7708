package unnamed

import kotlinx.coroutines.CoroutineScope

// StateSyncManager's names: the scope it runs in, the string stores it reads and publishes to, and the tracked values
// of its state. Nothing in the tree constructs a StateSyncManager (the settings sync runs through SettingsSync); the
// codec's bodies are not in the tree.

/** The scope a StateSyncManager launches its sync and store tasks in. */
interface ManagedScope : CoroutineScope

/** A store of one string (the encoded state); the publisher writes it out. */
interface StringStore {
    suspend fun write(value: String)
}

interface StoreProvider

/** A value of the synced state: changed (an update) or reset to its default. */
abstract class TrackedValue

class TrackedValueUpdate(@JvmField val value: Any?) : TrackedValue()

object TrackedValueReset : TrackedValue()

/** The state's encoding and its keys' normal form: bodies not in the tree. */
object StateCodec {
    @JvmStatic
    fun encode(state: Map<String, TrackedValue>): String =
        throw UnsupportedOperationException("StateCodec.encode: body not in the tree")

    @JvmStatic
    fun normalizeKey(name: String): String =
        throw UnsupportedOperationException("StateCodec.normalizeKey: body not in the tree")
}
