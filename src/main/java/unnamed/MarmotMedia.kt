package unnamed

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A Marmot group's encrypted media (MIP-04, "encrypted-media-v2"), as MarmotSession sends and reads it. The file is
 * sealed with AES-256-GCM under the epoch's media key (the MLS export "marmot" / "encrypted-media", as
 * DatabaseQueryDispatcher 15 names it), bound to its SHA-256, type and name; the sealed blob goes to the session's
 * Blossom server, and the group gets an inner kind-9 event (the caption) whose imeta tag names the blob (url), the
 * file (filename, m, dim), its SHA-256 (x), the nonce (n) and the version (v), which ChatSyncService reads into the
 * message's "marmot-media:<group>:<event>?name=<file>" reference. Reading it back finds the event, fetches the blob,
 * opens it under the current epoch's key and checks the hash. Keys of earlier epochs are not kept.
 */
object MarmotMedia {
    private const val VERSION = "encrypted-media-v2"

    private fun mediaKey(state: GroupState): ByteArray =
        KeySchedule.export(state.secrets.exporterSecret, "marmot", "encrypted-media".toByteArray(Charsets.UTF_8), 32)

    /** What the sealing is bound to besides the key: the file's hash, type and name. */
    private fun bound(hash: String, mimeType: String, fileName: String): ByteArray = "$VERSION\n$hash\n$mimeType\n$fileName".toByteArray(Charsets.UTF_8)

    private fun cipher(mode: Int, key: ByteArray, nonce: ByteArray, bound: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
            updateAAD(bound)
        }

    suspend fun send(
        session: MarmotSession, groupId: String, bytes: ByteArray, mimeType: String, fileName: String, caption: String,
        dimensions: String?, progress: (Float) -> Unit,
    ): SendResult {
        val server = session.media ?: return SendFailure("this session has no media server")
        val state = session.groupState(groupId) ?: return SendFailure("not a member of the group")
        // The imeta tag names every file; a file without a name of its own is called "file".
        val fileName = fileName.ifBlank { "file" }
        val hash = Encoding.sha256Hex(bytes)
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val sealed = cipher(Cipher.ENCRYPT_MODE, mediaKey(state), nonce, bound(hash, mimeType, fileName)).doFinal(bytes)
        val blob = server.upload(sealed, "application/octet-stream") ?: return SendFailure("the media server took no upload")
        progress(1.0f)
        val imeta = mutableListOf("imeta", "url " + blob.url, "m $mimeType", "filename $fileName", "x $hash", "n " + HexUtils.encode(nonce), "v $VERSION")
        if (dimensions != null) imeta.add("dim $dimensions")
        return session.publishEvent(groupId, 9, caption, listOf(imeta))
    }

    suspend fun download(session: MarmotSession, groupId: String, reference: String, maxBytes: Long, progress: (Float) -> Unit): MediaDownload {
        val server = session.media ?: return DownloadFailed("this session has no media server")
        val state = session.groupState(groupId) ?: return DownloadFailed("not a member of the group")
        val rest = reference.removePrefix("marmot-media:$groupId:")
        val eventId = rest.substringBefore('?')
        val name = java.net.URLDecoder.decode(rest.substringAfter("?name=", ""), "UTF-8")
        val event = session.events(groupId).firstOrNull { it.id.equals(eventId, ignoreCase = true) } ?: return DownloadFailed("no such message")
        val entries = event.tags.filter { it.isNotEmpty() && it[0] == "imeta" }.map { tag ->
            tag.drop(1).mapNotNull { entry -> entry.trim().split(' ', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1].trim() } }.toMap()
        }
        val meta = entries.firstOrNull { it["filename"] == name && it["v"] == VERSION } ?: return DownloadFailed("no such file")
        val url = meta["url"] ?: return DownloadFailed("no such file")
        val hash = meta["x"] ?: return DownloadFailed("no such file")
        // A Blossom URL names its blob by the blob's hash, which the download checks.
        val sealed = server.download(url, url.substringAfterLast('/').substringBefore('.')) ?: return DownloadFailed("the file could not be fetched")
        if (sealed.size > maxBytes) return DownloadFailed("the file is too large")
        progress(1.0f)
        val mimeType = meta["m"] ?: "application/octet-stream"
        val bytes = runCatching {
            cipher(Cipher.DECRYPT_MODE, mediaKey(state), HexUtils.decode(meta["n"] ?: ""), bound(hash, mimeType, name)).doFinal(sealed)
        }.getOrNull() ?: return DownloadFailed("the file could not be opened")
        if (!Encoding.sha256Hex(bytes).equals(hash, ignoreCase = true)) return DownloadFailed("the file does not match its hash")
        return Downloaded(bytes, mimeType, name)
    }
}
