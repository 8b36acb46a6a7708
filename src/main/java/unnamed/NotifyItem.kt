package unnamed

/**
 * What the background sync hands NotifyService to decide on a notification: a group message
 * (`Group`), a direct message (`DirectItem`) or a gift wrap it could not open (`UnknownItem`).
 */
interface NotifyItem
