/*
 * Reads the repository's current data and then runs every registered listener once, passing each a
 * `DataStoreUpdater` that shares the mutex, the fetched flag and the value ref. It then clears the
 * listeners, sets `fetched` under the mutex, and returns a `SyncResult` built from the value's
 * hash, the manager's count and the value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import standin.datastore.forEach

class RecordStoreSyncCoroutine(
    private val repository: RecordStore,
    private val owner: CallHub
) {

    suspend fun run(): SyncResult {
        val mutex = Mutex()
        val fetched = Ref.BooleanRef()
        val value = Ref.ObjectRef<Any?>()

        // Fetch initial value
        val result = repository.acquire(true)
        value.element = result.data

        // Run listeners if present
        val listeners = owner.tertiary
        if (listeners != null) {
            val scope = DataStoreUpdater(mutex, fetched, value, repository)
            listeners.forEach { it(scope) }
        }

        // Clear listeners
        owner.tertiary = null

        // Update state (with synchronization)
        mutex.lock()
        try {
            // `fetched` becomes true only after every listener has returned, and the write happens
            // while holding the same mutex handed to the updaters.
            fetched.element = true
        } finally {
            mutex.unlock()
        }

        // The value is read after the listeners ran, through the same ref that was passed to them.
        val finalValue = value.element
        // A null value gives a hash of 0.
        val lastHash = finalValue?.hashCode() ?: 0
        val manager = repository.mutexHolder()

        val count = manager.getCount()

        return SyncResult(lastHash, count, finalValue)
    }
}
