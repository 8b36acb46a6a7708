package unnamed

/**
 * A merged name. Here: the bridge handler of a launched mini app (variant 15: the app's Blossom side, the chat it was
 * launched from, its id and its blob's URL), as SuspendTaskCoroutine's mini app launch makes it. The library DAO role:
 * insertQuery writes a miniapp_library row (BoundAction 20).
 */
open class MiniAppStore(
    @JvmField val blobs: Any?,
    @JvmField val chatId: Any?,
    @JvmField val appId: Any?,
    @JvmField val url: Any?,
    @JvmField val variant: Int,
) {
    @JvmField val insertQuery = TagQueue(11)
}
