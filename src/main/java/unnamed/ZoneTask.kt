package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What DeferredTaskCoroutine runs against: the busy flag, the store it refreshes and queries, and the server it dispatches to. */
interface ZoneTask {
    val busy: MutableStateFlow<Boolean>
    val store: Store
    val server: Server

    interface Store {
        suspend fun refresh()

        suspend fun fetch(key: String): Any?

        suspend fun query(key: String): Any?
    }

    interface Server {
        val dispatcher: Dispatcher
    }

    interface Dispatcher {
        suspend fun dispatch(key: String)
    }
}
