/*
 * Manages the pointer-input delegate and the pass-through handler of a node. onLayout creates and
 * attaches a PointerInputDelegate only while the node is enabled, then forwards every layout pass
 * to it. The emit and drain methods open and close a PassThroughHandler, report each change to
 * stateSink, and then call the abstract surface hooks. updateState swaps in new settings, cancels
 * the handler when the node is disabled or the sink changes, and refreshes the delegate when
 * something relevant changed.
 */
package unnamed

abstract class AbstractRelaySubscription(
    callback: NodeCallback,
    enabled: Boolean,
    stateSink: StateSink?,
    orientation: DragAxis
) : NodeDelegator(),
    PointerEventReceiver {
    /**
     * Replaced on each updateState without forcing a refresh.
     */
    var callback: NodeCallback = callback
    var channel: EffectChannel? = null
    var enabled: Boolean = enabled
    var handlerEnabled = false
    var orientation: DragAxis = orientation
    /**
     * At most one handler is live: a new one cancels the previous one first, and every path that
     * ends a handler clears this field.
     */
    var passThrough: PassThroughHandler? = null
    /**
     * Set only by onLayout while enabled; stopped and dropped when updateState disables the node.
     */
    var pending: PointerInputDelegate? = null
    var stateSink: StateSink? = stateSink

    /**
     * resetSurface(0L) runs even when no handler was live.
     */
    suspend fun drainPassThrough() {
        val handler = this.passThrough
        if (handler != null) {
            this.stateSink?.send(PassThroughCancel(handler))
            this.passThrough = null
        }
        resetSurface(0L)
    }

    /**
     * The old handler is cancelled before the new one is sent, so the sink is told the old one
     * ended before it learns of its replacement.
     */
    suspend fun emitPassThrough(event: StartSignal) {
        val current = this.passThrough
        if (current != null) {
            this.stateSink?.send(PassThroughCancel(current))
        }
        val handler = PassThroughHandler()
        this.stateSink?.send(handler)
        this.passThrough = handler
        setSurface(event.value)
    }

    /**
     * Unlike drainPassThrough, this sends PassThroughStop instead of a cancel, and passes the
     * given value on to resetSurface.
     */
    suspend fun drainHandler(handler: LongValue) {
        val current = this.passThrough
        if (current != null) {
            this.stateSink?.send(PassThroughStop(current))
            this.passThrough = null
        }
        resetSurface(handler.value)
    }

    override fun onLayout(x: StateHolder, y: EventPass, z: Long) {
        // The pointer input delegate is created lazily, only while enabled.
        if (this.enabled && this.pending == null) {
            val handler = PointerCallback(2, this)
            val delegate = PointerInputDelegate(null, null, handler)
            attach(delegate)
            this.pending = delegate
        }
        // While disabled with no delegate, the layout pass is ignored.
        this.pending?.onLayout(x, y, z)
    }

    final override fun onActivated() {
        this.handlerEnabled = false
        cancelPassThrough()
    }

    /**
     * Uses offer instead of the suspending send, so non-suspending callers such as onActivated and
     * updateState can end the handler.
     */
    fun cancelPassThrough() {
        val handler = this.passThrough
        if (handler != null) {
            this.stateSink?.offer(PassThroughCancel(handler))
            this.passThrough = null
        }
    }

    fun updateState(
        callback: NodeCallback,
        enabled: Boolean,
        stateSink: StateSink?,
        orientation: DragAxis,
        needsRefresh: Boolean
    ) {
        this.callback = callback
        // needsRefresh lets the caller force a refresh even when no field changed.
        var changed = needsRefresh
        if (this.enabled != enabled) {
            this.enabled = enabled
            if (!enabled) {
                // Disabling stops and forgets the delegate, so the next enabled onLayout builds a
                // fresh one.
                cancelPassThrough()
                val pending = this.pending
                if (pending != null) {
                    onStop(pending)
                }
                this.pending = null
            }
            changed = true
        }
        if (this.stateSink != stateSink) {
            // The handler was announced to the old sink, so it is cancelled there before the sink
            // is replaced.
            cancelPassThrough()
            this.stateSink = stateSink
        }
        if (this.orientation != orientation) {
            this.orientation = orientation
            changed = true
        }
        if (changed) {
            // After disabling, pending is already null, so no refresh happens.
            pending?.refresh()
        }
    }

    final override fun onDeactivated() {
        this.pending?.onDeactivated()
    }

    abstract fun performDrag(p0: DragStep, p1: DragStep): Any?

    abstract fun setSurface(p0: Long)

    abstract fun resetSurface(p0: Long)

    abstract fun isSurfaceReady(): Boolean
}
