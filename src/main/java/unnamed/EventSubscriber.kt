package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** The read-only view of a shared flow (asSharedFlow). */
class EventSubscriber(private val flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
