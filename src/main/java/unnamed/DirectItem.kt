package unnamed

/** A direct message for NotifyService; live is false for a message the sync met before (NotifyServiceParts' meet). */
data class DirectItem(val message: DmMessage, val live: Boolean) : NotifyItem
