package unnamed

/**
 * Function0 lambdas chosen by kind (R8 merged them); provide() is invoke(). Kind 0: a mini app view's HTML rewrite state (SandboxRequest).
 * Kind 1: the view's realtime channel, a PendingSlot over the view's connector (MiniAppRealtime.kt; no second transport
 * is in the tree). The kinds CoroutineBlock2 reads (a snapshot flow's block, an event's created_at) have no body in the
 * tree: running one throws.
 */
open class ValueProvider(@JvmField val owner: Any?, @JvmField val kind: Int) : Function0<Any?> {
    open fun provide(): Any? = invoke()

    override fun invoke(): Any? = when (kind) {
        0 -> (owner as WebxdcView).let {
            // The page's head gets the sandbox script unless it already runs at document start; the body gets the webxdc API.
            SandboxRequest(if (it.documentStartInjected) "" else if (it.debuggable) it.debugScript else it.documentStartScript, it.webxdcScript)
        }
        1 -> PendingSlot(RealtimeConnector(owner as WebxdcView), null)
        else -> throw IllegalStateException("ValueProvider kind $kind has no body")
    }
}
