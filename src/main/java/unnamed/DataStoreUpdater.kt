/*
 * Applies a suspend transform to a shared value under a mutex, writing and storing the result only
 * when it differs from the current value. Calls fail once the shared flag marks initialization
 * complete.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(
    val mutex: Mutex,
    val state: BooleanRef,
    val holder: ObjectRef<Any?>,
    val migration: DataWriter,
) {

    suspend fun updateData(block: suspend (Any?) -> Any?): Any? {
        mutex.lock()
        try {
            check(!state.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val current = holder.element
            val updated = block(current)
            if (!ComposeUiHelpers2.objectsEqual(updated, holder.element)) {
                migration.writeData(updated, false)
                holder.element = updated
            }
            // Returns the stored value, so an unchanged result yields the prior object.
            return holder.element
        } finally {
            mutex.unlock(null)
        }
    }

}
