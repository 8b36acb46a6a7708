package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

// TorClient's parts. Their bodies are not in the tree (nothing constructs a TorClient yet): the
// shared executor, the config handler, the client's call listener and helper keep what TorClient
// hands them; the state-change task hands the new config to the handler.

/** TorClient.lazyExecutor's initializer (kind 13): the one executor all clients share. */
class LazyInitializer(@JvmField val kind: Int) : () -> Executor {
    override fun invoke(): Executor = Executors.newSingleThreadExecutor()
}

/** TorClient's default config handler (kind 19): takes the new proxy config and does nothing with it. */
class DefaultHandlers(@JvmField val kind: Int) : ActionHandler2 {
    override fun invoke(p1: Any?): Any? = Unit
}

/** The client's HTTP call listener (an OkHttp EventListener; also the request queue's listener). */
class TorClientListener(@JvmField val client: TorClient) : okhttp3.EventListener()

/** The client's helper (its body is not in the tree): the client it serves. */
class TorClientHelper(@JvmField val client: TorClient)

/** Run on the client's executor after a config change (kind 6): hands the new config to the client's handler. */
class TaskRunnable(@JvmField val kind: Int, @JvmField val client: TorClient, @JvmField val holder: ValueHolder) : Runnable {
    override fun run() {
        client.handler.invoke(holder.value)
    }
}
