package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The outbox's names as TaskCoroutine's four bodies read them. Nothing in the build constructs
// TaskCoroutine, so these stand as their callers shape them; bodies not in the tree throw.

/** An outbox row TaskCoroutine 0 hands to SyncTask 3. */
class OutboxRow

/** A repository whose storeReactions TaskCoroutine 1 calls in its static form (repository first, continuation last). */
interface AppRepository {
    fun storeReactions(id: String, emoji: List<*>, continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun storeReactions(repository: AppRepository, id: String, emoji: List<*>, continuation: Continuation<Any?>): Any? =
            repository.storeReactions(id, emoji, continuation)
    }
}

/** The task whose event flow TaskCoroutine 2 collects. */
interface Task4 {
    val events: Flow<*>
}

/** The outbox's client (ndk): a key's session and a write of a payload under a key. */
interface OutboxClient {
    fun lookup(key: String): Any?

    fun write(key: String, payload: Payload, continuation: Continuation<Any?>): Any?
}

/** Holds the client TaskCoroutine 2 and 3 work with. */
interface NostrClientProvider {
    val client: OutboxClient
}

/** The request TaskCoroutine 0 runs its SyncTask under (the manager and the merged lambda's case). */
class SyncManagerCallback(@JvmField val manager: SyncManager, @JvmField val kind: Int)

/** The collector of TaskCoroutine 2 (task, scope, provider, completion): its body is not in the tree. */
class ClientCollector(
    @JvmField val task: Task4,
    @JvmField val scope: CoroutineScope2,
    @JvmField val provider: NostrClientProvider,
    completion: Continuation<Any?>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("ClientCollector.emit: body not in the tree")
    }
}

/** SyncManager.update as TaskCoroutine 0 calls it before sending an outbox row: body not in the tree. */
fun SyncManager.update(value: Any?) {
    throw UnsupportedOperationException("SyncManager.update: body not in the tree")
}
