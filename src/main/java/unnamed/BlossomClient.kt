package unnamed

import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The chat's Blossom side (BUD-01/02): a blob goes up to the servers of the Blossom setting with the account's kind-24242
 * authorization (CoroutineBlock2 variant 1, the tree's upload) and comes back checked against its sha256.
 */
class BlossomClient(
    private val account: Signer,
    private val servers: () -> List<String>,
    @JvmField val http: OkHttpClient = OkHttpClient(),
) : BlossomUploader {
    @Suppress("UNCHECKED_CAST")
    override val signer: EventSigner = object : EventSigner {
        override fun fetchPublicKey(continuation: Continuation<*>): Any? =
            (suspend { account.publicKey() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<String?>)

        override fun signEvent(event: NostrEvent2, continuation: Continuation<*>): Any? =
            (suspend { account.sign(event) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<NostrEvent2?>)
    }

    override val httpClient: HttpCallClient = OkHttpCallClient(http)

    /** The blob's descriptor from the first server (of the setting, unless given) that takes it; null when none does. */
    suspend fun upload(bytes: ByteArray, contentType: String?, servers: List<String> = servers()): UploadResult? = withContext(Dispatchers.IO) {
        for (server in servers) {
            val block = CoroutineBlock2(bytes, this@BlossomClient, server, contentType, null, 1)
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(null, it) }
            if (result is BlobDescriptor) return@withContext result
        }
        null
    }

    /** The blob at url when its bytes hash to sha256 (a Blossom URL names its blob by that hash) and are at most maxBytes; null otherwise. */
    suspend fun download(url: String, sha256: String, maxBytes: Long = Long.MAX_VALUE): ByteArray? = withContext(Dispatchers.IO) {
        runCatching {
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) null
                else response.body.byteStream().readNBytes(minOf(maxBytes, Int.MAX_VALUE - 8L).toInt() + 1).takeIf { it.size <= maxBytes }
            }
        }.getOrNull()?.takeIf { Encoding.sha256Hex(it).equals(sha256, ignoreCase = true) }
    }
}

private val blossomClients = WeakHashMap<ChatSyncManager, BlossomClient>()

/** The chat facade's Blossom client (the container sets it when it makes the facade). */
var ChatSyncManager.blossom: BlossomClient?
    get() = synchronized(blossomClients) { blossomClients[this] }
    set(value) = synchronized(blossomClients) { blossomClients[this] = value }

/**
 * A chat screen's fetch of a message's file: its bytes once fetched and checked, null when they can't be had. A Marmot
 * group's file (a "marmot-media:" reference) comes through the facade's downloadMedia (its group session opens it).
 */
fun ChatViewModel.mediaBlob(media: MediaRef): kotlinx.coroutines.flow.Flow<ByteArray?> = kotlinx.coroutines.flow.flow {
    val sync = container.getChatSyncManager()
    emit(if (media.url.startsWith("marmot-media:")) (sync.downloadMedia(media.url) as? MediaLoaded)?.bytes else sync.blossom?.download(media.url, media.hash))
}
