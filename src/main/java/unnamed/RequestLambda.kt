package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend blocks on a chat backend, chosen by [kind]. Kind 1 (the about screen's second provider action, run before
 * the status is read again): refreshes the KeyPackage and gives its message. Kind 4 (MarmotGroupsFactory's
 * ChatSyncService argument over a chat source, its GroupFetcher): the relays of the source (a MarmotSource).
 */
class RequestLambda(val source: Any?, val completion: Any?, val kind: Int) : GroupFetcher, ActionHandler2 {

    /** The block run with the given continuation (the about screen holds it as an ActionHandler2 of its continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p1 as kotlin.coroutines.Continuation<Any?>)

    suspend fun invoke(): Any? = when (kind) {
        1 -> (source as ChatProvider).refreshKeyPackage().message
        4 -> EventSupport.collectToList((source as MarmotSource).items)
        else -> throw UnsupportedOperationException("not written: RequestLambda kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetch(): List<String> = invoke() as List<String>
}
