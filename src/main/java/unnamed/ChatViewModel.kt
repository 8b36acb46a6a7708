/*
 * Exposes chat, wallet, call and mini-app data to the UI. Services come from the application
 * container and are turned into state flows with fixed initial values, started in viewModelScope.
 * Flows for a single room or conversation are built on demand by combining repository, cache and
 * settings streams. Messages meant for the user, such as failed reads, failed sends and key
 * errors, go out on the shared flow `file`. Call state lives in callJob, callM2 and callState, and
 * stopCall resets all three.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dev.ixvedex.app.IxvedexApp
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel(application: Application) : ChatViewModelBase(application) {
    /**
     * The cast throws ClassCastException unless the Application is an IxvedexApp. Every field
     * below reads its service from this container.
     */
    val container = (application as IxvedexApp).container()
    val chatRepository = container.chatRepository
    val settings = container.settings
    val mediaCache = container.mediaCache
    val timeline = container.timeline
    val calls = container.calls
    val wallet = container.wallet
    val miniAppRepository = container.miniApps
    val libraryRepository = container.miniAppLibrary
    val fileCache = container.fileCache

    init {
        pk0.j(ic0(2))
    }

    /**
     * With no replay, a value emitted while nobody collects is lost. The 8 extra slots let emit
     * return without waiting for slow collectors until 8 values are queued. Past that, emit
     * suspends and tryEmit returns false.
     */
    val file = MutableSharedFlow<String>(extraBufferCapacity = 8)
    /**
     * This is the same instance as `file`, not a read-only copy.
     */
    val fileEvents = file

    init {
        // Property initializers and init blocks run in source order. These coroutines can
        // therefore only use fields declared above this block.
        viewModelScope.launch(block = td0(0, this, null))
        viewModelScope.launch(block = td0(1, this, null))
    }

    val refreshing = MutableStateFlow(false)
    val unreadCount = timeline.unreadCount
    val typingState = timeline.typing
    val draftState = timeline.draft
    val dismissedPreviews = timeline.dismissedPreviews
    @JvmField val pagingController = PagingController(timeline, container.client, al(this, 5))

    init {
        viewModelScope.launch(block = td0(2, this, null))
    }

    /**
     * Each stateIn gives the UI a synchronous value, the third argument, until its upstream emits
     * for the first time.
     */
    val chatListState = chatList.stateIn(viewModelScope, g65.a, emptyList())
    val presenceState = settings.presenceList.stateIn(viewModelScope, g65.a, emptySet())
    val mutedRooms = settings.mutedRooms.stateIn(viewModelScope, g65.a, emptyList())
    val blockedState = settings.blocked.stateIn(viewModelScope, g65.a, emptyList())
    val currentPubkey = settings.pubkey.stateIn(viewModelScope, g65.a, null)
    val selection = MutableStateFlow<Any?>(null)
    /**
     * Re-evaluates whenever the selection or the contacts list changes. It stays null until both
     * have emitted.
     */
    val selectionState = combine(selection, chatRepository.contacts(), ie0(3, null, 0))
        .stateIn(viewModelScope, g65.a(), null)
    val connectionState = container.connection.state

    init {
        viewModelScope.launch(block = td0(3, this, null))
    }

    val candidates = combine(
        chatRepository.backend.session.participants,
        selection,
        chatRepository.contacts(),
        ke0(this, null, 0)
    ).stateIn(viewModelScope, g65.a(), emptyList<Any?>())
    val callActive = calls.active
    val notificationsEnabled = container.notificationSettings().enabled
    /**
     * When the wallet has no dao, this is a constant 0L flow, so the state never leaves 0.
     */
    val walletProofs = (wallet.dao?.let { aj0.A(it.db, arrayOf("wallet_proofs"), qv5(8)) } ?: flowOf(0L))
        .stateIn(viewModelScope, g65.a, 0L)
    val readReceipts = settings.readReceipts.stateIn(viewModelScope, g65.a, true)
    /**
     * The initial value is taken from the wallet's current account. It matches the wallet's state
     * before the derived flow emits, instead of starting at false.
     */
    val verified = rk(wallet.state, 2).stateIn(viewModelScope, g65.a, wallet.state.value.account != null)
    val callStatus = rk(wallet.state, 3).stateIn(viewModelScope, g65.a, emptyList<Any?>())
    val walletBalances = run {
        // When the dao is null, the state stays an empty map.
        val proofs = wallet.dao?.let { aj0.A(it.db, arrayOf("wallet_proofs"), qv5(9)) }
        (if (proofs != null) te0(proofs, 1) else flowOf(emptyMap<Any?, Any?>()))
            .stateIn(viewModelScope, g65.a, emptyMap<Any?, Any?>())
    }
    val unreadMentions = container.mentionTracker.value.unread
    val routeState = calls.route
    val callState = MutableStateFlow<Any?>(null)

    /**
     * This job is cancelled and cleared by stopCall, so at most one job is held here at a time.
     */
    var callJob: Job? = null

    var callM2: CallHandle? = null

    val miniappLibrary = aj0.A(libraryRepository.dao.db, arrayOf("miniapp_library"), go2(27))
        .stateIn(viewModelScope, g65.a(), emptyList<Any?>())
    val listening = MutableStateFlow(false)
    val libraryFilter = MutableStateFlow<List<*>>(emptyList<Any?>())
    val profileEntries = profileLoader.state
    val profileEvents = profileLoader.events
    val libraryFiltered = combine(libraryFilter, miniappLibrary, ie0(3, null, 1))
        .stateIn(viewModelScope, g65.a(), emptyList<Any?>())
    val stickerState = combine(libraryFilter, miniappLibrary, ie0(3, null, 2))
        .stateIn(viewModelScope, g65.a(), emptySet<Any?>())
    val accountItems = ok0.v0(rk(settings.pubkey, 6), qe0(1, this, null))
        .stateIn(viewModelScope, g65.a(), emptyList<Any?>())
    /**
     * Holds the ids toggled by toggleExpanded. observeThread and observeHeader combine this set,
     * so a toggle re-emits both.
     */
    val expandedItems = MutableStateFlow(emptySet<String>())

    /**
     * Each call builds a new cold flow. Nothing runs until it is collected, and each collector
     * subscribes to rooms and room settings on its own.
     */
    fun observeRoom(s: String): Flow<*> {
        val sk = chatRepository.rooms()
        val sk2 = settings.roomSettings
        return combine(sk, sk2, je0(s, null))
    }

    fun requestProfile(or: ProfileRequest) {
        val loader = profileLoader
        val key = or.pubkey
        var added = false
        // Insert a placeholder once; only the request that adds it starts a load.
        loader.entries.update { map ->
            added = false
            if (!map.containsKey(key)) {
                added = true
                map + (key to ProfileEntry(null))
            } else {
                map
            }
        }
        if (!added) {
            return
        }
        loader.scope.launch(block = xj3(loader, or, null, 4))
    }

    fun refresh() {
        viewModelScope.launch(block = q(this, null, 26))
    }

    fun observeThread(s: String): Flow<*> {
        val repository = chatRepository
        val sk = repository.room(s)
        val backend = repository.backend
        // distinctUntilChanged drops repeated values from the cache-derived flow. The combine then
        // re-runs only when that value really changes.
        val cached = bd3(backend.cache.state, s, 2).distinctUntilChanged()
        val threadState = combine(sk, cached, expandedItems, ke0(s, null, 1))
        val reactions = aj0.A(backend.database.reactionDao().db, arrayOf("reactions"), ub1(s, 20))
        val contacts = repository.contacts()
        val pubkey = rk(settings.pubkey, 6)
        return combine(threadState, reactions, contacts, pubkey, typingState, ne0(this, null))
    }

    suspend fun resolveName(i: String): String {
        // Suspends until contacts emits once and uses only that snapshot. Keys are matched
        // ignoring case. With no match, Names.format receives a null display name together with
        // the raw key.
        val contacts = chatRepository.contacts().first()
        val contact = contacts.firstOrNull { it.pubkey.equals(i, ignoreCase = true) }
        return Names.format(contact?.displayName(), i)
    }

    fun observeMembers(s: String): Flow<*> {
        val sk = chatRepository.room(s)
        val members = ok0.v0(te0(sk, 0).distinctUntilChanged(), qe0(0, this, null))
        val pubkey = rk(settings.pubkey, 6)
        return combine(members, pubkey, ee0(3, null, 2))
    }

    fun startCall(yf: CallTarget) {
        // Cancels and clears any previous call before launching the new one, so two call jobs
        // never share callJob.
        stopCall()
        callState.value = null
        viewModelScope.launch(block = ve(this, yf, null, 1))
    }

    fun decodeKey(s: String): String? {
        return try {
            // Any Exception from decoding becomes null. tryEmit does not suspend, so this stays
            // callable from non-suspending code. The message is dropped if no one collects or the
            // buffer is full.
            KeyCodec.decode(s)
        } catch (exception: Exception) {
            val message = exception.message ?: Strings.invalidKey.text()
            file.tryEmit(message)
            null
        }
    }

    fun observeHeader(s: String): Flow<*> {
        val repository = chatRepository
        val sk = repository.room(s)
        val backend = repository.backend
        val cached = bd3(backend.cache.state, s, 2).distinctUntilChanged()
        val pending = bd3(backend.cache.state, s, 1).distinctUntilChanged()
        // The final distinctUntilChanged keeps identical header results from reaching the UI
        // twice.
        return combine(sk, cached, expandedItems, pending, ve0(this, s, null)).distinctUntilChanged()
    }

    fun loadMore() {
        viewModelScope.launch(block = q(this, null, 27))
    }

    fun openRoom(s: String) {
        viewModelScope.launch(block = he0(5, this, null, s))
    }

    fun setRoomVisible(s: String, z: Boolean) {
        viewModelScope.launch(block = cf0(this, s, z, null, 1))
        // Both clears run right away on the calling thread, independent of the launched coroutine.
        // The system notification id is the room id's hashCode, the same scheme
        // dismissNotification uses.
        if (z) {
            container.notifications.clear(s)
            val systemService = context.getSystemService(NotificationManager::class.java)
            systemService?.cancel(s.hashCode())
        }
    }

    fun toggleMute() {
        // Does nothing when no call is current. Otherwise it flips the current muted value.
        val value = calls.current.value ?: return
        value.setMuted(!value.muted.value)
    }

    fun toggleExpanded(s: String) {
        val value = expandedItems.value
        // Example: with {"a"}, toggling "a" gives {} and toggling "b" gives {"a","b"}.
        expandedItems.value = if (value.contains(s)) value - s else value + s
    }

    fun observeCanJoin(s: String): Flow<*> {
        val h = calls
        // With no call engine, joining is reported as always allowed.
        val r = h.engine ?: return flowOf(true)
        val g = h.store.state
        return ok0.v0(f36(g, s, r, 0).distinctUntilChanged(), kk1(null, r, s)).distinctUntilChanged()
    }

    fun observeParticipants(s: String): Flow<*> {
        val h = calls
        val r = h.engine
        // With no engine, the participants come from a flow builder instead of the store state.
        if (r == null) {
            return flow<Any?>(nb(h, s, null, 24))
        }
        val g = h.store.state
        return ok0.v0(f36(g, s, r, 1).distinctUntilChanged(), vn(null, h, s, r))
    }

    fun share(qq: Localizer, s: String, list: List<*>) {
        viewModelScope.launch(block = nb(this, s, list, qq, null))
    }

    fun observeConversation(s: String): Flow<*> {
        // Example: "dm:abc" gives s2 = "abc", and the flow uses only contacts and the account key.
        // Any other id goes through rooms, messages and the cache. The full id is still passed
        // along in both branches.
        val s1 = if (s.startsWith("dm:")) s else null
        val s2 = s1?.removePrefix("dm:")
        if (s2 != null) {
            val contacts = chatRepository.contacts()
            val pubkey = rk(settings.pubkey, 6)
            return combine(contacts, pubkey, be0(this, s2, s, null))
        }
        val rooms = chatRepository.rooms()
        val messages = chatRepository.messages(s)
        val contacts = chatRepository.contacts()
        val pubkey = rk(settings.pubkey, 6)
        val cached = bd3(chatRepository.backend.cache.state, s, 0).distinctUntilChanged()
        return combine(rooms, messages, contacts, pubkey, cached, ce0(this, s, null))
    }

    fun stopCall() {
        // The job is cancelled before the references are dropped, so a running call job is not
        // left uncancelled.
        callJob?.cancel()
        callJob = null
        callM2 = null
        callState.value = null
    }

    // Emojis referenced by the message whose url differs from the known one.
    fun newEmojis(nc: ChatMessage): ArrayList<CustomEmoji> {
        val e = nc.content
        val h = nc.tags
        val value = typingState.value
        // Entries whose shortcode is unknown get a null url from the lookup, so they count as
        // changed. Example: the parse gives {":a:"→"u1", ":b:"→"u2"} and ":a:" is already known
        // with url "u1". Only ":b:" is returned. LinkedHashMap keeps the parse order.
        val map = EmojiParser.parse(e, h)
        val changed = LinkedHashMap<String, String>()
        for (entry in map.entries) {
            val key = entry.key
            val value1 = entry.value
            val known = value[key]
            if (known?.url != value1) {
                changed[entry.key] = entry.value
            }
        }
        val list = ArrayList<CustomEmoji>(changed.size)
        for (entry in changed.entries) {
            list.add(CustomEmoji(entry.key, entry.value))
        }
        return list
    }

    // Address found in the message that is neither dismissed nor authored by the current account.
    fun linkPreview(nc: ChatMessage): NostrAddress? {
        val e = nc.content
        val value = dismissedPreviews.value
        val value1 = currentPubkey.value
        var candidates: Iterable<Any?> = emptyList()
        // Skips the regex entirely when the text has no "naddr1", ignoring case.
        if (e.contains("naddr1", ignoreCase = true)) {
            val sequence = mz4.W(NostrAddress.PATTERN.findAll(e), ic0(17))
            val iterator = t11(sequence.iterator(), ic0(18))
            if (iterator.hasNext()) {
                val first = iterator.next()
                if (!iterator.hasNext()) {
                    candidates = listOf(first)
                } else {
                    val list = ArrayList<Any?>()
                    list.add(first)
                    while (iterator.hasNext()) {
                        list.add(iterator.next())
                    }
                    candidates = list
                }
            }
        }
        val list = ArrayList<Any?>()
        for (item in candidates) {
            val address = item as NostrAddress
            // An address is dropped if its coordinate was dismissed, or if its pubkey matches the
            // current account ignoring case. When no account is set, only dismissed coordinates
            // are filtered.
            if (!value.contains(address.coordinate()) &&
                (value1 == null || !address.pubkey.equals(value1, ignoreCase = true))
            ) {
                list.add(item)
            }
        }
        return vh0.q0(list) as NostrAddress?
    }

    fun dismissNotification(s: String) {
        container.notifications.clear(s)
        // Same cancellation as setRoomVisible, without the coroutine.
        val systemService = context.getSystemService(NotificationManager::class.java)
        systemService?.cancel(s.hashCode())
    }

    fun displayName(uri: Uri): String? =
        runCatching {
            context.contentResolver
                .query(uri, arrayOf("_display_name"), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        }.getOrNull()

    /* Reads the file at [uri] and sends it as an attachment to room [i]; failures are reported on [file]. */
    suspend fun uploadMedia(
        i: String,
        uri: Uri,
        s2: String?,
        s3: String?
    ) {
        // The read runs on the IO dispatcher. A null or empty result ends the upload with a
        // message.
        val bytes: ByteArray? = withContext(Dispatchers.IO, bf0(this, uri, null, 0))
        if (bytes == null || bytes.isEmpty()) {
            file.emit("Could not read the file (empty, unreadable, or larger than 32 MB)")
            return
        }
        // When no type is given, it falls back to a generic binary type, which skips the image
        // check below.
        val mimeType = s3 ?: "application/octet-stream"
        var dimensions: String? = null
        if (mimeType.startsWith("image/")) {
            val options = BitmapFactory.Options()
            // Only the header is decoded, and no bitmap is allocated. On failure the out sizes are
            // -1, which is why both must be positive. Example: a 1920×1080 image gives
            // "1920x1080".
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            val outWidth = options.outWidth
            if (outWidth > 0) {
                val outHeight = options.outHeight
                if (outHeight > 0) {
                    dimensions = outWidth.toString() + "x" + outHeight
                }
            }
        }
        val attachment = Attachment()
        attachment.data = bytes
        attachment.mimeType = mimeType
        attachment.fileName = s2 ?: ""
        attachment.dimensions = dimensions
        attachment.caption = ""
        // emit suspends when the buffer is full instead of dropping the failure message.
        if (!chatRepository.backend.sendAttachment(i, attachment)) {
            file.emit(Strings.sendFailed.text())
        }
    }

    companion object {
        @JvmStatic
        fun previewText(s: String, s1: String, s2: String, qq: Localizer): String {
            when (s) {
                "system" -> return SystemText.format(qq, s1, s2)
                "call" -> {
                    var info: CallInfo? = null
                    try {
                        // A payload that fails to decode leaves info null, which leads to the
                        // fallback string below.
                        info = CallText.json.decodeFromString(CallInfo.serializer(), s1)
                    } catch (e: Exception) {
                        // Unparsable payload falls back to the generic text.
                    }
                    if (info != null) {
                        return "\ud83d\udcde " + CallText.describe(info)
                    }
                    return Strings.callFallback.text()
                }
                "leave" -> return Strings.leftChat.text()
                "media" -> {
                    // A blank payload gives a fixed caption instead of calling MediaText.
                    if (!s1.isBlank()) {
                        return "\ud83d\udcf7 " + MediaText.describe(s1, qq)
                    }
                    return "\ud83d\udcf7 Photo"
                }
                "miniapp" -> {
                    if (!s1.isBlank()) {
                        return "\ud83e\udde9 " + MediaText.describe(s1, qq)
                    }
                    return Strings.miniApp.text()
                }
            }
            return PreviewText.format(s1, qq)
        }
    }
}
