package unnamed

/**
 * A mini app shared in a chat as DmMessage holds it; every one is a MiniApp (the name the group
 * message and the chat screen's row use).
 */
abstract class MiniappInfo {
    abstract val url: String
    abstract val hash: String
    abstract val size: Long
    abstract val name: String
    abstract val topic: String
    abstract val decryptionKey: String?
    abstract val decryptionNonce: String?

    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<MiniappInfo> = MiniappInfoSerializer
    }
}

/**
 * A mini app (webxdc bundle) shared in a chat: where the blob is, its hash, size and name, the
 * topic its updates travel under and, when the blob is encrypted, the AES-GCM key and nonce.
 */
data class MiniApp(
    override val url: String,
    override val hash: String,
    override val size: Long,
    override val name: String,
    override val topic: String,
    override val decryptionKey: String? = null,
    override val decryptionNonce: String? = null,
) : MiniappInfo() {
    /** The file type a webxdc bundle is sent with. */
    val mimeType: String get() = "application/vnd.webxdc+zip"

    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<MiniApp> = MiniAppSerializer
    }
}

/** WebxdcMessenger's name for the same mini app reference. */
typealias WebxdcApp = MiniApp
