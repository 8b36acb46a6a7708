package unnamed

/**
 * A message's file as the chat screen holds it (MessageUi.media). Every file reference is one
 * MediaRef: MessageMedia and GroupMedia are its names in the UI row and the group message.
 */
abstract class MessageMedia(mimeType: String?) : x83(mimeType)

/** A group message's file (GroupChatMessage.media): a MediaRef. */
abstract class GroupMedia(mimeType: String?) : MessageMedia(mimeType)

/** A file a message points to (NIP-17 kind 15 / group media): blob size, URL, SHA-256, MIME type and "WxH" dimensions. */
data class MediaRef(
    val size: Long?,
    val url: String,
    val hash: String,
    val mimeType: String?,
    val dimensions: String?,
) : GroupMedia(mimeType)

/** WebxdcMessenger's name for the same file reference. */
typealias FileMeta = MediaRef

/** ChatSyncManager's name for the same file reference (sendMediaMessage). */
typealias MediaInfo = MediaRef
