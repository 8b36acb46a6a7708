/*
 * Runs one of two unrelated jobs depending on the constructor. One job is a finite decay animation
 * over vector values: it precomputes the longest per-component fling duration, the target value
 * and the end velocity, and samples value and velocity by play time. The other job loads and
 * publishes an account's relay events. A mutex serializes `load` and `storeOnAnyChange`, and both
 * read and write one shared state flow. Calling the animation members on an account-role instance,
 * or the reverse, fails its casts.
 */
package unnamed

import java.util.Locale
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds either a decay animation over a vector value or the loader of an account's
 * relay lists, depending on the constructor used. Each field serves both roles.
 */
class LoadCoordinator : TimedAnimation {
    /**
     * Animation role: the duration returned by `durationNanos`. Account role: the time limit
     * passed to `ApiClient.query`.
     */
    @JvmField
    val timeLimit: Long

    /**
     * Holds a `DecayVectorSpec` or an `AccountApi`; each member casts it to the type its role
     * expects.
     */
    @JvmField
    val specOrAccount: Any

    /**
     * Holds a `VectorConverter` or an `ApiClient`.
     */
    @JvmField
    val converterOrClient: Any

    /**
     * Holds the animation's start value or the suspend function that supplies relay URLs.
     */
    @JvmField
    val initialValueOrRelaySource: Any?

    @JvmField
    val targetValueOrCallback: Any?

    @JvmField
    val initialVectorOrState: Any

    /**
     * Account role: the same `MutableStateFlow` as `initialVectorOrState`.
     */
    @JvmField
    val initialVelocityOrState: Any

    /**
     * Holds the velocity used after the animation ends, or the `Mutex` that serializes `load` and
     * `storeOnAnyChange`.
     */
    @JvmField
    val endVelocityOrLock: Any

    constructor(
        decaySpec: DecaySpec,
        converter: VectorConverter,
        initialValue: Any?,
        initialVelocity: VectorValue,
    ) {
        val spec = DecayVectorSpec(23, decaySpec.floatDecaySpec)
        specOrAccount = spec
        converterOrClient = converter
        initialValueOrRelaySource = initialValue
        val initialVector = converter.toVector(initialValue) as VectorValue
        initialVectorOrState = initialVector
        initialVelocityOrState = copyVector(initialVelocity)
        // The target comes from the spec's own end-value calculation, so `valueAt` can return it
        // without sampling.
        targetValueOrCallback = converter.fromVector(spec.targetValue(initialVector, initialVelocity))

        // The velocity buffer is created lazily, sized like the initial vector; the loop below
        // iterates over its size.
        if (spec.velocityVector == null) {
            spec.velocityVector = initialVector.newVector()
        }
        val velocityVector = spec.velocityVector as VectorValue
        // The duration is the longest fling duration over all components.
        var longest = 0L
        for (index in 0 until velocityVector.size()) {
            val floatSpec = spec.floatSpec as SplineDecaySpec
            val velocity = initialVelocity.get(index)
            // Each component's duration is exp(deceleration / (rate - 1)) * 1000, truncated, then
            // multiplied by 1,000,000; `durationNanos` returns the result. Example: 0.25 s becomes
            // 250 and then 250,000,000.
            longest = max(
                longest,
                (exp((floatSpec.calculator as FlingMath).splineDeceleration(velocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
            )
        }
        timeLimit = longest

        // The end velocity is sampled once at `timeLimit`, and `velocityVectorAt` returns it after
        // the animation finishes.
        val endVelocity = copyVector(spec.velocityAt(timeLimit, initialVector, initialVelocity))
        endVelocityOrLock = endVelocity
        for (index in 0 until endVelocity.size()) {
            endVelocity.set(index, endVelocity.get(index).coerceIn(-0.0f, 0.0f))
        }
    }

    constructor(
        accountApi: AccountApi,
        apiClient: ApiClient,
        relaySource: suspend () -> List<String>,
        onPublished: suspend () -> Unit,
    ) {
        specOrAccount = accountApi
        converterOrClient = apiClient
        initialValueOrRelaySource = relaySource
        // This limit is passed directly to every `query` in `load(signer)`.
        timeLimit = 12000L
        targetValueOrCallback = onPublished
        initialVectorOrState = MutableStateFlow<LoadParams?>(null)
        initialVelocityOrState = initialVectorOrState
        endVelocityOrLock = Mutex()
    }

    override fun isInfinite(): Boolean = false

    /**
     * Samples each component separately while the animation is running; once `isFinishedAt`
     * reports true, it returns the precomputed target.
     */
    override fun valueAt(playTimeNanos: Long): Any? {
        if (!isFinishedAt(playTimeNanos)) {
            val fromVector = (converterOrClient as VectorConverter).fromVector
            val spec = specOrAccount as DecayVectorSpec
            val initialVector = initialVectorOrState as VectorValue
            val initialVelocity = initialVelocityOrState as VectorValue
            // The value buffer is allocated once and reused on every call, so each sample
            // overwrites the previous one before it is converted.
            if (spec.valueVector == null) {
                spec.valueVector = initialVector.newVector()
            }
            val size = (spec.valueVector as VectorValue).size()
            for (index in 0 until size) {
                val valueVector = spec.valueVector as VectorValue
                val floatSpec = spec.floatSpec as SplineDecaySpec
                val initial = initialVector.get(index)
                val velocity = initialVelocity.get(index)
                val playTimeMillis = playTimeNanos / 1000000L
                val estimate = (floatSpec.calculator as FlingMath).flingInfo(velocity)
                val duration = estimate.durationMillis
                // Example: a play time of 150,000,000 ns is 150 ms, and with a 300 ms fling the
                // progress is 0.5. A duration of zero jumps straight to progress 1.
                val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
                // The position is the signed fling distance scaled by the spline's distance
                // coefficient, added to the component's start value.
                valueVector.set(
                    index,
                    sign(estimate.initialVelocity) * estimate.distance * FlingSpline.position(progress).distanceCoefficient + initial
                )
            }
            return fromVector(spec.valueVector as VectorValue)
        }
        return targetValueOrCallback
    }

    override fun durationNanos(): Long = timeLimit

    override fun converter(): VectorConverter = converterOrClient as VectorConverter

    override fun targetValue(): Any? = targetValueOrCallback

    override fun velocityVectorAt(playTimeNanos: Long): VectorValue {
        if (!isFinishedAt(playTimeNanos)) {
            return (specOrAccount as DecayVectorSpec).velocityAt(
                playTimeNanos,
                initialVectorOrState as VectorValue,
                initialVelocityOrState as VectorValue
            )
        }
        return endVelocityOrLock as VectorValue
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun load(): LoadParams? {
        val state = initialVectorOrState as MutableStateFlow<LoadParams?>
        // Running under the mutex keeps this cache check and the reload from interleaving with
        // `storeOnAnyChange`.
        return (endVelocityOrLock as Mutex).withLock {
            // Without a current public key, it returns null and leaves the state untouched.
            val signer = (specOrAccount as AccountApi).currentPublicKey()
                ?: return@withLock null
            val signerLower = signer.lowercase(Locale.ROOT)

            // Drop a cached result that belongs to another account.
            val cached = state.value
            if (cached != null) {
                val event = cached.relays ?: cached.profile
                if (event != null) {
                    val author = event.pubKey
                    // The author is compared case-insensitively, so a cached result for the same
                    // key in different case is kept.
                    if (author != null && !author.equals(signerLower, ignoreCase = true)) {
                        state.value = null
                    }
                }
            }

            val loaded = load(signerLower)
            if (loaded != null) {
                state.value = loaded
            }
            loaded
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun storeOnAnyChange(
        expectedCreatedAt: Long?,
        kind: Int,
        buildEvent: (String, NostrEvent2?) -> NostrEvent2?,
    ): LoadOutcome {
        val state = initialVectorOrState as MutableStateFlow<LoadParams?>
        val accountApi = specOrAccount as AccountApi
        // Every exit happens inside the lock and returns one `LoadOutcome`; checks run in order,
        // so the first failing step decides the result.
        return (endVelocityOrLock as Mutex).withLock {
            val signer = accountApi.currentPublicKey()
                ?: return@withLock LoadOutcome.NOT_LOGGED_IN
            val signerLower = signer.lowercase(Locale.ROOT)

            // Drop a cached result that belongs to another account before the merge reads it.
            val cached = state.value
            val cachedAuthor = (cached?.relays ?: cached?.profile)?.pubKey
            if (cachedAuthor != null && !cachedAuthor.equals(signerLower, ignoreCase = true)) {
                state.value = null
            }

            // The state is refreshed from relays before the comparison below, so the check uses
            // the newest event known.
            val loaded = load(signerLower)
                ?: return@withLock LoadOutcome.NOT_LOADED
            state.value = loaded

            val stored = if (kind == 10002) loaded.relays else loaded.profile
            // The `createdAt` comparison acts as an optimistic check: the caller's expected
            // timestamp must match the stored one. A null expectation matches only when no event
            // of that kind exists.
            if (stored?.createdAt != expectedCreatedAt) {
                return@withLock LoadOutcome.CONFLICT
            }

            // Building a new event without a stored one is allowed only after a complete query,
            // one in which no relay failed or is pending.
            if (stored == null && !loaded.isContactsComplete) {
                return@withLock LoadOutcome.INCOMPLETE
            }
            val unsignedEvent = buildEvent(signerLower, stored)
                ?: return@withLock LoadOutcome.UNCHANGED

            val event = accountApi.signEvent(unsignedEvent)
                ?: return@withLock LoadOutcome.SIGN_FAILED
            (converterOrClient as ApiClient).publish(event, null)
            val updated = if (kind == 10002) {
                loaded.copy(relays = event, relayUrls = toUrlList(extractRelays(event)))
            } else {
                loaded.copy(profile = event, contacts = extractContacts(event))
            }
            state.value = updated

            // Failures of the publish callback do not change the outcome.
            try {
                (targetValueOrCallback as suspend () -> Unit)()
            } catch (_: Throwable) {
            }

            LoadOutcome.PUBLISHED
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun load(signer: String): LoadParams? {
        // A failing relay source counts as no extra relays; with an empty list, `addRelays` is not
        // called.
        val relaysList = runCatching {
            (initialValueOrRelaySource as suspend () -> List<String>)()
        }.getOrDefault(emptyList())
        val apiClient = converterOrClient as ApiClient
        if (relaysList.isNotEmpty()) {
            apiClient.addRelays(relaysList)
        }

        val result = apiClient.query(
            listOf(
                ConsumableBuffered2(
                    authors = listOf(signer),
                    kinds = listOf(10002, 10050),
                )
            ),
            timeLimit,
        )

        // If no relay responded, the method returns null, and callers then keep or clear their own
        // state.
        if (result.respondedRelays.isEmpty()) {
            return null
        }

        val byAuthor = result.events.filter { it.pubKey.equals(signer, ignoreCase = true) }
        // It reads the cached value without locking; both callers invoke this while holding the
        // mutex.
        val cached = (initialVectorOrState as MutableStateFlow<LoadParams?>).value

        // Newest event of each kind, also considering the cached one.
        val latestRelays = (byAuthor.filter { it.kind == 10002 } + listOfNotNull(cached?.relays))
            .maxByOrNull { it.createdAt }
        val latestContacts = (byAuthor.filter { it.kind == 10050 } + listOfNotNull(cached?.profile))
            .maxByOrNull { it.createdAt }

        val relayUrls = toUrlList(latestRelays?.let { extractRelays(it) } ?: emptyList())
        val contacts = latestContacts?.let { extractContacts(it) } ?: emptyList()
        // The result is marked complete only if no relay failed and none is still pending.
        val isContactsComplete = result.respondedRelays.size > 0 &&
            result.failedRelays.size == 0 &&
            result.pendingRelays.size == 0

        return LoadParams(latestRelays, latestContacts, relayUrls, contacts, isContactsComplete)
    }
}
