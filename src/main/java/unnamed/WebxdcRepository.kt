/*
 * Fetches mini-app bundles from servers, optionally decrypts them and checks their SHA-256. It
 * also sends bundles to chats and appends signed library entries with per-signer serial numbers.
 * Every collaborator field is declared as Any? and cast to a concrete type where it is used, so
 * each one must be set before the methods that read it run, or the cast fails. Sending takes one
 * of three paths chosen from the chat kind and the topic prefix. Encrypted paths publish the key
 * and nonce with the message, so fetchWebxdcBlob can reverse them.
 */
package unnamed

import dev.ixvedex.app.data.db.IxvedexDb
import java.util.regex.Pattern
import javax.crypto.Cipher
import kotlinx.coroutines.flow.first

class WebxdcRepository {
    /**
     * Cast to IxvedexDb for message and library queries.
     */
    @JvmField
    var database: Any? = null

    @JvmField
    var chatRegistry: Any? = null

    @JvmField
    var messageSender: Any? = null

    @JvmField
    var directMessenger: Any? = null

    @JvmField
    var keyProvider: Any? = null

    @JvmField
    var uploader: Any? = null

    /**
     * Cast to ApiClient2, whose servers and mirrors flows supply the base addresses for both
     * download and upload.
     */
    @JvmField
    var dispatchers: Any? = null

    @JvmField
    var store: Any? = null

    @JvmField
    var context: Any? = null

    /**
     * Returns null when the download fails, decryption fails or the digest does not match. The
     * bytes are returned only after the SHA-256 of the final plaintext equals the entry's sha256.
     */
    suspend fun fetchWebxdcBlob(libraryEntry: MiniAppInfo): ByteArray? {
        val effectiveNetworks = dispatchers as ApiClient2
        // The file name of the URL is used as the hash when it is a 64-character hex string.
        var canonicalHash: String? = libraryEntry.url
            .substringAfterLast('/')
            .substringBeforeLast('.')
            .lowercase()
            .takeIf { it.length == 64 && it.all { c -> c in '0'..'9' || c in 'a'..'f' } }
        // Otherwise the stored sha256 serves as the lookup hash, for example when the name is 40
        // characters or contains a non-hex letter.
        if (canonicalHash == null) canonicalHash = libraryEntry.sha256
        val candidates = mutableListOf<String>()
        val originUrlOrigin = Pattern.compile("^([a-zA-Z][a-zA-Z0-9+.-]*)://([^/?#]+)")
            .matcher(libraryEntry.url)
            .takeIf { it.find(0) }
            ?.let { matcher ->
                val scheme = matcher.group(1)
                val host = matcher.group(2)
                "$scheme://$host"
            }
        if (originUrlOrigin != null) candidates.add(originUrlOrigin)
        candidates.addAll(effectiveNetworks.servers.first())
        candidates.addAll(effectiveNetworks.mirrors.first())
        // distinct keeps the first occurrence, so the entry's own origin stays ahead of configured
        // servers and mirrors that repeat it.
        val allUrls = candidates.distinct()
        val maxSize = libraryEntry.size
        // A declared size from 1 up to one below the cap is used as the limit. A size of 0, a
        // negative size or a size of 64 MiB or more falls back to the 67,108,864-byte cap.
        val maxBytes = if (maxSize in 1..<MAX_MINIAPP_BYTES) maxSize else MAX_MINIAPP_BYTES

        val blob = (uploader as ChatSyncManager).download(allUrls, canonicalHash, maxBytes) ?: return null
        val aesKey = libraryEntry.keyHex
        val nonceHex = libraryEntry.nonceHex
        // Decryption happens only when both key and nonce are present; with either missing, the
        // downloaded bytes are treated as plaintext.
        val output = if (aesKey != null && nonceHex != null) {
            val result: Result<ByteArray> = runCatching {
                val key = Layout2.decodeHex(aesKey)
                val nonce = Layout2.decodeHex(nonceHex)
                // Bad hex, a wrong length or a failed GCM tag check all end in the failure branch,
                // which returns null.
                require(key.size == 32) { "aes-gcm key must be 32 bytes" }
                require(nonce.size == 12) { "aes-gcm nonce must be 12 bytes" }
                Json2.aesGcmProcess(
                    Cipher.DECRYPT_MODE, key, nonce, blob
                )
            }
            if (result.isFailure) return null
            result.getOrNull() ?: return null
        } else blob
        // The digest is taken over the decrypted output, matching how the send paths store the
        // hash of the unencrypted payload.
        if (!Digests.sha256Hex(output).equals(libraryEntry.sha256, ignoreCase = true)) return null
        return output
    }

    /**
     * Yields null when no store has been assigned.
     */
    fun store(): WebxdcStore? = store as WebxdcStore?

    suspend fun sendUpdate(
        gossipTopicHex: String,
        message: String,
        payload: ByteArray,
    ): SendResult {
        // Checks the signer first, then the chat kind. Group category is tested before the "dm:"
        // prefix, so a MARMOT topic takes the group-session path even if it starts with "dm:".
        val r = chatRegistry as DatabaseHolder
        val signingKeyHex: String = (keyProvider as AccountApi).activePubkey()
            ?: return SendResult.NO_SIGNER
        val payloadHex = Digests.sha256Hex(payload)
        val noneField = signingKeyHex.lowercase()
        // The tag combines the plaintext hash with the lowercased signer key. The reuse path
        // builds it the same way.
        val noneTag = Base64Alphabet.build(payloadHex, noneField)
        val peerPubkey: String? = gossipTopicHex
            .takeIf { it.startsWith("dm:") }
            ?.substringAfter("dm:")
        val category = r.chatKind(gossipTopicHex)
        // Returning here, before any upload, leaves no orphaned blob on the servers.
        if (category == ChatCategory.NOT_READY) return SendResult.NOT_SENT
        if (category == ChatCategory.MARMOT) {
            // A fresh 32-byte key and 12-byte nonce are drawn for every send. The recorded size is
            // the ciphertext length, while sha256 stays the plaintext hash.
            val fileKey = ImageUtils.randomBytes(32)
            val nonce = ImageUtils.randomBytes(12)
            val ciphertext = Json2.aesGcmProcess(
                Cipher.ENCRYPT_MODE,
                fileKey,
                nonce,
                payload,
            )
            val encoded = Triple(ciphertext, Layout2.encodeHex(fileKey), Layout2.encodeHex(nonce))
            val stub = uploadWebxdc(encoded.first)
                ?: return SendResult.UPLOAD_REJECTED
            // Prefers the first mirror URL the uploader reports and falls back to the blob's own
            // URL.
            val firstAddr = stub.urls.firstOrNull() ?: stub.blob.url
            val mediaInfo = MiniAppInfo(
                firstAddr,
                payloadHex,
                encoded.first.size.toLong(),
                message,
                noneTag,
                encoded.second,
                encoded.third,
            )
            val session = r.groupSession(gossipTopicHex)
            val rumorResult = session?.let {
                (it as ApiCompat).sendMiniApp(gossipTopicHex, mediaInfo)
            }
            // A missing group session and a null send result both map to NOT_SENT, although the
            // ciphertext has already been uploaded.
            if (rumorResult == null) return SendResult.NOT_SENT
            return SendResult.SENT
        }
        if (peerPubkey != null) {
            // The direct-message path uses the same per-send encryption and stores the result
            // under the chat id that the messenger returns.
            val fileKey = ImageUtils.randomBytes(32)
            val nonce = ImageUtils.randomBytes(12)
            val ciphertext = Json2.aesGcmProcess(
                Cipher.ENCRYPT_MODE,
                fileKey,
                nonce,
                payload,
            )
            val encoded = Triple(ciphertext, Layout2.encodeHex(fileKey), Layout2.encodeHex(nonce))
            val stub = uploadWebxdc(encoded.first)
                ?: return SendResult.UPLOAD_REJECTED
            val firstAddr = stub.urls.firstOrNull() ?: stub.blob.url
            val mediaInfo = MiniAppInfo(
                firstAddr,
                payloadHex,
                encoded.first.size.toLong(),
                message,
                noneTag,
                encoded.second,
                encoded.third,
            )
            val sent = (directMessenger as DirectMessenger).sendMiniApp(peerPubkey, mediaInfo)
                ?: return SendResult.NO_SIGNER
            r.recordDirectMessage(sent, sent.chatId)
            return SendResult.SENT
        }
        // Plain groups get the unencrypted bundle.
        val stub = uploadWebxdc(payload)
            ?: return SendResult.UPLOAD_REJECTED
        val firstAddr = stub.urls.firstOrNull() ?: stub.blob.url
        // With no key or nonce, receivers skip decryption, and the size equals the plaintext
        // length.
        val mediaInfo = MiniAppInfo(
            firstAddr,
            payloadHex,
            payload.size.toLong(),
            message,
            noneTag,
        )
        // A null from the sender is reported as NO_SIGNER, the same code used for a missing active
        // key.
        val sent = (messageSender as MessageSender).send(
            gossipTopicHex,
            OutgoingMessage(kind = "miniapp", text = message, miniApp = mediaInfo),
        ) ?: return SendResult.NO_SIGNER
        r.recordMessage(sent)
        return SendResult.SENT
    }

    suspend fun sendUpdateReusingUpload(
        gossipTopicHex: String,
        message: String,
        payload: ByteArray,
    ): SendResult {
        // Tries to re-share an existing unencrypted upload, and only for non-"dm:" topics of
        // category LEGACY_GROUP. Every other case, including no match, is delegated to sendUpdate.
        val r = chatRegistry as DatabaseHolder
        val signingKeyHex: String = (keyProvider as AccountApi).activePubkey()
            ?: return SendResult.NO_SIGNER
        val peerPubkey: String? = gossipTopicHex
            .takeIf { it.startsWith("dm:") }
            ?.substringAfter("dm:")
        val category = r.chatKind(gossipTopicHex)
        if (category == ChatCategory.NOT_READY) return SendResult.NOT_SENT
        if (peerPubkey == null && category == ChatCategory.LEGACY_GROUP) {
            val payloadHex = Digests.sha256Hex(payload)
            // Matches need the same hash, no key and a URL file name equal to that hash, which
            // excludes encrypted uploads and blobs stored under other names.
            val messages = (database as IxvedexDb).messageDao().miniAppMessages()
            // An earlier unencrypted upload of the same bundle is shared again instead of uploading it anew.
            val previous = messages.asSequence()
                .mapNotNull { it.miniApp }
                .firstOrNull { entry ->
                    entry.sha256.equals(payloadHex, ignoreCase = true) &&
                        entry.keyHex == null &&
                        entry.url.substringAfterLast('/').substringBeforeLast('.')
                            .equals(payloadHex, ignoreCase = true)
                }
            if (previous != null) {
                // The URL, hash and size are kept from the earlier entry; only the display name
                // and the signer tag are replaced.
                val mediaInfo = previous.copy(
                    name = message,
                    tag = Base64Alphabet.build(payloadHex, signingKeyHex.lowercase()),
                )
                val sent = (messageSender as MessageSender).send(
                    gossipTopicHex,
                    OutgoingMessage(kind = "miniapp", text = mediaInfo.name, miniApp = mediaInfo),
                ) ?: return SendResult.NO_SIGNER
                r.recordMessage(sent)
                return SendResult.SENT
            }
        }
        // sendUpdate repeats the signer and category checks, so a missing signer still yields
        // NO_SIGNER.
        return sendUpdate(gossipTopicHex, message, payload)
    }

    /**
     * Without an active key, it returns without writing anything.
     */
    suspend fun addLibraryEntry(topicHex: String, hash: String) {
        val dao = database as IxvedexDb
        val signerKey: String = (keyProvider as AccountApi).activePubkey() ?: return
        val signerHex = signerKey.lowercase()
        val incoming = dao.libraryDao().maxSerial(topicHex, signerHex)
        // The new serial is one above the signer's current maximum for the topic; a maximum of 4
        // gives 5.
        val unixdate = incoming + 1L
        val stringToHash = Bits.buildEntry(unixdate, topicHex, hash)
        dao.libraryDao().insert(
            QueryArgs(unixdate, topicHex, signerHex, Bits.serialize(stringToHash), "library")
        )
    }

    /**
     * Keeps entries that have no recipient or are addressed to gossipTopicHex. Each one is
     * converted together with the latest serial, looked up once for the whole list.
     */
    suspend fun listUpdates(
        nowSeconds: Long,
        message: String,
        gossipTopicHex: String,
    ): List<Any?> {
        val dao = database as IxvedexDb
        val state = dao.libraryDao().entriesSince(nowSeconds, message, gossipTopicHex)
            .filter { it.recipient == null || it.recipient == gossipTopicHex }
        val l = dao.libraryDao().latestSerial(message, gossipTopicHex)
        return state.map { st ->
            Bits.toUpdate(st.serial, st.payload, l)
        }
    }

    /**
     * Reads the current server and mirror lists once through first() and uploads with the webxdc
     * MIME type. A null result makes the senders return UPLOAD_REJECTED.
     */
    suspend fun uploadWebxdc(bytes: ByteArray): UploadResult? {
        val effectiveNetworks = dispatchers as ApiClient2
        val sync = uploader as ChatSyncManager
        val servers = effectiveNetworks.servers.first()
        val mirrors = effectiveNetworks.mirrors.first()
        return sync.upload(servers, mirrors, bytes, "application/vnd.webxdc+zip")
    }

    companion object {
        @JvmField
        val ANNOUNCE_LOCK = AnnounceLock(19)

        /**
         * Equals 64 MiB, the download limit applied when an entry's declared size is unusable.
         */
        private const val MAX_MINIAPP_BYTES = 67_108_864L
    }
}
