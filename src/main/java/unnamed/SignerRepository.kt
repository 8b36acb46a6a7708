/*
 * Connects the app to an external signer through intents, holding shared state in AppSettings plus
 * two volatile fields. requestIntent registers a deferred under the request id, emits a
 * PendingRequest on the shared flow and waits up to two minutes. The activity result completes
 * that deferred through pendingResults. Signing, decryption and value storage run as tasks on the
 * IO dispatcher, and the Signer methods delegate to them.
 */
package unnamed

import android.content.Intent

import dev.ixvedex.app.IxvedexApp

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SignerRepository(val app: IxvedexApp, val settings: AppSettings) : Signer {
    /**
     * requestIntent returns null while this is false, and updateFlag only turns the flag on while
     * it is false.
     */
    @Volatile @JvmField var loaded = false
    /**
     * When set, updateFlag uses this instead of reading the flag from settings.
     */
    @Volatile var cachedFlag: Boolean? = null

    val json = Exceptions.buildJson(JsonSetup(6))
    /**
     * With DROP_OLDEST, emit never suspends; the oldest buffered request is discarded instead.
     */
    val requestFlow = SharedFlows.create(32, 1, BufferOverflow.DROP_OLDEST)
    val pending = EventSubscriber(requestFlow)

    /**
     * Maps a request id to the deferred its result completes; each entry is removed once its
     * request ends.
     */
    val requests = ConcurrentHashMap<String, Any>()
    /** The pending requests under the name the signer's activity result reads them (BoundAction 15). */
    @JvmField val pendingResults = requests

    val scope = settings.signerFlag

    /**
     * The stored hex key must decode to 32 bytes (64 hex characters) to become an npub string; any
     * other length is reported and then yields null.
     */
    suspend fun getPublicKey(): String? {
        val hex = FlowReader.first(settings.publicKey) as String?
        if (hex != null) {
            val bytes: ByteArray = HexUtils.decode(hex)
            if (bytes.size == 32) {
                return Bech32.encode("npub", bytes)
            }
            Errors.invalidArgument(TextFormat.appendNumber(bytes.size, "pubkey must be 32 bytes, got "))
        }
        return null
    }

    /**
     * Falls back to a fixed signer package when none is stored.
     */
    suspend fun getPackage(): String {
        val s = FlowReader.first(settings.signerPackage) as String?
        return s ?: "com.greenart7c3.nostrsigner"
    }

    /**
     * active with the flag on writes false, and inactive, not loaded, with the flag off writes
     * true; every other case writes nothing, and the cache ends up holding the effective value.
     */
    suspend fun updateFlag(active: Boolean) {
        val current = cachedFlag ?: FlowReader.first(settings.signerFlag) as Boolean
        var target: Boolean? = null
        if (active) {
            if (current) target = false
        } else if (!loaded && !current) {
            target = true
        }
        if (target != null) settings.setSignerFlag(target)
        cachedFlag = target ?: current
    }

    suspend fun disableFlag() {
        settings.setSignerFlag(false)
        cachedFlag = false
    }

    /**
     * The deferred is registered before the emit, so a result that arrives at once still finds it;
     * the finally clears the entry on success, timeout or cancellation.
     */
    suspend fun requestIntent(id: String, intent: Intent): Intent? {
        if (!loaded) return null
        // Skip when already running inside a request.
        if (coroutineContext[ContextKeys.requestKey] != null) return null
        val deferred = Deferreds.create()
        requests[id] = deferred
        requestFlow.emit(PendingRequest(id, intent))
        try {
            // Yields null after 120000 ms, which is two minutes.
            return withTimeoutOrNull(120_000L, AwaitTask(deferred, null, 0)) as Intent?
        } finally {
            requests.remove(id)
        }
    }

    /**
     * A full encoded event wins, and if it fails to decode the result is null with no fallback to
     * the signature.
     */
    fun parseEvent(unsigned: NostrEvent2, t: SignResult): NostrEvent2? {
        val encoded = t.event
        if (encoded != null) {
            return try {
                json.decode(NostrEvent2.serializer(), encoded)
            } catch (e: Exception) {
                null
            }
        }

        // A missing signature becomes the empty string and so fails the length check.
        val sig = t.signature?.let { ExtraDefaults.trim(it).toString() } ?: ""
        if (sig.length != 128) return null

        return unsigned.copy(sig = sig)
    }

    /**
     * removeValue runs the same ValueTask with operation 1 instead of 0.
     */
    suspend fun storeValue(s: String, s1: String): Any? = ContextRunner.runIn(BackgroundDispatchers.io, ValueTask(this, s, s1, null, 0))

    suspend fun saveEvent(fu: NostrEvent2): Any? = ContextRunner.runIn(BackgroundDispatchers.io, SaveEventTask(this, fu, null))

    suspend fun readPubkey(): String? = FlowReader.first(settings.publicKey) as String?

    suspend fun removeValue(s: String, s1: String): Any? = ContextRunner.runIn(BackgroundDispatchers.io, ValueTask(this, s, s1, null, 1))

    // The Signer role (relay AUTH, call signalling): the stored key, saveEvent and storeValue.
    override suspend fun publicKey(): String? = readPubkey()

    /**
     * decrypt likewise delegates to storeValue; a result of another type throws on the cast.
     */
    override suspend fun sign(event: NostrEvent2): NostrEvent2? = saveEvent(event) as NostrEvent2?

    override suspend fun decrypt(content: String, pubkey: String): String? = storeValue(content, pubkey) as String?

    companion object {
        /** updateFlag as ConfigLookupContinuation re-enters it (owner, flag, completion). */
        @JvmStatic
        fun updateFlag(owner: SignerRepository, flag: Boolean, completion: kotlin.coroutines.Continuation<Unit>): Any? =
            (suspend { owner.updateFlag(flag) }).startCoroutineUninterceptedOrReturn(completion)

        /** loadPublicKey as SuspendLambdaContinuation2 re-enters it (owner, completion): the stored public key. */
        @JvmStatic
        fun loadPublicKey(owner: SignerRepository, completion: kotlin.coroutines.Continuation<String?>): Any? =
            (suspend { owner.publicKey() }).startCoroutineUninterceptedOrReturn(completion)
    }
}
