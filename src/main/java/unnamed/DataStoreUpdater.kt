package unnamed

class DataStoreUpdater(
    val mutex: Lock,
    val state: BooleanRef,
    val holder: ObjectRef,
    val migration: DataWriter,
) {

    suspend fun updateData(block: CoroutineBlock2): Any? {
        mutex.lock()
        try {
            check(!state.value) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            // The block runs under the lock, so concurrent updates apply one after another.
            val current = holder.element
            val updated = block(current)
            if (!ComposeUiHelpers2.objectsEqual(updated, holder.element)) {
                // The data is persisted before the holder changes, so if the write throws, the
                // held value stays as it was.
                migration.writeData(updated, false)
                holder.element = updated
            }
            return holder.element
        } finally {
            mutex.unlock(null)
        }
    }

}
