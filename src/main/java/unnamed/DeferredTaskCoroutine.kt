package unnamed

class DeferredTaskCoroutine(
    private val task: ZoneTask,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** WalletViewModel's start (kind 0): the model's wallet is the task (WalletZone). */
    constructor(model: WalletViewModel, completion: Any?, kind: Int) : this(WalletZone(model))

    /** The launched block: the refresh with the busy flag raised. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        storeWithFlag()
        return Unit
    }

    // Keeps the busy flag raised while the refresh runs; a failed refresh is ignored.
    suspend fun storeWithFlag() {
        val flag = this.task.busy
        flag.value = true
        try {
            this.task.store.refresh()
        } catch (ex: Throwable) {
        }
        // Every Throwable is caught, so the flag is cleared after both success and failure.
        flag.value = false
    }

    suspend fun loadString(key: String): Any? {
        val result = this.task.store.fetch(key)
        return result
    }

    suspend fun loadOther(key: String): Any? {
        val result = this.task.store.query(key)
        return result
    }

    suspend fun runServer(key: String) {
        this.task.server.dispatcher.dispatch(key)
    }
}
