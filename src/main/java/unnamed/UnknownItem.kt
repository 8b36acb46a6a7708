package unnamed

/**
 * A gift wrap sent to the account that the sync could not open (NotifyService posts one "dm:unknown"
 * notification for it): the wrap, when it arrived and when its relay connection was made (ms).
 */
data class UnknownItem(val event: Event2, val receivedAt: Long, val connectedAt: Long) : NotifyItem
