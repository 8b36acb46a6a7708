// Stand-in: kotlinx's Mutex.isLocked under the call form MutexHolder uses (bundled library code).
package unnamed

/** Mutex.isLocked as a call. */
fun Mutex.isLocked(): Boolean = isLocked
