/*
 * Runs suspending actions under a Mutex; the finally blocks release it even when the action
 * throws, so the lock is not left held.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class MutexHolder(name: String) {
    val mutex = Mutex()
    val state = RateLimiter<Any>(13)
    val scope = EmptyFlow(3, ScopeOptions(2, null, 3))

    fun getCount(): Int? {
        val counter = state.counter as AtomicInteger
        return counter.get()
    }

    suspend fun <T> withLock(action: suspend () -> T): T {
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock(null)
        }
    }

    // Unlocks afterwards only when the check reported true.
    suspend fun <T> withLockIf(action: suspend (Boolean) -> T): T {
        // tryLock never waits: if the mutex is already held, action still runs, without the lock,
        // and receives false.
        val locked = mutex.tryLock()
        try {
            return action(locked)
        } finally {
            if (locked) {
                mutex.unlock(null)
            }
        }
    }
}
