/*
 * Keeps a map of tracked values in a state flow and writes its encoded form to the publisher
 * store. Construction launches a SyncTask. syncAndPublish suspends until the job deferred
 * completes, then holds the mutex so writes never overlap. Update and reset events launch a
 * StoreTask after the map changes.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StateSyncManager(
        scope: ManagedScope,
        val primaryStore: StringStore,
        val secondaryStore: StringStore,
        val storeProvider: StoreProvider,
        val publisher: StringStore
) {
    val scope: CoroutineScope = scope
    val stateFlow: MutableStateFlow<Map<String, TrackedValue>> = CoroutineSupport.mutableStateFlow(emptyMap())
    /**
     * stateView is the same flow instance as stateFlow, not a read-only copy.
     */
    val stateView: MutableStateFlow<Map<String, TrackedValue>> = stateFlow
    val job = CompletableDeferred<Unit>()
    val mutex = Mutex()

    init {
        CoroutineSupport.launch(scope, null, null, SyncTask(this, null, 18), 3)
    }

    suspend fun syncAndPublish() {
        job.await()
        mutex.withLock {
            try {
                val value = stateFlow.value
                publisher.write(StateCodec.encode(value))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // publishing failures are ignored
            }
        }
    }

    fun trackEvent(name: String, event: TrackedValue) {
        val key = StateCodec.normalizeKey(name)
        updateState(key, event)
        if (event is TrackedValueUpdate || event == TrackedValueReset) {
            CoroutineSupport.launch(scope, null, null, StoreTask(this, null, 4), 3)
        }
    }

    fun updateState(key: String, event: TrackedValue) {
        // retry until the compare-and-set succeeds
        while (true) {
            val st = stateFlow
            val prev = st.value
            // Removing then adding the key replaces any earlier entry for it; if another writer
            // changed the map meanwhile, compareAndSet fails and the map is rebuilt from the newer
            // value.
            val newMap = (prev - key) + Pair(key, event)
            if (st.compareAndSet(prev, newMap)) break
        }
    }
}
