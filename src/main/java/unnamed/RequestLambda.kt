package unnamed

/**
 * Suspend blocks on a chat backend, chosen by [kind]. Kind 1 (the about screen's second provider action, run before
 * the status is read again): refreshes the KeyPackage and gives its message. Kind 4 (MarmotGroupsFactory's
 * ChatSyncService argument over a chat source, its GroupFetcher): the relays of the source (a MarmotSource).
 */
class RequestLambda(val source: Any?, val completion: Any?, val kind: Int) : suspend () -> Any?, GroupFetcher {

    override suspend fun invoke(): Any? = when (kind) {
        1 -> (source as ChatProvider).refreshKeyPackage().message
        4 -> EventSupport.collectToList((source as MarmotSource).items)
        else -> throw UnsupportedOperationException("not written: RequestLambda kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetch(): List<String> = invoke() as List<String>
}
