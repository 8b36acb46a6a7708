package unnamed

import kotlin.coroutines.Continuation

// ListMessagesSuspend's names: a chat service's relay API and preferences, the database its message queries observe,
// and the flows and steps of its two bodies (a member list's items over the relays; one chat's combined view).
// Nothing in the tree builds a ChatService or a ListMessagesSuspend: the steps' bodies (their queries, combiners and
// lambdas) are not in the tree and throw when run.

class ChatApi(@JvmField val transport: Any?)

class ChatSettings(@JvmField val dataStore: Any?)

class ChatPreferences(@JvmField val settings: ChatSettings, @JvmField val statusFlow: Flow, @JvmField val activityFlow: Flow)

/** The chat service's Room database and its handle (db). */
interface ChatDatabase {
    fun handle(): DbHandle
}

class DbHandle(@JvmField val db: androidx.room.RoomDatabase)

/** The preferences data store (getData: its snapshots). */
interface PreferencesStore {
    fun getData(): Flow
}

/** The items of an empty member list. */
class EmptyItems private constructor() {
    companion object {
        @JvmField val instance = EmptyItems()
    }
}

/** Sends requests (RequestSpec filters) over the relays: the flow of their answers. */
class RequestTransport {
    companion object {
        @JvmStatic
        fun send(transport: RequestTransport, requests: List<*>): Flow =
            throw UnsupportedOperationException("RequestTransport.send: body not in the tree")
    }
}

/** A flow made of sources and a step (kind 2: one source, kind 5: an array of them). */
class ComposedFlow(@JvmField val kind: Int, @JvmField val sources: Any?, @JvmField val step: Any?) : Flow {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        throw UnsupportedOperationException("ComposedFlow $kind: body not in the tree")
}

/** Two flows and the lambda that joins their values. */
class DerivedFlow(@JvmField val first: Flow, @JvmField val second: Flow, @JvmField val join: Any?, @JvmField val kind: Int) : Flow {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        throw UnsupportedOperationException("DerivedFlow: body not in the tree")
}

/** The bodies' lambdas (arity, completion, kind), the combiner of the messages' five sources, a chat's state lambda and the combine step. */
class FlowLambdas(@JvmField val arity: Int, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int)

class MessagesCombiner(@JvmField val kind: Int, @JvmField val completion: Continuation<*>?)

class ChatStateLambda(@JvmField val service: ChatService, @JvmField val chatId: String, @JvmField val completion: Continuation<*>?)

class CombineStep(@JvmField val transform: Any?, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int)

/** The message queries ListMessagesSuspend observes (kind; KeyedQuery for one chat's key): their SQL is not in the tree. */
class QueryCallable(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(db: Any?): Any? = throw UnsupportedOperationException("QueryCallable $kind: body not in the tree")
}

class KeyedQuery(@JvmField val key: String, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(db: Any?): Any? = throw UnsupportedOperationException("KeyedQuery $kind: body not in the tree")
}

/** A collector that already failed: collecting into it rethrows its error. */
class FailedCollector(@JvmField val error: Throwable) : FlowCollector {
    override suspend fun emit(value: Any?) = throw error
}

/** combine's empty-array factory (an array of nulls of the sources' size). */
class NullArrays private constructor() : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(2)

    companion object {
        @JvmField val instance = NullArrays()
    }
}
