@file:JvmName("MultiStepLambdaParts")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

// The names MultiStepSuspendLambda's variants use, joined to the tree's readable classes of the same role; each member
// spelling hands on to the readable member.

// ---- variant 0: each element of a channel (the latest one waiting, if any) handed to a launched step ----

/** The channel the body iterates (a kotlinx Channel: the receive side is all it uses). */
typealias f70 = lj4

// ---- variant 1: a mini app of the local library opened (SuspendTaskCoroutine's runDownloadWebxdc, from the library) ----

/** The chat screen's model as the mini app launch uses it. */
typealias jf0 = MiniAppViewModel

/** The library's entry of the app: b = its name, c = its blob's hash. */
typealias yf3 = MiniAppLibraryEntity

val MiniAppLibraryEntity.b: String get() = name
val MiniAppLibraryEntity.c: String get() = sha256

/** A read .xdc bundle: a = its files by name, c = the icon, d = the manifest value stored with the app. */
typealias kd6 = AppBundle

val AppBundle.a: Map<String, ByteArray> get() = files
val AppBundle.c: ByteArray? get() = icon
val AppBundle.d: String? get() = manifest

/** An account of the user: a = its pubkey, a() = its display name. */
typealias kd4 = MiniAppAccount

val MiniAppAccount.a: String get() = pubkey
fun MiniAppAccount.a(): String? = displayName()

/** The Blossom side of the launch (the library app's bridge handler is made over it). */
typealias ig3 = MiniAppBlobs

/** k = the library, y = the session, d = the graph, M = the launch state. */
val MiniAppViewModel.k: MiniAppLibrary get() = library
val MiniAppViewModel.y: MiniAppSession get() = session
val MiniAppViewModel.d: MiniAppGraph get() = graph
val MiniAppViewModel.M: MutableStateFlow<Any?> get() = miniAppState

/** f = the signed-in pubkey. */
val MiniAppSession.f: StateFlow<*> get() = currentPubkey

/** I() = the user's accounts; g = the Blossom side. */
fun MiniAppGraph.I(): Flow<List<MiniAppAccount>> = accounts()
val MiniAppGraph.g: MiniAppBlobs get() = blossom

/** The state's value (the decompiled getter spelling). */
fun StateFlow<*>.getValue(): Any? = value

/** StateFlow's updateState(expected, value): a null expected sets the value unconditionally. */
fun MutableStateFlow<Any?>.j(expected: Any?, value: Any?): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }

/** A launched mini app (its id, bundle, bridge handler, npub and display name) and a failed launch. */
typealias yd0 = MiniAppReady
typealias wd0 = MiniAppError

/** Reads the .xdc bundle of the given bytes (BundleTask's step as a Function2 the state machine hands to withContext). */
class ue0(
    @JvmField val bytes: ByteArray,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : uq1 {
    override fun g(p1: Any?, p2: Any?): Any? = AppBundleReader.readBundle(bytes)
}

/** The library's kept app bytes by the bundle's hash (nl(library, hash, null), read off the main thread); null when not kept. */
fun nl(library: MiniAppLibrary, hash: String, completion: Continuation<*>?): uq1 = object : uq1 {
    override fun g(p1: Any?, p2: Any?): Any? = (library as MiniAppLibraryStore).read(hash)
}

// ---- variant 7: detectTapGestures' body (the pointer scope's press scope, then each gesture) ----

/** The press gesture scope over the pointer input scope. */
typealias lc4 = DensityWrapper

/** One tap gesture (awaitEachGesture's block): press, then tap, double tap or long press. */
class fh5(
    @JvmField val scope: wr0,
    @JvmField val onPress: vq1,
    @JvmField val second: qq1,
    @JvmField val third: qq1,
    @JvmField val fourth: qq1,
    @JvmField val pressScope: DensityWrapper,
    @JvmField val completion: Continuation<*>?,
) : uq1 {
    override fun g(p1: Any?, p2: Any?): Any? =
        throw UnsupportedOperationException("tap gestures are not in the stand-in")
}

/**
 * awaitEachGesture(scope, block): the stand-in's pointer scope delivers no pointer events, so the loop waits for the
 * first gesture until it is cancelled.
 */
@Suppress("UNUSED_PARAMETER")
fun rj0.n(scope: EventChannel2, block: uq1, continuation: Continuation<Any?>): Any? =
    (suspend { awaitCancellation() }).startCoroutineUninterceptedOrReturn(continuation)

// ---- variants 4 and 5: a query over several sources, merged into a target; their parts are not in the tree ----

/** The target the merged results go to (not in the tree). */
interface fn4

/** The source one subscription reads (not in the tree). */
interface ni

/** The producer of the merged query (channelFlow's block, kind 3): not in the tree. */
class iw3(
    @JvmField val kind: Int,
    @JvmField val completion: Continuation<*>?,
    @JvmField val items: List<*>,
    @JvmField val others: List<*>,
    @JvmField val key: String,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>): Unit =
        throw UnsupportedOperationException("the merged query's producer is not in the tree")
}

/** The step each merged result takes (into entries, the target and the seen set): not in the tree. */
class lm4(
    @JvmField val key: String,
    @JvmField val entries: LinkedHashMap<*, *>,
    @JvmField val target: fn4,
    @JvmField val seen: HashSet<*>,
    @JvmField val items: List<*>,
    @JvmField val completion: Continuation<*>?,
)

/** The merged flow with its per-result step (kind 1): not in the tree. */
class dk1(@JvmField val upstream: Flow<*>, @JvmField val step: lm4, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Unit =
        throw UnsupportedOperationException("the merged query's step is not in the tree")
}

/** The collector of one source's results into the producer (kind 0): not in the tree. */
class zm4(
    @JvmField val kind: Int,
    @JvmField val done: jk4,
    @JvmField val key: String,
    @JvmField val source: ni,
    @JvmField val target: fn4,
    @JvmField val channel: ProducerScope<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit =
        throw UnsupportedOperationException("the source's result step is not in the tree")
}

// ---- variant 8: a group voice call follows its group's key changes (VoiceController, its key store, the call's config) ----

/** The group voice controller. */
typealias l36 = VoiceController

/** The group key store (its saved groups). */
typealias r03 = PresetStore
typealias r13 = PresetStore

/** l = the saved groups as they change. */
val PresetStore.l: StateHolder get() = presets

/** The call's configuration in one epoch: a = its group. */
typealias v73 = VoiceConfig

val VoiceConfig.a: String get() = groupId

/**
 * The group's call configuration as the saved groups change (kind 2): the stored group's epoch, its voice key and
 * members, once a voice key for the epoch is there; a new value only when the epoch moves.
 */
class sk1(
    @JvmField val updates: Flow<*>,
    @JvmField val store: PresetStore,
    @JvmField val groupId: String,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        updates.map { store.findPreset(groupId)?.let(::voiceConfig) }
            .filterNotNull()
            .distinctUntilChanged { old, new -> old.epoch == new.epoch }
            .collect(collector)
    }

    companion object {
        /** A stored group's call in its current epoch (the SFU room is the group), or null without the epoch's voice key. */
        @JvmStatic
        fun voiceConfig(group: StoredGroup): VoiceConfig? {
            val key = VoiceRatchet.lookupEpochKey(group, group.epoch) ?: return null
            @Suppress("UNCHECKED_CAST")
            val members = (group.members as List<String>).map { it.lowercase() }
            return VoiceConfig(group.groupId, group.groupId, group.epoch.toLong(), key, members, emptyList(), group.name ?: "")
        }
    }
}

/** Each new configuration of the call: the call is taken over by one in the new epoch (its key), which the current ref then holds. */
class w26(
    @JvmField val controller: VoiceController,
    @JvmField val config: VoiceConfig,
    @JvmField val roomName: String,
    @JvmField val current: nk4,
    @JvmField val factory: org.webrtc.PeerConnectionFactory,
    @JvmField val extra: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val next = value as VoiceConfig
        if (next.epoch == (current.f as VoiceConfig).epoch) {
            return
        }
        current.f = next
        controller.takeOver(factory, roomName, next, extra)
    }
}

// ---- variant 9: a socket to the voice server whose messages go to a producer (VoiceCall.startCall's socket steps) ----

/** f = the voice controller's HTTP client. */
val VoiceController.f: HttpClient get() = httpClient

/** The request builder (RequestBuilder(9), as VoiceCall.startCall makes it); w(url) = url. */
typealias zp = RequestBuilder

fun RequestBuilder.w(address: String): InFlightSet = url(address)

/** The request (HttpRequest(builder)). */
typealias oo4 = HttpRequest

/** a(request, listener) = openSocket. */
fun HttpClient.a(request: HttpRequest, listener: DownloadListener): SocketConnection = openSocket(request, listener)

/** The socket's options (not in the tree). */
interface fu3

/**
 * The socket's listener (its messages into the producer, through the collected, pending and known sets): the
 * protocol is not in the tree, so the producer ends with that error once the socket opens, or with the socket's own.
 */
class i36(
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val options: fu3,
    @JvmField val collected: nk4,
    @JvmField val pending: nk4,
    @JvmField val channel: ProducerScope<Any?>,
    @JvmField val known: nk4,
) : DownloadListener() {
    override fun onStarted(transfer: SocketConnection, expectedSize: Int, resolvedPath: String?) {
        channel.close(null)
    }

    override fun onCompleted(transfer: SocketConnection, result: HttpResponse?) {
        channel.close(UnsupportedOperationException("the voice server's listing protocol is not in the tree"))
    }

    override fun onFailed(transfer: SocketConnection, cause: Exception, partial: HttpResponse?) {
        channel.close(cause)
    }

    override fun onWarning(transfer: SocketConnection, line: String?) {
    }
}

/** awaitClose's block: the socket is cancelled when the producer closes. */
class gj4(@JvmField val socket: SocketConnection, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        socket.cancel()
    }
}

// ---- variant 10: the window recomposer's run (Compose's WindowRecomposer, ON_CREATE) ----

/** The recomposer (the stand-in's Coordinator). */
typealias zj4 = Coordinator

/** a = the recomposer's frame clock context; the stand-in has none. */
val Coordinator.a: kotlin.coroutines.CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext

/** The recomposer's loop (runRecomposeAndApplyChanges' body): the UI stand-in recomposes without it. */
class yj4(@JvmField val recomposer: Coordinator, @JvmField val completion: Continuation<*>?) : vq1 {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? =
        throw UnsupportedOperationException("the recomposer's loop is not in the stand-in")
}

/** The window's lifecycle observer that runs the recomposer. */
typealias hc6 = androidx.lifecycle.LifecycleEventObserver

/** removeObserver under its minified spelling. */
fun androidx.lifecycle.Lifecycle.Q(observer: androidx.lifecycle.LifecycleObserver) = removeObserver(observer)

/** Compose's MotionDurationScale of the window: f = its scale factor. */
class pk3 {
    @JvmField
    val f = Scale()

    class Scale {
        @Volatile
        @JvmField
        var value: Float = 1f

        /** setFloatValue. */
        fun h(scale: Float) {
            value = scale
        }
    }
}

/** The system's animator duration scale (getAnimationScaleFlowFor): the stand-in reads the setting once. */
object ic6 {
    @JvmStatic
    fun a(context: android.content.Context): StateFlow<Float> =
        MutableStateFlow(android.provider.Settings.Global.getFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
}

/** The scale's collection into the window's duration scale (xj3(scale, target, null, 28)). */
fun xj3(scale: StateFlow<*>, target: pk3, completion: Any?, kind: Int): uq1 = object : uq1 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { scale.collect { target.f.h((it as Number).toFloat()) } }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

// ---- variant 1's encodings: Bech32's and DisplayNames' minified spellings (js.b = encode, b84.b(b84.a, ..) = resolve) ----

typealias js = Bech32
typealias b84 = DisplayNames

/** coroutineContext.monotonicFrameClock (Compose's recompositionRunner): the context's frame clock. */
@Suppress("UNCHECKED_CAST")
fun p93.z(context: kotlin.coroutines.CoroutineContext): xd =
    context[dy1.t as kotlin.coroutines.CoroutineContext.Key<xd>]
        ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
