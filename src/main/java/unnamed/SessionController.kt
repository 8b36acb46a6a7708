/*
 * Keeps at most one open NoOpHandler session, sending it through the sink when opened and a
 * SessionClose when closed. Pointer events of type 4 or 5 on the Main pass launch a
 * DualStepCoroutine with case 0 or 1.
 */
package unnamed

class SessionController : ModifierNodeBase(), PointerEventHandler {

    lateinit var sender: StateSink

    var session: NoOpHandler? = null

    suspend fun initSession() {
        if (session == null) {
            val newSession = NoOpHandler()
            sender.send(newSession)
            // Assigned only after send returns, so a failed send leaves session null and a later
            // call tries again.
            session = newSession
        }
    }

    suspend fun closeSession() {
        session?.let { current ->
            sender.send(SessionClose(current))
            session = null
        }
    }

    override fun handlePointerEvent(
        event: State,
        pass: PointerPass,
        size: Long,
    ) {
        if (pass == Dispatchers2.Main) {
            val eventType = event.type
            if (eventType == 4) {
                CryptoCborUtils.launchBlock(
                    scope(),
                    null,
                    null,
                    DualStepCoroutine(this, null, 0),
                    3
                )
            } else if (eventType == 5) {
                CryptoCborUtils.launchBlock(
                    scope(),
                    null,
                    null,
                    DualStepCoroutine(this, null, 1),
                    3
                )
            }
        }
    }

    override fun onDetached() {
        flush()
    }

    /**
     * Uses offer instead of the suspending send, so detach and cancel callbacks can close the
     * session synchronously.
     */
    fun flush() {
        session?.let { current ->
            sender.offer(SessionClose(current))
            session = null
        }
    }

    override fun onCancel() {
        flush()
    }
}
