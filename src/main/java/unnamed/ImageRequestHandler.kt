/*
 * Holds one untyped delegate, and each method casts it to the type that method needs, so the
 * object only works for the calls that match what it was built with. The delegate comes from a
 * variant number, a wrapped value, or direct assignment. The methods cover several jobs. One group
 * serves memory-cache lookup and cache-key building over an image loader. Others prepare encrypted
 * group messages and relay queries, fill in proxy credentials for an HTTP client, and track
 * biometric errors. The rest collect pointer changes, write TLV bytes and drive an animation.
 * Calling a method whose cast does not match the current delegate throws instead of returning a
 * result.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.CoroutineScope

/**
 * Serves as a memory cache and as a proxy-authentication callback at once. get always returns null
 * and trimMemory does nothing, so cached reads go through getCacheValue against the delegate's own
 * cache.
 */
class ImageRequestHandler : StrongCache, AuthChallengeHandler {
    companion object {
        @JvmStatic
        fun newResult(
            chain: ChainState?,
            request: LoadRequest,
            key: MemoryKey,
            value: MemoryValue
        ): LoadSuccess {
            // Wraps the cached bitmap in a drawable and marks the result as coming from the memory
            // cache, reusing the request's key.
            val bitmap = value.bitmap
            val resources: Resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.extras
            // Both extras are read with safe casts, so a missing or wrongly typed disk key becomes
            // null and a missing sampled flag becomes false.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            BitmapConfigs.supported
            // With no chain, the result always reports the placeholder as not cached.
            val placeholderCached = chain != null && chain.placeholderCached
            return LoadSuccess(
                drawable,
                request,
                ImageSource.MEMORY_CACHE,
                key,
                diskCacheKey,
                isSampled,
                placeholderCached
            )
        }
    }

    /**
     * The object most methods cast to their working type. animateBy replaces it with a new
     * animation state on each accepted call.
     */
    @JvmField
    var delegate: Any? = null

    /** The delegate under the name the commit-content listener reads (InputContentInfoCompat's wrapped object). */
    val wrapped: Any?
        get() = delegate

    /**
     * Chooses the delegate from the variant. 13 gives an idle Change state, 16 a tracker seeded
     * with StepResult.INSTANCE, and 24 an empty CborBuffer. 27 gives a PathFactory whose argument
     * depends on whether the device is at API 28 or newer, 28 gives a ReentrantLock and 29 a
     * serializer. Any other number falls back to an InFlightSet.
     */
    constructor(variant: Int) {
        this.delegate = when (variant) {
            13 -> Change(
                ChatStrings.addingInProgress,
                0.0f,
                FloatVector(0.0f),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
            )

            16 -> PendingRequestTracker().apply { state = StepResult.INSTANCE }
            24 -> CborBuffer('\u0000', 0)
            27 -> if (Build.VERSION.SDK_INT >= 28)
                PathFactory(9)
            else
                PathFactory(10)
            28 -> ReentrantLock()
            29 -> BlobDescriptorSerializer()
            else -> InFlightSet()
        }
    }

    // As MainActivity's fragment controller (FragmentController): the fragment host.
    @JvmField
    var host: Any? = null

    /**
     * Stores the same object as both delegate and host, so flush and the delegate-casting methods
     * act on one instance.
     */
    constructor(value: Any) {
        this.delegate = value
        this.host = value
    }

    // FragmentController.noteStateNotSaved: the host's fragment state is no longer saved.
    fun flush() {
        (host as FragmentHost).mFragmentManager.noteStateNotSaved()
    }

    /**
     * Leaves delegate and host null, so the delegate casts fail until delegate is assigned from
     * outside.
     */
    constructor()

    /**
     * Encrypts the plaintext with the given secret or, when it is null, with what the delegate
     * group manager returns for the group. It sends the encrypted content as a kind-445 event
     * tagged with the group and returns it with a digest of the plaintext and no generation.
     */
    suspend fun fetchData(
        groupId: String,
        plaintext: ByteArray,
        secret: ByteArray?
    ): PreparedMessage {
        val content = SystemServiceFactory.encode(
            plaintext,
            secret ?: (this.delegate as MlsGroupManager).getGroupIds(groupId)
        )
        val createdAt = TimeUtil.nowSeconds()
        // Tags are grouped by their first element, so a later tag with the same name would replace
        // an earlier one. For groupId "abc" the result is the single tag ["h", "abc"].
        val map = LinkedHashMap<String, List<Array<String>>>()
        val tag = arrayOf("h", groupId)
        if (tag.size != 0 && tag[0].length != 0) {
            map[tag[0]] = listOf(tag)
        }
        val list = ArrayList<Array<String>>()
        for (entry in map.entries) {
            list.addAll(entry.value)
        }
        val tags = list.toTypedArray()
        EventTemplate(createdAt, 445, tags, content)
        val factory = LazyFactory(7, null)
        Validation.check(factory.config)
        val dispatcher = TaskDispatcher(factory)
        // Cancellation is rethrown unchanged so coroutine cancellation still propagates.
        // OperationException passes through as is, and any other failure is wrapped in one.
        val event = try {
            dispatcher.sendRequest(createdAt, 445, tags, content)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            if (e is OperationException) {
                throw e
            }
            throw OperationException("Could not perform the operation", e)
        }
        // The digest covers the original plaintext, not the encrypted content that was sent.
        return PreparedMessage(event, groupId, ByteEncoding.encode(Hashing.digest(plaintext)), null)
    }

    /**
     * The entry's size for cache accounting is computed from the bitmap itself, not taken from the
     * caller.
     */
    override fun set(key: MemoryKey, image: Bitmap, hints: Map<String, Any>) {
        (this.delegate as DebugCounters).put(key, image, hints, SystemServiceFactory.size(image))
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        OperationException::class
    )
    /**
     * Has the group manager produce ciphertext, a generation and a secret for the group, then
     * encodes and sends them like fetchData. It may also add an expiration tag, and the returned
     * digest covers the ciphertext.
     */
    suspend fun downloadWithExpiry(
        groupId: String,
        data: ByteArray?,
        expiration: Long?
    ): PreparedMessage {
        val manager = this.delegate as MlsGroupManager
        val payload = manager.prepareMessage(groupId, data, expiration)
        val ciphertext = payload.ciphertext
        val generation = payload.generation
        val content = SystemServiceFactory.encode(ciphertext, payload.secret)
        val createdAt = TimeUtil.nowSeconds()
        val group = manager.findGroup(groupId)
        // A non-zero expiry from the group settings wins; otherwise the group's extension data is consulted.
        val expiresAt: Long? = if (group != null) {
            // An expiry of zero counts as no expiry, so it falls through to the group's extension
            // data.
            var expiry = AppUtils.normalize(group).expiry
            if (expiry != null && expiry.value == 0L) {
                expiry = null
            }
            if (expiry != null) {
                // The expiry is relative to the send time. A setting of 3600 with createdAt 1000
                // gives an expiration of 4600.
                expiry.value + createdAt
            } else {
                GroupData.fieldSet
                // When the extension data has no expiry, or there is no group at all, expiresAt
                // stays null and no expiration tag is sent.
                val groupData = GroupDataParser.parse(group.group.extensionData)
                val extension = groupData?.expiry
                if (extension == null) null else extension.seconds + createdAt
            }
        } else {
            null
        }
        val builder = TagBuilder()
        builder.add(arrayOf("h", groupId))
        if (expiresAt != null) {
            builder.add(StringUtils.arrayOf("expiration", expiresAt.toString()))
        }
        val tags = builder.build()
        EventTemplate(createdAt, 445, tags, content)
        val factory = LazyFactory(7, null)
        Validation.check(factory.config)
        val dispatcher = TaskDispatcher(factory)
        val event = try {
            dispatcher.sendRequest(createdAt, 445, tags, content)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            if (e is OperationException) {
                throw e
            }
            throw OperationException("Could not perform the operation", e)
        }
        return PreparedMessage(event, groupId, ByteEncoding.encode(Hashing.digest(ciphertext)), generation)
    }

    /**
     * Returns a cached value only when the request allows memory-cache reads. It tries the strong
     * cache first and then the weak one, and the value must also pass the size and config checks
     * below.
     */
    fun getCacheValue(
        request: LoadRequest,
        key: MemoryKey,
        size: ImageSize,
        scale: ScaleMode
    ): MemoryValue? {
        if (request.memoryCachePolicy.readEnabled) {
            val cache = (this.delegate as AlertDialogBuilder).memoryCache.value as MemoryCacheImpl?
            var value: MemoryValue? = null
            if (cache != null) {
                value = cache.strongCache.get(key)
                if (value == null) {
                    val weakCache = cache.weakCache
                    synchronized(weakCache) {
                        // Weak entries are kept as a list per key. The first entry whose bitmap
                        // has not been collected is used, and if none remain the lookup yields
                        // null.
                        val entries = (weakCache.cache as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    value = null
                                    break
                                }
                                val entry = entries[index] as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                value = if (bitmap != null) MemoryValue(bitmap, entry.extras) else null
                                if (value != null) {
                                    break
                                }
                                index++
                            }
                            // The counter is compared before it is incremented, so cleanUp runs on
                            // the lookup where the old count is 10 or more.
                            if (weakCache.operations++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            }
            val cached = value
            if (cached != null) {
                val bitmap = cached.bitmap
                val config = bitmap.config
                // Checks that the cached bitmap still satisfies the requested size.
                val valid: Boolean
                // A null config is treated as ARGB_8888, so only a real hardware bitmap is
                // rejected, and only when the request forbids hardware bitmaps.
                if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                    valid = false
                } else {
                    val isSampled = (cached.extras["coil#is_sampled"] as? Boolean) ?: false
                    // An original-size request accepts only a bitmap that was not downsampled.
                    if (size == ImageSize.ORIGINAL) {
                        valid = !isSampled
                    } else {
                        val transformationSize = key.extras["coil#transformation_size"] as String?
                        if (transformationSize != null) {
                            valid = transformationSize == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // A dimension that is not given in pixels becomes Int.MAX_VALUE, which
                            // the exact check treats as unconstrained.
                            val targetWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val targetHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier = ImageDimension.sizeMultiplier(width, height, targetWidth, targetHeight, scale)
                            val inexact = RequestUtils.allowInexactSize(request)
                            // With inexact sizing the multiplier is capped at 1, and matching one
                            // scaled side within one pixel is enough. For a 200x100 bitmap, a
                            // 100x100 target and a multiplier of 0.5, the width becomes 100 and
                            // fits.
                            val fits = if (inexact) {
                                val clamped = if (multiplier > 1.0) 1.0 else multiplier
                                Math.abs(targetWidth - width * clamped) <= 1.0 ||
                                    Math.abs(targetHeight - clamped * height) <= 1.0
                            } else {
                                (targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE ||
                                    Math.abs(targetWidth - width) <= 1) &&
                                    (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE ||
                                        Math.abs(targetHeight - height) <= 1)
                            }
                            valid = if (fits) {
                                true
                            } else {
                                (multiplier == 1.0 || inexact) && (!(multiplier > 1.0) || !isSampled)
                            }
                        }
                    }
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Pairs with unlock and needs the ReentrantLock delegate; every lock call must be matched by
     * one unlock on the same thread.
     */
    fun lock() {
        (this.delegate as ReentrantLock).lock()
    }

    override fun get(key: MemoryKey): MemoryValue? {
        return null
    }

    /**
     * Uses the first registered keyer whose type accepts the data's class and that returns a
     * non-null key, and returns null when none does.
     */
    fun newCacheKey(
        request: LoadRequest,
        data: Any,
        options: RequestOptions,
        listener: LoadListener
    ): MemoryKey? {
        val transformations = request.transformations
        val keyers = (this.delegate as AlertDialogBuilder).components.keyers
        val count = keyers.size
        var index = 0
        var cacheKey: String?
        while (true) {
            if (index >= count) {
                cacheKey = null
                break
            }
            val entry = keyers[index] as KeyerEntry
            val keyer = entry.keyer as CacheKeyer
            if ((entry.type as Class<*>).isAssignableFrom(data.javaClass)) {
                cacheKey = keyer.key(data, options)
                if (cacheKey != null) {
                    break
                }
            }
            index++
        }
        if (cacheKey == null) {
            return null
        }
        val parameters = request.parameters.entryMap
        val emptyExtras = emptyMap<String, String>()
        val extras: Map<String, String>
        // Any request parameter ends in Unsupported.fail() and a null key, so only parameter-free
        // requests continue.
        if (parameters.isEmpty()) {
            extras = emptyExtras
        } else {
            extras = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                Unsupported.fail()
                return null
            }
        }
        // With no transformations and no extras, the key carries only the keyer's string.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryKey(cacheKey, emptyExtras)
        }
        val merged = LinkedHashMap<String, String>(extras)
        // A non-empty transformation list likewise ends in Unsupported.fail() and a null key.
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                transformations[0]
                Unsupported.fail()
                return null
            }
            merged["coil#transformation_size"] = options.size.toString()
        }
        return MemoryKey(cacheKey, merged)
    }

    override fun trimMemory(level: Int) {}

    /**
     * Adds Basic proxy credentials only for an HTTP proxy config with a non-empty username; in
     * every other case it returns null, so no retry is made.
     */
    override fun authenticate(route: RouteInfo?, response: HttpResponse): HttpRequest? {
        val request = response.request
        val value = (this.delegate as TorClient).stateFlow.value
        val config = value as? ProxyConfig
        if (config != null) {
            val username = config.username
            if (config.type == ProxyType.HTTP && username != null && username.length != 0) {
                // If a 407 arrives for a request that already carried credentials, it returns null
                // so the client does not retry the same credentials again and again.
                if (response.code == 407) {
                    if (request.headers.get("Proxy-Authorization") != null) {
                        return null
                    }
                }
                val builder = request.newBuilder()
                val password = config.password
                // A null password is sent as empty, so user "u" with no password becomes "Basic "
                // plus the base64 of "u:".
                val pass = password ?: ""
                val charset: Charset = TextCharsets.DEFAULT
                val credentials = "$username:$pass"
                builder.header(
                    "Proxy-Authorization",
                    "Basic " + ByteStringEncoder(credentials.toByteArray(charset)).base64()
                )
                return HttpRequest(builder)
            }
        }
        return null
    }

    /**
     * Needs a DownloadTask delegate and releases its handle.
     */
    fun release() {
        (this.delegate as DownloadTask).handle.release()
    }

    /**
     * Forwards to the delegate AutofillManager, which must be present on the device.
     */
    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (this.delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Maps the platform error code to a reason and ignores errors for any request other than the
     * one being tracked. It records a failed state with a message and a lockout flag, and it
     * returns a result only in the system-cancelled case described below.
     */
    fun onAuthError(
        requestId: Long,
        errorCode: Int,
        message: String?,
        timestamp: Long
    ): AuthResult? {
        val tracker = this.delegate as PendingRequestTracker
        val systemCancelled = ActivityExitInfos.SYSTEM_CANCELLED
        val lockout = ActivityExitInfos.LOCKOUT
        val reason = when (errorCode) {
            -1 -> ActivityExitInfos.LAUNCH_FAILED
            3 -> ActivityExitInfos.TIMEOUT
            5 -> systemCancelled
            7, 9 -> lockout
            10, 13 -> ActivityExitInfos.CANCELLED
            14 -> ActivityExitInfos.NO_DEVICE_CREDENTIAL
            else -> ActivityExitInfos.OTHER
        }
        val pending = tracker.state as? PendingAuth
        if (pending == null || requestId != pending.requestId) {
            return null
        }
        val isLockout = reason == lockout
        // The message is picked by the reason's ordinal. For ordinals 4 to 6 the platform message
        // is used unless it is null or blank, and then the generic text is used instead.
        val text: String = when (reason.ordinal) {
            0, 1 -> AuthStrings.genericFailure.text()
            2 -> AuthStrings.alternateFailure.text()
            3 -> AuthStrings.otherFailure.text()
            4, 5, 6 -> if (message != null && !TextChecks.isBlank(message)) {
                message
            } else {
                AuthStrings.genericFailure.text()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // A system cancel is remembered only if it arrives while a request is in progress, and it
        // is cleared here only by being set.
        if (reason == systemCancelled && tracker.inProgress) {
            tracker.systemCancelled = true
        }
        tracker.inProgress = false
        // A lockout stays marked if the earlier pending state already reported one, even when this
        // error is not a lockout.
        tracker.state = FailedAuth(text, isLockout || pending.lockedOut)
        // Returns a result only after the caller asked for one and a system cancel was recorded;
        // otherwise the failure is only stored.
        if (tracker.resultRequested && tracker.systemCancelled && tracker.state is FailedAuth) {
            return tracker.resultAt(timestamp)
        }
        return null
    }

    /**
     * Builds one change per input pointer, pairing the current values with that pointer's previous
     * values. The previous values are looked up by id in the delegate's sparse array.
     */
    fun collectChanges(input: TaskDispatcher, mapper: PositionMapper): ChangeBatch {
        val previous = this.delegate as BlobDescriptorSerializer
        val inputs = input.items as List<*>
        val changes = BlobDescriptorSerializer(inputs.size)
        val count = inputs.size
        for (index in 0 until count) {
            val data = inputs[index] as PointerInput
            val id = data.id
            val found = LongArrays.binarySearch(previous.keys, previous.size, id)
            var stored: Any? = null
            if (found >= 0) {
                stored = previous.values[found]
                // A slot marked as deleted counts as no previous record.
                if (stored === SparseArrays.DELETED) {
                    stored = null
                }
            }
            val prior = stored as PreviousPointer?
            val uptime: Long
            val position: Long
            val down: Boolean
            // A pointer with no record uses its current time and position as its previous ones,
            // with previous down set to false, so it reads as newly pressed.
            if (prior == null) {
                uptime = data.uptime
                position = data.position
                down = false
            } else {
                uptime = prior.uptime
                down = prior.down
                // The stored screen position is turned into local coordinates by the given mapper.
                position = mapper.toLocal(prior.screenPosition)
            }
            val pointerId = data.id
            changes.put(
                pointerId,
                PointerChange(
                    pointerId,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    uptime,
                    position,
                    down,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalPosition
                )
            )
            val isDown = data.down
            // State is kept only while the pointer is down. On release the record is removed, so
            // the pointer's next appearance is treated as new.
            if (isDown) {
                previous.put(id, PreviousPointer(data.uptime, data.screenPosition, isDown))
            } else {
                previous.remove(id)
            }
        }
        return ChangeBatch(changes, input)
    }

    /**
     * Builds a filter for the event and queries the given relay URLs, or the session's default
     * relays when the set is empty.
     */
    suspend fun queryRelays(
        event: BaseRumorEvent,
        relays: Set<RelayInfo>
    ): Any? {
        val session = this.delegate as RelaySession
        val filter = session.filterFor(event)
        val urls = relays.map { it.url }
        return session.query(filter, if (urls.isEmpty()) session.defaultRelays() else urls)
    }

    /**
     * Writes a one-byte type, a one-byte length and the raw bytes. A 3-byte value takes 5 bytes in
     * total, and values over 255 bytes throw before anything is written.
     */
    fun writeTlv(type: Int, value: ByteArray) {
        val buffer = this.delegate as CborBuffer
        if (value.size <= 255) {
            buffer.writeByte(type)
            buffer.writeByte(value.size)
            CborBuffer.writeAll(buffer, value)
            return
        }
        throw IllegalArgumentException("TLV value too long: ${value.size}")
    }

    /**
     * Adds the operation to the delegate's in-flight set and passes the add result to
     * ResultSink.consume.
     */
    fun track(operation: PendingOperation) {
        ResultSink.consume((this.delegate as InFlightSet).add(operation))
    }

    fun unlock() {
        (this.delegate as ReentrantLock).unlock()
    }

    /**
     * Ignores moves no larger than 1 dp in pixels; at a density of 2 that threshold is 2 px.
     * Larger moves start or retarget an animation on the given scope.
     */
    fun animateBy(delta: Float, density: PixelDensity, scope: CoroutineScope) {
        if (delta <= density.dpToPx(1.0f)) {
            return
        }
        val snapshot = SnapshotState.current()
        val observer = snapshot?.readObserver()
        // The state is read inside an entered snapshot, which the finally block always restores,
        // even if a cast or launch throws.
        val previous = SnapshotState.enter(snapshot)
        try {
            val current = ((this.delegate as Change).value.value as Number).toFloat()
            val state = this.delegate as Change
            if (state.isRunning) {
                // A running animation is retargeted to its current value minus delta. Otherwise a
                // new state starts at -delta, and the job's mode argument differs between the two
                // cases.
                this.delegate = AnimationStates.copy(state, current - delta)
                Launcher.launch(scope, block = AnimationJob(this, null, 0))
            } else {
                this.delegate = Change(ChatStrings.addingInProgress, -delta)
                Launcher.launch(scope, block = AnimationJob(this, null, 1))
            }
        } finally {
            SnapshotState.restore(snapshot, previous, observer)
        }
    }

    /**
     * Returns null at once when there is no secret. It waits for the preparer before building the
     * request, so the timestamp is taken only after that wait.
     */
    @Throws(OperationException::class)
    suspend fun createAuthorization(
        secretHolder: SecretHolder,
        hash: String,
        url: String,
        tags: List<*>,
        action: String,
        preparer: Preparer
    ): AuthorizedRequest? {
        val secret = secretHolder.secret ?: return null
        val encodedSecret = ByteEncoders.encode(ByteEncoders.DEFAULT, secret)
        preparer.awaitReady()
        val response = RequestFactory.DEFAULT.create(
            encodedSecret,
            url,
            tags,
            hash,
            this.delegate as TaskDispatcher,
            action,
            TimeUtil.nowSeconds()
        )
        return AuthorizedRequest(response, hash)
    }
}
