// Stand-in: androidx DataStore's init tasks as its first read runs them (bundled library code). The merged CallHub holds them in
// its tertiary field (typed Object for its other roles); RecordStoreSyncCoroutine imports this forEach by name.
package standin.datastore

import unnamed.DataStoreUpdater

/** Runs each init task (a suspend function of the updater scope) of the list in order. */
inline fun Any.forEach(action: (suspend (DataStoreUpdater) -> Unit) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    for (task in this as List<*>) action(task as suspend (DataStoreUpdater) -> Unit)
}
