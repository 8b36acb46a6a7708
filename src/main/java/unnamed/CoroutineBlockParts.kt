package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.Json

// The app's parts that CoroutineBlock2's suspend blocks run against (each block's receiver or captured value).
// Members that suspend take the caller's continuation, as the tree's state machines call them.

/** A custom emoji (NIP-30): its shortcode and image URL. */
class CustomEmoji(@JvmField val shortcode: String, @JvmField val url: String?) : CustomField(url) {
    val imageUrl: String?
        get() = url
}

/** NIP-30 shortcodes and the emoji URLs a reaction may carry. */
object EmojiRules {
    @JvmField
    val shortcodePattern: Regex = Regex("[A-Za-z0-9_-]+")

    /** An https (or http) URL with a host. */
    @JvmStatic
    fun isAcceptable(url: String): Boolean {
        val uri = try {
            java.net.URI(url)
        } catch (e: java.net.URISyntaxException) {
            return false
        }
        val scheme = uri.scheme?.lowercase()
        return (scheme == "https" || scheme == "http") && !uri.host.isNullOrEmpty()
    }
}

/** Signs with the account's key: its public key (hex) and a signed copy of an event. */
interface EventSigner {
    fun fetchPublicKey(continuation: Continuation<*>): Any?

    fun signEvent(event: NostrEvent2, continuation: Continuation<*>): Any?
}

@Suppress("UNCHECKED_CAST")
private fun runSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

private suspend fun EventSigner.publicKey(): String? = suspendCoroutineUninterceptedOrReturn<Any?> { c -> fetchPublicKey(c) } as String?

private suspend fun EventSigner.sign(event: NostrEvent2): NostrEvent2? = suspendCoroutineUninterceptedOrReturn<Any?> { c -> signEvent(event, c) } as NostrEvent2?

/** A new unsigned event (NostrEvent2.create). */
object NostrEventFactory {
    @JvmStatic
    fun build(kind: Int, createdAt: Long, pubkey: String, content: String, tags: List<*>): NostrEvent2 =
        NostrEvent2.create(kind, createdAt, pubkey, content, tags)
}

/** NIP-42: the signed AUTH event (kind 22242) for a relay, or null without a key or signature. */
class AuthEventBuilder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: AuthEventBuilder = AuthEventBuilder()
    }

    fun buildAuth(signer: EventSigner, relay: String?, continuation: Continuation<*>): Any? = runSuspend(continuation) {
        val pubkey = signer.publicKey()
        if (pubkey == null) {
            null
        } else {
            val tags = listOf(listOf("relay", relay))
            signer.sign(NostrEventFactory.build(22242, System.currentTimeMillis() / 1000L, pubkey, "", tags))
        }
    }
}

/** Blossom (BUD-01) authorization: a signed kind 24242 event for a verb and blob hashes. */
class BlossomAuth private constructor() {
    companion object {
        @JvmField
        val INSTANCE: BlossomAuth = BlossomAuth()

        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }

    fun createAuthEvent(
        signer: EventSigner,
        verb: String,
        hashes: List<*>,
        content: String,
        expiresInSeconds: Long,
        createdAt: Long,
        continuation: Continuation<*>,
    ): Any? = runSuspend(continuation) {
        val pubkey = signer.publicKey()
        if (pubkey == null) {
            null
        } else {
            val tags = ArrayList<List<String?>>()
            tags.add(listOf("t", verb))
            for (hash in hashes) tags.add(listOf("x", hash as String?))
            tags.add(listOf("expiration", (createdAt + expiresInSeconds).toString()))
            signer.sign(NostrEventFactory.build(24242, createdAt, pubkey, content, tags))
        }
    }
}

/** Uploads blobs to a Blossom server: the signer for the auth event and the HTTP client. */
interface BlossomUploader {
    val signer: EventSigner
    val httpClient: HttpCallClient
}

/** The upload's response handler: the uploader and the hash it expects back. */
class UploadResponseBlock(
    @JvmField val uploader: BlossomUploader,
    @JvmField val hash: String?,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) {
    /** The server's answer (BUD-02): the blob descriptor of a 2xx reply whose sha256 is the hash sent, else null. */
    fun read(status: Int, body: ByteArray): UploadResult? {
        if (status !in 200..299) return null
        val json = runCatching { Json.parseToJsonElement(body.decodeToString()) as kotlinx.serialization.json.JsonObject }
            .getOrNull() ?: return null
        fun field(name: String) = (json[name] as? kotlinx.serialization.json.JsonPrimitive)?.content
        val sha256 = field("sha256")?.lowercase()
        val url = field("url")
        if (url == null || sha256 != hash) return null
        return BlobDescriptor(31, url, sha256, field("size")?.toLongOrNull() ?: 0L, field("type"), field("uploaded")?.toLongOrNull() ?: 0L)
    }
}

/** A blob descriptor the server returned. */
typealias UploadResult = BlobDescriptor

/** Contact lists and reactions: where results and errors go, and the account they are for. */
interface ContactsController {
    val messages: kotlinx.coroutines.flow.MutableSharedFlow<Any?>
    val clientHolder: Clients
    val selectedAccount: Account
    val emojiMap: kb5

    interface Clients {
        val repository: Any?
    }

    interface Account {
        val state: kb5
    }
}

/** The relay-backed repository: lists, reactions and the feed. */
interface NostrRepository {
    val feedState: FeedState
    val feedCache: FeedCache

    fun publishList(name: String?, items: List<*>?, continuation: Continuation<*>): Any?

    fun sendReaction(continuation: Continuation<*>, account: String, eventId: String?, author: String?, content: String?, emojiTags: Map<*, *>): Any?

    interface FeedState {
        fun setItems(items: List<*>)
    }

    interface FeedCache {
        val items: kb5

        fun fetchMore(key: String?, pending: List<*>?, continuation: Continuation<*>): Any?
    }
}

/** The feed refresh's one-shot flags. */
interface RefreshFlags {
    var skipInitialDelay: Boolean
}

/** Loads a record (CoroutineTask hands it in under the name VectorizedAnimation). */
interface VectorizedAnimation {
    fun load(continuation: Continuation<*>): Any?

    /** The suspend method HandlerContinuation re-enters: body not in the tree. */
    fun fetchUserName(continuation: Continuation<*>): Any? =
        throw UnsupportedOperationException("VectorizedAnimation.fetchUserName: body not in the tree")
}

typealias ResultLoader = VectorizedAnimation

interface LoadedRecord

/** Checks a status (true/false). */
interface StatusChecker {
    fun check(continuation: Continuation<*>): Any?
}

/** The remote signer's connection: answers a request by id. */
interface SignerConnection {
    fun respond(requestId: String?, payload: String?, continuation: Continuation<*>): Any?
}

/** The remote signer screen's model: the answered request ids by event id. */
interface SignerViewModel {
    val responses: MutableMap<Any?, Any?>
}

/** The remote signer's incoming requests. */
typealias RequestFlow = kotlinx.coroutines.flow.Flow<Any?>

/** Which remote signer requests are answered without asking. */
interface RequestPolicy

/** collectLatest's action for the remote signer's requests. Its body is not in the tree; running it throws. */
class RequestCollectorBlock(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope?,
    @JvmField val connection: SignerConnection?,
    @JvmField val callback: Function1<Any?, Any?>?,
    @JvmField val policy: RequestPolicy?,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(request: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("the remote signer's request handler is not in the tree")
}

/** Watches a remote signer session: the signer and the services whose relay state it follows. */
interface RemoteSessionMonitor {
    val signer: EventSigner
    val services: Services

    interface Services {
        val relayState: kotlinx.coroutines.flow.Flow<Any?>
    }
}

/** Emitted when the remote session is lost (no key, no auth event, or the session flow ended). */
class SessionLostSignal

/**
 * Suspend blocks chosen by variant (merged): 9 the remote session flow's producer (the monitor, relay state, auth relay, pubkey and
 * auth event), 17 ContactMatcher's block (two captured values). Their bodies are not in the tree; running one throws.
 */
class SuspendBlock private constructor(@JvmField val variant: Int, @JvmField val captured: Array<Any?>) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    constructor(
        monitor: RemoteSessionMonitor,
        relayState: String?,
        authRelay: String?,
        pubkey: String?,
        authEvent: NostrEvent2?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : this(variant, arrayOf<Any?>(monitor, relayState, authRelay, pubkey, authEvent))

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, variant: Int) : this(variant, arrayOf(first, second))

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        throw UnsupportedOperationException("SuspendBlock variant $variant has no body")
}

/** Fetches from relays, one at a time per permit. */
interface RelayFetcher {
    val permits: Permit

    fun fetchLocked(request: FetchRequest?, continuation: Continuation<*>): Any?

    companion object {
        @JvmStatic
        fun fetchLocked(fetcher: RelayFetcher?, request: FetchRequest?, continuation: Continuation<*>): Any? =
            fetcher!!.fetchLocked(request, continuation)
    }
}

interface FetchRequest

/** The wallet's balance refresh: its events, busy flag, balance source and sync. */
interface WalletSyncer {
    val events: kotlinx.coroutines.flow.MutableSharedFlow<Any?>
    val busy: MutableFlow
    val balanceSource: BalanceSource
    val refresher: Refresher

    interface BalanceSource {
        fun load(continuation: Continuation<*>): Any?
    }

    interface Refresher {
        fun requestSync(mints: Set<*>, continuation: Continuation<*>): Any?
    }
}

/** A balance read: the amount and the notice it shows. */
interface BalanceSnapshot {
    val amount: Long

    fun notice(): WalletNotice
}

/** A wallet notice: text, icon and whether it is a warning. */
class WalletNotice(@JvmField val text: String, @JvmField val icon: String, @JvmField val warning: Boolean)

object NoticeFactory {
    @JvmStatic
    fun describe(snapshot: BalanceSnapshot?): WalletNotice? = snapshot?.notice()
}

/** A list entry marker (a header or divider at a variant). */
class ItemMarker(@JvmField val variant: Int, @JvmField val value: Any?)
