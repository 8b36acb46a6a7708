/*
 * Handles inbound group-messaging events and also carries drawable-tint and public-suffix helpers,
 * all sharing six untyped fields that each method casts to the type it needs. The variant
 * constructor fills those fields either with a flag, latch and asset name for the public-suffix
 * loader (variant 1) or with drawable id arrays used by getTintForResource. The no-arg constructor
 * leaves them null, so the messaging methods need them assigned to a GroupManager,
 * EpochBranchTracker, AsyncLock, KeyPackageStore and id set before use. processGroupEvent decrypts
 * via decodeStoredBytes, drops replays by hash and dispatches by wire format to
 * processPublicMessage or processPrivateMessage, which route commits into applyCommit; epoch
 * mismatches go through handleCiphertext to the branch tracker. processWelcome finds the key
 * package bundle first from the Welcome's secrets and then by its e tag.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import dev.ixvedex.app.R
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class MarmotInboundProcessor {
    companion object {
        /** Hands an inbound payload to the processor (ActionDispatcher kind 9); the tree has no body for it. */
        @JvmStatic
        fun process(processor: MarmotInboundProcessor, payload: Any?, origin: InboundOrigin): Unit =
            throw UnsupportedOperationException("MarmotInboundProcessor.process: body not in the tree")

        /**
         * Mutates the drawable first so the colour filter does not spread to other drawables
         * sharing its constant state; a null mode falls back to DrawableTint.DEFAULT_MODE, and the
         * filter is built while holding the DrawableTint class lock.
         */
        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int, tintMode: PorterDuff.Mode?) {
            val wrapped = drawable.mutate()
            val mode = tintMode ?: DrawableTint.DEFAULT_MODE
            val filter = synchronized(DrawableTint::class.java) { DrawableManager.colorFilter(color, mode) }
            wrapped.setColorFilter(filter)
        }

        /**
         * Builds a three-layer rating drawable: the background comes from the first star, the
         * secondary progress from the half star, and the progress layer is a horizontally
         * repeating tile of the first star's bitmap. Either star is reused as-is when it is
         * already a BitmapDrawable of exactly the requested pixel size; otherwise it is rasterised
         * into a new square ARGB_8888 bitmap, for example 32x32 for a 16dp dimension at density 2.
         */
        @JvmStatic
        fun createRatingDrawable(tintManager: DrawableManager, context: Context, sizeDimenResId: Int): LayerDrawable {
            val starSizePx = context.resources.getDimensionPixelSize(sizeDimenResId)

            val starMuted = tintManager.getDrawable(context, R.drawable.abc_star_black_48dp)
            val starFilled = tintManager.getDrawable(context, R.drawable.abc_star_half_black_48dp)

            val bgBitmap: Bitmap
            val backgroundDrawable: BitmapDrawable
            val progressDrawable: BitmapDrawable

            // Reuse needs both intrinsic width and height to equal the target, so a 48x48 bitmap
            // asked for at 32px takes the raster path.
            if (starMuted is BitmapDrawable &&
                starMuted.intrinsicWidth == starSizePx &&
                starMuted.intrinsicHeight == starSizePx
            ) {
                bgBitmap = starMuted.bitmap
                backgroundDrawable = starMuted
                // Progress gets its own wrapper around the same bitmap, so setting its tile mode
                // leaves the background layer untiled.
                progressDrawable = BitmapDrawable(bgBitmap)
            } else {
                val rasterBmp = Bitmap.createBitmap(starSizePx, starSizePx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(rasterBmp)
                // Bounds are set before drawing because draw paints into the drawable's current
                // bounds, which would otherwise not match the new bitmap.
                starMuted.setBounds(0, 0, starSizePx, starSizePx)
                starMuted.draw(canvas)

                bgBitmap = rasterBmp
                backgroundDrawable = BitmapDrawable(bgBitmap)
                progressDrawable = BitmapDrawable(bgBitmap)
            }
            // Repeating on the X axis lets the progress layer show the star repeatedly across the
            // layer's width.
            progressDrawable.setTileModeX(Shader.TileMode.REPEAT)

            val secondaryBitmap: Bitmap
            val secondaryDrawable: BitmapDrawable
            if (starFilled is BitmapDrawable &&
                starFilled.intrinsicWidth == starSizePx &&
                starFilled.intrinsicHeight == starSizePx
            ) {
                secondaryDrawable = starFilled
            } else {
                val rasterBmp = Bitmap.createBitmap(starSizePx, starSizePx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(rasterBmp)
                starFilled.setBounds(0, 0, starSizePx, starSizePx)
                starFilled.draw(canvas)

                secondaryBitmap = rasterBmp
                secondaryDrawable = BitmapDrawable(secondaryBitmap)
            }

            val arrayDrawable: Array<Drawable> = arrayOf(
                backgroundDrawable,
                secondaryDrawable,
                progressDrawable
            )

            // The array order fixes layer indices 0 to 2, and the ids tie them to the background,
            // secondary progress and progress slots that progress-style views look up.
            val layerDrawable = LayerDrawable(arrayDrawable)
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        /**
         * Linear scan over the id array; an empty array returns false. Used to test whether a
         * resource id belongs to one of the tint groups built by the constructor.
         */
        @JvmStatic
        fun containsId(array: IntArray, value: Int): Boolean {
            for (id in array) {
                if (id == value) {
                    return true
                }
            }
            return false
        }

        /**
         * Pairs four states with colours in matching order: disabled gets the disabled variant of
         * colorButtonNormal, pressed and focused get colorControlHighlight composited with the
         * given colour, and the last entry gets the colour itself. ColorStateList uses the first
         * entry whose state set matches, so the order of states matters.
         */
        @JvmStatic
        fun createButtonTint(context: Context, color: Int): ColorStateList {
            val states = arrayOf(
                ThemeColors.DISABLED_STATE,
                ThemeColors.PRESSED_STATE,
                ThemeColors.FOCUSED_STATE,
                ThemeColors.EMPTY_STATE
            )
            val appearance = ThemeColors.themeColor(context, R.attr.colorControlHighlight)
            val base = ThemeColors.disabledThemeColor(context, R.attr.colorButtonNormal)
            val colors = intArrayOf(
                base,
                ColorBlend.composite(appearance, color),
                ColorBlend.composite(appearance, color),
                color
            )
            return ColorStateList(states, colors)
        }

        /**
         * Tries the input first as a rumor; on success it returns the rumor's pubkey with its
         * unsigned JSON closed by an empty sig field, and idMismatch false. Otherwise a signed
         * event is parsed: unparseable input returns a null pubkey and the original string, and a
         * parsed event is flagged idMismatch unless its id is 64 characters and EventIds.matches
         * recomputes it from pubkey, createdAt, kind, tags and content.
         */
        @JvmStatic
        fun parseEventSignature(eventString: String): EventCheck {
            val cid = try { RumorParser.parse(eventString) } catch (e: Exception) { null }
            // An unsigned rumor gets an empty signature appended
            if (cid != null) return EventCheck(cid.pubkey, Texts.trimObjectEnd(cid.unsignedJson()) + ",\"sig\":\"\"}", false)
            // An id of any length other than 64 counts as a mismatch before the hash comparison
            // runs.
            return when (val je = SignedEvent.fromJson(eventString)) {
                null -> EventCheck(null, eventString, false)
                else -> EventCheck(je.pubkey, eventString, !(
                    je.id.length == 64 && EventIds.matches(je.id, je.pubkey, je.createdAt, je.kind, je.tags, je.content)
                ))
            }
        }

        // Atomically replaces an existing entry whose value differs
        @JvmStatic
        fun replaceEntry(processor: MarmotInboundProcessor, key: String, value: EntryState) {
            // storage must hold a StateCell whose value is a Map<String, Any?>; the loop is a
            // compare-and-set retry that rebuilds from a fresh read whenever another writer wins.
            val cell = processor.storage as StateCell
            var current: Any?
            var next: Map<String, Any?>
            do {
                current = cell.value
                next = current as Map<String, Any?>
                // An absent key is not added and an equal value leaves the same map, so
                // compareAndSet then just confirms the unchanged snapshot.
                if (next.containsKey(key) && next[key] != value) {
                    next = next + (key to value)
                }
            } while (!cell.compareAndSet(current, next))
        }
    }

    /**
     * The meaning of each field depends on construction and caller: storage, for example, holds an
     * id array after the default variant, the suffix ByteBlock after loadPublicSuffixes, and is
     * cast to StateCell or EpochBranchTracker elsewhere; a cast to the wrong type throws
     * ClassCastException.
     */
    @JvmField var storage: Any? = null
    @JvmField var groupStore: Any? = null
    @JvmField var helper: Any? = null
    @JvmField var lock: Any? = null
    @JvmField var seenIds: Any? = null
    @JvmField var extra: Any? = null

    /**
     * Variant 1 prepares loadPublicSuffixes and openPublicSuffixList: a flag starting false, a
     * latch that loadPublicSuffixes counts down once, and the asset name to open. Any other
     * variant fills the id arrays instead.
     */
    constructor(variant: Int) {
        when (variant) {
            1 -> {
                groupStore = AtomicBoolean(false)
                helper = CountDownLatch(1)
                extra = "PublicSuffixDatabase.list"
            }
            else -> {
                groupStore = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha
                )

                // Ids in helper are tinted with the theme's colorControlNormal list by
                // getTintForResource.
                helper = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                )

                storage = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl
                )

                lock = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                )

                // Ids in seenIds get the abc_tint_default list.
                seenIds = intArrayOf(
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material
                )

                // Ids in extra get the abc_tint_btn_checkable list.
                extra = intArrayOf(
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim
                )
            }
        }
    }

    /**
     * Leaves every field null, so callers must assign the fields before calling any method that
     * casts them.
     */
    constructor()

    /**
     * Decrypts the outer layer, parses the MLS message and applies it as a commit, reporting every
     * outcome as an InboundResult; any exception becomes a ProcessingFailure. PrivateMessage
     * commits are checked against the local epoch and handed whole to processMessage.
     * PublicMessage commits also need a confirmation tag and, when the group exists locally,
     * membership verification; mismatches are first offered to handleCiphertext so the branch
     * tracker can defer or suppress them.
     */
    suspend fun applyCommit(groupId: String, event: GroupEvent): InboundResult {
        val op = groupStore as GroupManager
        try {
            // Failing every secret yields Undecryptable carrying the number of retained exporter
            // secrets, e.g. 3 when three are kept.
            val bytes = decodeStoredBytes(groupId, event.content)
                ?: return Undecryptable(groupId, op.retainedExporterSecrets(groupId).size)
            val mls = MlsMessageCodec.read(TlsReader(bytes))
            val msg = mls.body
            val wireFormat = mls.wireFormat
            // Any wire format other than public or private message is rejected as a commit.
            if (wireFormat != WireFormat.PUBLIC_MESSAGE) {
                if (wireFormat != WireFormat.PRIVATE_MESSAGE) {
                    return ProcessingFailure(groupId, "Unexpected wire format for commit", null)
                }
                // Only the epoch of the PrivateMessage header is needed before processing
                val reader = TlsReader(msg)
                // Skips the group id field, takes the epoch, then consumes the content type and
                // three further opaque fields in header order.
                reader.readOpaque()
                val epoch = reader.readUint64()
                ContentType.fromValue(reader.readUint8())
                reader.readOpaque()
                reader.readOpaque()
                reader.readOpaque()
                // A missing local group leaves localEpoch null, so neither epoch check fires and
                // processMessage decides.
                val localEpoch = op.group(groupId)?.context?.epoch
                // With local epoch 5, a message at epoch 4 is reported as a duplicate, one at 6 is
                // ignored as ahead, and only epoch 5 proceeds.
                if (localEpoch != null && epoch < localEpoch) {
                    return Duplicate(groupId)
                }
                if (localEpoch != null && epoch > localEpoch) {
                    return ProcessingFailure(
                        groupId,
                        "PrivateMessage epoch $epoch is ahead of local epoch $localEpoch; ignoring",
                        null
                    )
                }
                // processMessage receives the re-encoded MLS message; the epoch in CommitApplied
                // is read afterwards, so it reflects the group after the commit, and 0 is used
                // when the group is gone.
                val processed = op.processMessage(groupId, mls.toBytes())
                val contentType = processed.contentType
                if (contentType == ContentType.COMMIT) {
                    return CommitApplied(op.group(groupId)?.context?.epoch ?: 0L, groupId)
                }
                return ProcessingFailure(groupId, "Expected COMMIT but got $contentType", null)
            }

            val publicMessage = PublicMessageCodec.read(TlsReader(msg))
            val messageEpoch = publicMessage.epoch
            val confirmationTag = publicMessage.confirmationTag
            val localEpoch = op.group(groupId)?.context?.epoch
            // The tag is required before any epoch logic, so its absence fails even a stale
            // message.
            if (confirmationTag == null) {
                return ProcessingFailure(groupId, "PublicMessage commit missing confirmation_tag", null)
            }
            // Stale and future commits are not dropped outright: handleCiphertext lets the branch
            // tracker reconcile them first, and only an APPROVED outcome yields the lambda's
            // result.
            if (localEpoch != null && messageEpoch < localEpoch) {
                return handleCiphertext(groupId, bytes, publicMessage.epoch) { Duplicate(groupId) }
            }
            if (localEpoch != null && messageEpoch > localEpoch) {
                return handleCiphertext(groupId, bytes, publicMessage.epoch) {
                    ProcessingFailure(
                        groupId,
                        "PublicMessage epoch ${publicMessage.epoch} is ahead of local epoch $localEpoch; ignoring",
                        null
                    )
                }
            }
            // Membership verification only runs when the group exists locally.
            val state = op.group(groupId)
            if (state != null && !state.verifiesMembership(publicMessage)) {
                return handleCiphertext(groupId, bytes, publicMessage.epoch) {
                    ProcessingFailure(groupId, "PublicMessage commit failed membership verification", null)
                }
            }
            // The snapshot is taken before processPublicCommit changes the group, so recordCommit
            // receives the pre-commit state alongside the raw bytes and the message epoch.
            val snapshot = op.snapshot(groupId)
            op.processPublicCommit(
                groupId,
                publicMessage.content,
                publicMessage.sender.leafIndex,
                confirmationTag,
                publicMessage.signature,
                WireFormat.PUBLIC_MESSAGE
            )
            (storage as EpochBranchTracker).recordCommit(groupId, bytes, publicMessage.epoch, snapshot, null)
            return CommitApplied(op.group(groupId)?.context?.epoch ?: 0L, groupId)
        } catch (e: Exception) {
            // Exceptions from decryption, parsing and commit processing all end here with their
            // message in the failure text.
            return ProcessingFailure(groupId, "Failed to apply commit: ${e.message}", e)
        }
    }

    /**
     * Reads the Welcome's list of encrypted group secrets and returns the first bundle whose key
     * package reference is known to the KeyPackageStore in helper. Any parse error, including a
     * non-Welcome wire format, is logged at debug and returns null so processWelcome can fall back
     * to the e tag.
     */
    suspend fun findBundleForWelcome(welcomeBytes: ByteArray): KeyPackageBundle? {
        val candidates = mutableListOf<EncryptedGroupSecrets>()
        try {
            val mls = MlsMessageCodec.read(TlsReader(welcomeBytes))
            if (mls.wireFormat != WireFormat.WELCOME) throw IllegalArgumentException("not a Welcome wire format")
            val welcome = TlsReader(mls.body)
            // Skips a 16-bit field that precedes the secrets vector.
            welcome.readUint16()
            val secrets = TlsReader(welcome.readOpaque())
            // Each entry is three opaque fields, the key package reference followed by the two
            // HPKE fields; Kotlin evaluates arguments left to right, so they are read in that
            // order until the vector is exhausted.
            while (secrets.hasRemaining()) {
                candidates.add(
                    EncryptedGroupSecrets(secrets.readOpaque(), HpkeCiphertext(secrets.readOpaque(), secrets.readOpaque()))
                )
            }
            // Reads the next opaque field so a Welcome truncated after the secrets still fails
            // parsing and returns null.
            welcome.readOpaque()
        } catch (e: Exception) {
            if (AppLog.minLevel <= LogLevel.DEBUG) {
                AppLog.sink.write(
                    LogLevel.DEBUG,
                    "MarmotDbg",
                    "MarmotInboundProcessor.findBundleForWelcome: welcome did not parse (${e.message}) — falling back to the e tag",
                    null
                )
            }
            return null
        }
        // Candidates are tried in Welcome order; an empty list returns null.
        for (candidate in candidates) {
            (helper as KeyPackageStore).findByReference(candidate.keyPackageRef)?.let { return it }
        }
        return null
    }

    /**
     * Maps a drawable resource id to its tint list: specific ids are checked first, then the
     * spinner pair, then the groups in helper, seenIds and extra, and finally the seekbar thumb;
     * an unmatched id returns null. It needs the default-variant instance, because helper, seenIds
     * and extra are cast to IntArray.
     */
    fun getTintForResource(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorLists.load(context, R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorLists.load(context, R.color.abc_tint_switch_track)
        }
        // When the theme's thumb colour is a stateful list, its disabled and default colours are
        // reused; otherwise the disabled colour is derived from the single thumb colour. Checked
        // thumbs always take colorControlActivated.
        if (resId == R.drawable.abc_switch_thumb_material) {
            val states = arrayOf(ThemeColors.DISABLED_STATE, ThemeColors.CHECKED_STATE, ThemeColors.EMPTY_STATE)
            val thumbColors = ThemeColors.themeColorStateList(context, R.attr.colorSwitchThumbNormal)
            val colors = if (thumbColors != null && thumbColors.isStateful) {
                intArrayOf(
                    thumbColors.getColorForState(states[0], 0),
                    ThemeColors.themeColor(context, R.attr.colorControlActivated),
                    thumbColors.defaultColor
                )
            } else {
                intArrayOf(
                    ThemeColors.disabledThemeColor(context, R.attr.colorSwitchThumbNormal),
                    ThemeColors.themeColor(context, R.attr.colorControlActivated),
                    ThemeColors.themeColor(context, R.attr.colorSwitchThumbNormal)
                )
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            // Default buttons rest on colorButtonNormal, borderless ones on 0 and coloured ones on
            // colorAccent, each passed as the base colour to createButtonTint.
            return createButtonTint(context, ThemeColors.themeColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            return createButtonTint(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, ThemeColors.themeColor(context, R.attr.colorAccent))
        }
        // The two spinner ids skip the group checks and reach abc_tint_spinner at the end.
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (containsId(helper as IntArray, resId)) {
                return ThemeColors.themeColorStateList(context, R.attr.colorControlNormal)
            }
            if (containsId(seenIds as IntArray, resId)) {
                return ColorLists.load(context, R.color.abc_tint_default)
            }
            if (containsId(extra as IntArray, resId)) {
                return ColorLists.load(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ColorLists.load(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return ColorLists.load(context, R.color.abc_tint_spinner)
    }

    /**
     * Opens the asset named in extra through the current platform's application context, so it
     * needs the variant-1 construction where extra is that name. Without an AssetManager it
     * returns the result of Errors.illegalState, with a message chosen by whether
     * Build.FINGERPRINT is null.
     */
    @Throws(IOException::class)
    fun openPublicSuffixList(): DataSource {
        val platform = PlatformHolder.current as ContextPlatform?
        val context = platform?.appContext()
        val assets = context?.assets
        if (assets == null) {
            // A null Build.FINGERPRINT selects the message aimed at a unit-test environment.
            if (Build.FINGERPRINT == null) {
                return Errors.illegalState("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
            }
            return Errors.illegalState("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
        }
        val stream = assets.open(extra as String)
        return IoAdapters.source(stream)
    }

    /**
     * Reads two length-prefixed blocks from the asset, suffixes then exceptions, each as an int
     * byte count followed by that many bytes. The finally block counts the latch in helper down
     * even on failure, so a waiting thread is released either way; a failed read leaves storage
     * and lock as they were.
     */
    @Throws(IOException::class)
    fun loadPublicSuffixes() {
        try {
            val suffixes: ByteBlock
            val exceptions: ByteBlock
            BufferedDataSource(openPublicSuffixList()).use { source ->
                suffixes = source.readBlock(source.readInt())
                exceptions = source.readBlock(source.readInt())
            }
            // Both blocks are assigned under the instance monitor so code synchronised on this
            // never sees new suffixes paired with old exceptions.
            synchronized(this) {
                storage = suffixes
                lock = exceptions
            }
        } finally {
            (helper as CountDownLatch).countDown()
        }
    }

    /**
     * Encodes the map in extra as JSON with the encoder in seenIds, writes it to a sibling .tmp
     * file and atomically moves that over the path in groupStore. A path without a parent is
     * skipped, and any Exception from writing, closing or moving is swallowed.
     */
    fun saveSnapshot() {
        val store = helper as FileStore
        val state = groupStore as FilePath
        try {
            val current = state.parent()
            if (current != null) {
                // For a target named state.json the temporary file is state.json.tmp in the same
                // directory, which keeps the move within one directory.
                val fileHandle = current.resolve(state.name() + ".tmp")
                val sink = IoAdapters.buffer(store.sink(fileHandle))
                var failure: Throwable? = null
                try {
                    val json = seenIds as ConfiguredJson
                    val map = (extra as LinkedHashMap<String, Any?>).toMap()
                    sink.writeText(json.encode(MapCodec(StringCodec, ValueCodec), map))
                } catch (t: Throwable) {
                    failure = t
                    try {
                        sink.close()
                    } catch (closeError: Throwable) {
                        t.addSuppressed(closeError)
                    }
                }
                // A close error after a successful write also counts as a failure, since buffered
                // text may only reach the file on close.
                if (failure == null) {
                    try {
                        sink.close()
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                if (failure != null) {
                    throw failure
                }
                // The move runs only after both write and close succeeded, so the existing file is
                // replaced only by a complete one.
                store.atomicMove(fileHandle, state)
            }
        } catch (e: Exception) {
            // Persisting the snapshot is best-effort
        }
    }

    /**
     * Adds the id under the AsyncLock in lock and trims the set back to 10000 entries from the
     * iterator's start; a LinkedHashSet iterates in insertion order, so the oldest ids go first.
     * Re-adding an id already present keeps its original position.
     */
    suspend fun rememberEventId(eventId: String) {
        val set = seenIds as LinkedHashSet<String>
        val guard = lock as AsyncLock
        guard.lock()
        try {
            set.add(eventId)
            // Evict the oldest ids once more than 10000 are remembered
            if (set.size > 10000) {
                val iterator = set.iterator()
                // The count is computed once before the loop, so with 10001 entries exactly one id
                // is removed.
                repeat(set.size - 10000) {
                    iterator.next()
                    iterator.remove()
                }
            }
        } finally {
            // Unlocking in finally releases the lock even if adding or trimming throws.
            guard.unlock(null)
        }
    }

    /**
     * Fetches pending recovery notices from the tracker, passes each to the listener in extra when
     * one is set, and returns the same collection so callers can act on it too; a null listener
     * just skips delivery.
     */
    suspend fun forwardPending(): Iterable<RecoveryNotice> {
        val cipher = storage as EpochBranchTracker
        val pending = cipher.pendingRecoveries()
        for (packet in pending) {
            val out = extra as RecoveryListener?
            out?.onRecovery(packet)
        }
        return pending
    }

    /**
     * Lets the branch tracker decide about a commit whose epoch did not line up or that failed
     * verification; only APPROVED runs approvalGate, so the caller chooses that result.
     * UNSPECIFIED defers the commit with its epoch and APPROVAL_DENIED reports a duplicate. The
     * when has no else branch, so a new ReconcileOutcome value needs a branch here.
     */
    suspend fun handleCiphertext(
        groupId: String,
        payload: ByteArray,
        epochKey: Long,
        approvalGate: () -> InboundResult
    ): InboundResult {
        val session = storage as EpochBranchTracker
        return when (session.reconcile(epochKey, groupId, payload)) {
            ReconcileOutcome.APPROVED -> approvalGate()
            ReconcileOutcome.UNSPECIFIED -> CommitDeferred(epochKey, groupId)
            ReconcileOutcome.APPROVAL_DENIED -> Duplicate(groupId)
        }
    }

    /**
     * Tries the current exporter secret, then each retained secret, then each candidate-branch
     * secret from the tracker, returning the first successful decryption or null if none works.
     * Every decryption failure is swallowed, so a wrong key only costs one attempt.
     */
    suspend fun decodeStoredBytes(groupId: String, content: String): ByteArray? {
        val op = groupStore as GroupManager
        try {
            // An exception from exporterSecret itself also leads into the retained-secret loop.
            return OuterLayer.decrypt(content, op.exporterSecret(groupId))
        } catch (ignored: Exception) {
            for (stored in op.retainedExporterSecrets(groupId)) {
                try {
                    return OuterLayer.decrypt(content, stored)
                } catch (retainedFailure: Exception) {
                }
            }
        }
        // Fall back to secrets kept for candidate branches
        val session = storage as EpochBranchTracker
        for (stored in session.branchExporterSecrets(groupId)) {
            try {
                return OuterLayer.decrypt(content, stored)
            } catch (branchFailure: Exception) {
            }
        }
        return null
    }

    /**
     * Runs when the group manager could not open an application message: the tracker tries the
     * epochs and branches it knows, and success is reported as a RecoveredMessage carrying group,
     * branch, epoch and an own-message flag rather than the content.
     */
    suspend fun decryptApplicationMessage(groupId: String, payload: ByteArray): InboundResult {
        val session = storage as EpochBranchTracker
        val secrets = session.decryptAcrossEpochs(groupId, payload)
            ?: return ProcessingFailure(
                groupId,
                "Application message decrypts on no canonical epoch or retained candidate branch",
                null
            )
        val identity = parseEventSignature(secrets.content.decodeToString())
        val innerPubkey = identity.pubkey
        val senderPubkey = secrets.senderPubkey
        val mine = (!identity.idMismatch)
        val mineEmit: Boolean
        // Own requires a verified inner id and non-null, equal inner and sender pubkeys; a rumor
        // with a matching pubkey qualifies, since rumors never set idMismatch.
        if (mine && innerPubkey != null && senderPubkey != null && innerPubkey == senderPubkey) {
            mineEmit = true
            session.recordOwnMessage(groupId, secrets.branchId, senderPubkey)
        } else {
            mineEmit = false
        }
        return RecoveredMessage(groupId, secrets.branchId, secrets.epoch, mineEmit)
    }

    /**
     * Resolves the group id from the h tag, requires membership and an active status, forwards any
     * pending recovery for the group, then decrypts and dispatches. Replays are detected by the
     * SHA-256 hex of the decrypted bytes in seenIds, read and written under the AsyncLock. The key
     * is recorded only after processing, and never for Undecryptable or RecoveredMessage results,
     * so the same event can be retried later.
     */
    suspend fun processGroupEvent(i: GroupEvent): InboundResult {
        val guard = lock as AsyncLock
        val cipher = storage as EpochBranchTracker
        val op = groupStore as GroupManager
        val seen = seenIds as LinkedHashSet<String>

        val groupId = i.groupIdTag() ?: return ProcessingFailure(null, "GroupEvent missing h tag (group ID)", null)
        if (!op.isMember(groupId)) return ProcessingFailure(groupId, "Not a member of group $groupId", null)

        val provenance = cipher.groupStatus(groupId)
        // Disbanded or unrecoverable groups return before any decryption and are never marked as
        // seen.
        if (provenance == GroupStatus.DISBANDED || provenance == GroupStatus.UNRECOVERABLE) {
            return GroupInactive(groupId, provenance)
        }

        val recovered = cipher.takeRecovery(groupId)
        if (recovered != null) {
            val out = extra as RecoveryListener?
            out?.onRecovery(recovered)
        }

        // Events are keyed by the hash of their decrypted bytes to drop replays
        var eventKey: String? = null
        var result: InboundResult
        try {
            val bytes = decodeStoredBytes(groupId, i.content)
            if (bytes == null) {
                result = Undecryptable(groupId, op.retainedExporterSecrets(groupId).size)
            } else {
                // Hashing the decrypted bytes means differently wrapped copies of the same MLS
                // message share one key.
                val key = Hex.encode(Sha256.digest(bytes))
                eventKey = key
                guard.lock()
                // The lock is held only for the lookup, not across processing.
                val alreadySeen = try {
                    seen.contains(key)
                } finally {
                    guard.unlock(null)
                }
                if (alreadySeen) {
                    result = Duplicate(groupId)
                } else {
                    val mls = MlsMessageCodec.read(TlsReader(bytes))
                    val wireFormat = mls.wireFormat
                    result = when (wireFormat) {
                        WireFormat.PUBLIC_MESSAGE -> processPublicMessage(groupId, mls, i)
                        WireFormat.PRIVATE_MESSAGE -> processPrivateMessage(groupId, mls, i)
                        else -> ProcessingFailure(groupId, "Unexpected wire format: $wireFormat", null)
                    }
                }
            }
        } catch (e: Exception) {
            // ensureActive rethrows when the coroutine was cancelled, so a cancellation leaves the
            // method instead of becoming a recorded ProcessingFailure.
            coroutineContext.ensureActive()
            result = ProcessingFailure(groupId, "Failed to process GroupEvent: ${e.message}", e)
        }

        val g = eventKey
        // A null key means decryption produced no bytes, so there is nothing to record.
        if (g == null || result is Undecryptable || result is RecoveredMessage) return result

        guard.lock()
        try {
            seen.add(g)
            // Same trimming as rememberEventId: above 10000 keys the oldest insertions are
            // dropped.
            if (seen.size > 10000) {
                val iterator = seen.iterator()
                repeat(seen.size - 10000) {
                    iterator.next()
                    iterator.remove()
                }
            }
        } finally {
            guard.unlock(null)
        }
        return result
    }

    /**
     * Reads the PrivateMessage header for its content type: commits go to applyCommit when the
     * group exists, standalone proposals are refused, and application messages are opened by the
     * group manager, with decryptApplicationMessage as the fallback. An opened message is accepted
     * only if the inner event id checks out and, when it carries a pubkey, that pubkey equals the
     * identity at the sender's leaf index.
     */
    suspend fun processPrivateMessage(groupId: String, message: MlsMessage, event: GroupEvent): InboundResult {
        val op = groupStore as GroupManager
        val reader = TlsReader(message.body)
        reader.readOpaque()
        reader.readUint64()
        // Only the content type is used; the other header fields are read just to consume them in
        // order.
        val contentType = ContentType.fromValue(reader.readUint8())
        reader.readOpaque()
        reader.readOpaque()
        reader.readOpaque()
        when (contentType) {
            ContentType.APPLICATION -> {}
            ContentType.PROPOSAL -> return ProcessingFailure(groupId, "Standalone proposals not yet supported", null)
            // applyCommit decrypts the event content again itself instead of reusing the parsed
            // message.
            ContentType.COMMIT -> return if (op.group(groupId) == null) {
                ProcessingFailure(groupId, "Group not found", null)
            } else {
                applyCommit(groupId, event)
            }
        }

        val payload = message.toBytes()
        val processed = op.openApplicationMessage(groupId, payload)
            ?: return decryptApplicationMessage(groupId, payload)
        val check = parseEventSignature(processed.content.decodeToString())
        if (check.idMismatch) {
            return ProcessingFailure(groupId, "inner event id does not match its content", null)
        }
        val pubkey = check.pubkey
        val senderIndex = processed.senderIndex
        val senderIdentity = op.groups[groupId]?.identityOf(senderIndex)
        // A pubkey with no identity at that leaf also fails; content that does not parse as an
        // event has a null pubkey, skips the check and is returned as its raw text.
        if (pubkey != null && (senderIdentity == null || pubkey != senderIdentity)) {
            return ProcessingFailure(
                groupId,
                "inner event pubkey ($pubkey) does not match MLS sender identity ($senderIdentity)",
                null
            )
        }
        // After the check above, both being known means they are equal, and the sender is recorded
        // for the message's epoch.
        if (pubkey != null && senderIdentity != null) {
            (storage as EpochBranchTracker).recordSender(processed.epoch, groupId, senderIdentity)
        }
        return ApplicationMessage(processed.senderIndex, processed.epoch, groupId, check.json)
    }

    /**
     * Handles unencrypted handshake messages: application content is refused, proposals are staged
     * against an existing group and report the sender's leaf index, and commits go to applyCommit.
     * Staging errors become ProcessingFailure here; other exceptions reach processGroupEvent's
     * catch.
     */
    suspend fun processPublicMessage(groupId: String, message: MlsMessage, event: GroupEvent): InboundResult {
        val op = groupStore as GroupManager
        val publicMessage = PublicMessageCodec.read(TlsReader(message.body))
        return when (publicMessage.contentType) {
            ContentType.APPLICATION -> ProcessingFailure(groupId, "Application messages should use PrivateMessage", null)
            ContentType.PROPOSAL -> {
                if (op.group(groupId) == null) {
                    ProcessingFailure(groupId, "Group not found", null)
                } else {
                    try {
                        op.stageProposal(groupId, publicMessage)
                        ProposalStaged(groupId, publicMessage.sender.leafIndex)
                    } catch (e: Exception) {
                        ProcessingFailure(groupId, "Failed to stage standalone proposal: ${e.message}", e)
                    }
                }
            }
            ContentType.COMMIT -> if (op.group(groupId) == null) {
                ProcessingFailure(groupId, "Group not found", null)
            } else {
                applyCommit(groupId, event)
            }
        }
    }

    /**
     * Base64-decodes the Welcome, requires an e tag with a 64-character value, treats a hint
     * naming a group already joined as a replay, and finds the key package bundle from the
     * Welcome's own secrets or else by that tag. After joining, the used key package is removed,
     * the tracker learns of the new group and the store replenishes. Any exception, including bad
     * base64, is logged at error level and returns WelcomeFailure.
     */
    suspend fun processWelcome(welcome: WelcomeEvent, groupHint: String?): Any {
        val op = groupStore as GroupManager
        val guard = helper as KeyPackageStore
        try {
            if (AppLog.minLevel <= LogLevel.DEBUG) {
                AppLog.sink.write(
                    LogLevel.DEBUG,
                    "MarmotDbg",
                    "MarmotInboundProcessor.processWelcome: hint=${groupHint?.let { Texts.head(8, it) }} eventId=${Texts.head(8, welcome.id)}…",
                    null
                )
            }
            val encoded = Base64Text.decode(Base64Text.STANDARD, welcome.content)
            // Only the first e tag whose value is 64 characters counts; other e tags are skipped.
            val eventAttr = welcome.tags.firstOrNull { t ->
                t.size > 1 && t[0] == "e" && t[1].length == 64
            }?.get(1) ?: return WelcomeFailure("WelcomeEvent missing KeyPackage event ID tag")

            if (AppLog.minLevel <= LogLevel.DEBUG) {
                AppLog.sink.write(
                    LogLevel.DEBUG,
                    "MarmotDbg",
                    "MarmotInboundProcessor.processWelcome: welcomeBytes=${encoded.size}B looking up KeyPackage by ref=${Texts.head(8, eventAttr)}…",
                    null
                )
            }
            // The replay check runs before any key lookup, so a replayed Welcome never consumes a
            // key package.
            if (groupHint != null && op.isMember(groupHint)) {
                if (AppLog.minLevel <= LogLevel.DEBUG) {
                    AppLog.sink.write(
                        LogLevel.DEBUG,
                        "MarmotDbg",
                        "MarmotInboundProcessor.processWelcome: already a member of group=${Texts.head(8, groupHint)}… — treating Welcome as replay",
                        null
                    )
                }
                return WelcomeReplay(groupHint)
            }

            // The Welcome-derived lookup takes precedence; the e tag lookup runs only when it
            // returns null.
            val material = findBundleForWelcome(encoded) ?: guard.findByEventId(eventAttr)
            if (material == null) {
                if (AppLog.minLevel <= LogLevel.WARN) {
                    AppLog.sink.write(
                        LogLevel.WARN,
                        "MarmotDbg",
                        "MarmotInboundProcessor.processWelcome: NO matching KeyPackageBundle for eventId=${Texts.head(8, eventAttr)}… — inviter referenced a KeyPackage we don't have private keys for. Either the bundle was generated in a previous session and never persisted, or this account never published this KeyPackage.",
                        null
                    )
                }
                return WelcomeFailure("No matching KeyPackageBundle found for event $eventAttr")
            }
            if (AppLog.minLevel <= LogLevel.DEBUG) {
                AppLog.sink.write(
                    LogLevel.DEBUG,
                    "MarmotDbg",
                    "MarmotInboundProcessor.processWelcome: bundle found — invoking groupManager.processWelcome",
                    null
                )
            }
            val joined = op.processWelcome(encoded, material, groupHint)
            // The pair's second element is taken as the joined group id; a value that is not a
            // String throws and becomes WelcomeFailure.
            val joinedGroupId = joined.second as String
            if (AppLog.minLevel <= LogLevel.DEBUG) {
                AppLog.sink.write(
                    LogLevel.DEBUG,
                    "MarmotDbg",
                    "MarmotInboundProcessor.processWelcome: joined group=${Texts.head(8, joinedGroupId)}…",
                    null
                )
            }
            // Removal follows a successful join, so a failed processWelcome keeps the bundle for
            // another attempt.
            guard.remove(material.keyPackage.reference())
            val registry = storage as EpochBranchTracker
            registry.onGroupJoined(joinedGroupId)
            val replenished = guard.replenish()
            return WelcomeJoined(joinedGroupId, replenished)
        } catch (e: Exception) {
            AppLog.error("MarmotDbg", "MarmotInboundProcessor.processWelcome: exception ${e.message}", e)
            return WelcomeFailure("Failed to process Welcome: ${e.message}", e)
        }
    }
}
