package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimedCallLambda(
        private val pressScope: PressScope,
        private val position: Long,
        private val interactions: InteractionSink,
        private val node: PressableNode
        ) {
    suspend fun invoke(scope: CoroutineScope) {
        val job = scope.launch {
            node.startPress(position, interactions)
        }
        val released = pressScope.tryAwaitRelease()
        if (!job.isActive) {
            // The press was already emitted; finish it as released or cancelled.
            val press = node.pressInteraction
            if (press != null) {
                val interaction: Interaction = if (released) Release(press) else Cancel(press)
                interactions.emit(interaction)
            }
            node.pressInteraction = null
            return
        }
        // Waiting for the cancelled launch keeps a late press from being emitted after the release
        // below.
        job.cancel()
        job.join()
        // Let go before the press fired without a release: nothing is emitted.
        if (!released) {
            node.pressInteraction = null
            return
        }
        // Released before the delayed press fired: emit the press and its release together.
        val press = Press(position)
        val release = Release(press)
        interactions.emit(press)
        interactions.emit(release)
        node.pressInteraction = null
    }
}
