package unnamed

/** A file a message points to (NIP-17 kind 15 / group media): blob size, URL, SHA-256, MIME type and "WxH" dimensions. */
data class MediaRef(
    val size: Long?,
    val url: String,
    val hash: String,
    val mimeType: String?,
    val dimensions: String?,
)

/** WebxdcMessenger's name for the same file reference. */
typealias FileMeta = MediaRef

/** ChatSyncManager's name for the same file reference (sendMediaMessage). */
typealias MediaInfo = MediaRef
