package unnamed

/**
 * A mini app (webxdc bundle) shared in a chat: where the blob is, its hash, size and name, the
 * topic its updates travel under and, when the blob is encrypted, the AES-GCM key and nonce.
 */
data class MiniappInfo(
    val url: String,
    val hash: String,
    val size: Long,
    val name: String,
    val topic: String,
    val decryptionKey: String?,
    val decryptionNonce: String?,
) {
    /** The file type a webxdc bundle is sent with. */
    val mimeType: String get() = "application/vnd.webxdc+zip"
}

/** WebxdcMessenger's name for the same mini app reference. */
typealias WebxdcApp = MiniappInfo
