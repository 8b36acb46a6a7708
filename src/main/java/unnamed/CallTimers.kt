package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [block] on [scope] after [delayMillis] unless the returned job is cancelled first (the call timers). */
fun launchAfter(scope: CoroutineScope, delayMillis: Long, block: Runnable): Job =
    scope.launch {
        delay(delayMillis)
        block.run()
    }
