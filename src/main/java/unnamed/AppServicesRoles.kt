package unnamed

import android.content.Context
import android.content.Intent
import dev.ixvedex.app.notify.NotifyService

// Roles of the container (AppServices) that Logger2's cases name: the foreground service it stops, the mini app
// catalog it refreshes and the graph whose controller it runs. Nothing in the tree constructs a Logger2.

/** The container's foreground service: the background sync (NotifyService); stop() ends it. */
class ForegroundServiceController(private val context: Context) {
    fun stop() {
        context.stopService(Intent(context, NotifyService::class.java))
    }
}

/** The mini app catalog Logger2 case 1 refreshes: body not in the tree. */
class MiniAppCatalog {
    suspend fun refresh(): Unit = throw UnsupportedOperationException("MiniAppCatalog.refresh: body not in the tree")
}

/** The app graph (Logger2 case 7 runs its controller). */
class AppGraph(@JvmField val controller: Any?)

class GraphController {
    suspend fun execute(): Any? = throw UnsupportedOperationException("GraphController.execute: body not in the tree")
}

/** The mini app resource loader (ActionInvocation's suspend call; the merged TaskDispatcher is one). */
interface MiniAppResources {
    suspend fun loadResource(baseUrl: Any?, request: Any?, interceptors: Any?): Any?
}
