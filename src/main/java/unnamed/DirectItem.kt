package unnamed

/** A direct message for NotifyService; live is false for messages met while catching up. */
data class DirectItem(val message: DmMessage, val live: Boolean) : NotifyItem
