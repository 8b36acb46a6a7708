/*
 * Routes chat traffic for direct messages, for legacy groups kept in a document store, and for
 * groups held by a pluggable ChatProvider, and mirrors the results into the Room database. Sending
 * methods choose a path from the chat id. A "dm:" prefix goes to the media messenger, a group the
 * active provider holds goes to that provider, and any other group goes through the legacy message
 * repository unless the migration cache blocks it. Incoming group messages pass through
 * handleGroupMessage, which filters out migrated and provider-held groups before storing them and
 * emitting them on incomingMessages. isLegacyBlocked and handleGroupMessage load the migration
 * cache for the current user first, while classifyChatType reads it as it stands.
 */
package unnamed

import dev.ixvedex.app.data.db.IxvedexDb
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * Registers its callbacks on the relay client and the message repository and launches a startup
 * task from init, so building the manager starts work in coroutineScope right away.
 */
class ChatSyncManager(
    val database: IxvedexDb,
    val groupStore: DocumentStore,
    val networkClient: RelayClient,
    val messageSender: MessageRepository,
    val mediaManager: WebxdcMessenger,
    val tokenSource: AccountApi,
    val appSettings: AppSettings,
    val eventBus: RelayPool,
    val coroutineScope: CoroutineScope,
    val remoteConfig: RemoteConfig,
    val remoteLoader: RemoteLoader,
    val notificationChannel: ChannelLike,
    val fallbackLoader: RemoteLoader,
    searchIndex: SearchIndexStore
) {

    /**
     * Exposed as the narrower SearchIndexLike type; the constructor parameter of the same name is
     * only stored here.
     */
    val searchIndex: SearchIndexLike = searchIndex

    /**
     * Media server handed to providers for uploads and downloads; while it is null, downloadMedia
     * returns an error and uploadBytes returns false.
     */
    @Volatile
    var mediaServer: ProgressListener? = null
    /**
     * When set, createGroup returns null for a marmot request that no provider can serve instead
     * of creating a legacy group.
     */
    var marmotRequired: Boolean = false
    /**
     * resetState cancels this job and clears currentUserId together under stateLock.
     */
    var refreshJob: Job? = null
    /**
     * Cached own key; when it is null, callers fall back to tokenSource.loadPubkey(), so clearing
     * it forces a reload.
     */
    var currentUserId: String? = null

    /**
     * Each method reads this field once into a local, so one call works with a single provider
     * even if the field is swapped meanwhile.
     */
    @Volatile
    var activeProvider: ChatProvider? = null

    @Volatile
    var syncState = EventCache(0, false)

    @Volatile
    var pendingQueue = RecentItemCache()
    val stateLock = KeyPackageRotationStore(23)
    /**
     * Holds up to 256 events beyond what subscribers have taken; when full, the oldest is
     * discarded, so tryEmit in handleGroupMessage always succeeds without suspending.
     */
    val messageEvents = MutableSharedFlow<IncomingMessage>(
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view handed to collectors; only this class emits into the backing flow.
     */
    val incomingMessages: SharedFlow<IncomingMessage> = messageEvents.asSharedFlow()
    val rateLimiterConfig = Config(20)
    val inFlightRequests = InFlightSet(8)
    val json = Json(builderAction = JsonSetup(26))
    /**
     * Fetches legacy group history for syncGroup and loadSubscriptions.
     */
    val groupFetcher = LegacyGroupFetcher(groupStore, networkClient, messageSender)
    /**
     * Per-user set of groups moved off the legacy path; migrationMutex serialises its loading in
     * ensureMigrationsLoaded.
     */
    val migrationCache = MigrationCache(0, false)
    val migrationMutex = Mutex()
    /**
     * Records when the owner cleared each chat; the storing methods skip messages created before
     * that point.
     */
    val chatClears = ChatClearStore(database, appSettings)

    /**
     * Lower-cased follow list; loadSubscriptions replaces it whenever it finds a non-empty list.
     */
    @Volatile
    var contactKeys: Set<String> = emptySet()

    init {
        // The relay client's event, membership, join and leave hooks all call back into this
        // manager.
        networkClient.eventHandler = SyncHandler(this, null, 0)
        networkClient.membershipHandler = SyncCallback(this, null, 0)
        networkClient.joinListener = ChatCallback(this, 0)
        networkClient.leaveListener = ChatCallback(this, 1)
        // Startup work is launched in coroutineScope as soon as the manager is built, in the
        // middle of the listener registration.
        coroutineScope.launch(block = StartupTask(this, null, 0))
        // Delivery notices from both the repository and the relay client are routed back here.
        messageSender.deliveryListener = SenderCallback(this, 0)
        networkClient.deliveryListener = SenderCallback(this, 1)
    }

    /**
     * refreshOwnProfile bumps this value so that anything collecting it re-reads profile data.
     */
    val revisionCounter = MutableStateFlow(0)
    /**
     * Cache of loaded media keyed by reference string; downloadMedia reads and writes it only
     * under routeCache.lock.
     */
    val routeCache = RouteCache(1)

    companion object {
        // Shared helpers for DM chat ids and reaction emoji, used by the storing and reaction
        // methods.
        val keys = ChatKeys()
    }

    /**
     * Marks the group migrated in the cache. The relay client is resubscribed only when
     * markMigrated returns true; null or false leave subscriptions alone.
     */
    suspend fun recordMigration(groupId: String, pubkey: String) {
        ensureMigrationsLoaded()
        val cache = migrationCache
        if (cache.markMigrated(pubkey, listOf(groupId)) == true) {
            networkClient.resubscribe()
        }
    }

    /**
     * Fetches recent events. When forward secrecy is on, it then drops old epoch secrets and
     * ratchets the rest forward for each stored group. Example, with cutoff = now − 172800 s (48
     * h): the current epoch is 5, epoch 4 started 72 h ago and epoch 5 started 24 h ago. Epoch 3
     * is dropped because its successor, 4, is older than the cutoff. Epoch 4 stays because epoch 5
     * is newer. prunedEpoch becomes at least 4.
     */
    suspend fun pruneExpiredEpochs(refresh: Boolean) {
        val store = groupStore
        // A failed fetch is ignored, so pruning still runs on local state.
        runCatching { networkClient.fetchRecent(604800L, refresh) }
        // If the setting can't be read, pruning is skipped entirely.
        val enabled = runCatching { appSettings.forwardSecrecy.first() }.getOrDefault(false)
        if (enabled) {
            val now = System.currentTimeMillis() / 1000L
            for (group in store.groups.value.values) {
                val currentEpoch = group.epoch
                val timestamps = group.epochTimestamps
                val cutoff = now - 172800L
                val secrets = group.epochSecrets
                val newSecrets = secrets.toMutableMap()
                val newSteps = group.ratchetSteps.toMutableMap()
                val newOriginals = group.originalSecrets.toMutableMap()
                // Stays -1 when nothing is dropped, so prunedEpoch below becomes max(old, 0).
                var highestRemoved = -1
                for ((epoch, secret) in secrets.entries.sortedWith(EntryOrder(26))) {
                    if (epoch < currentEpoch) {
                        // An old epoch is dropped once the epoch after it is older than the cutoff.
                        val successorTime = timestamps.filter { it.key > epoch }.minByOrNull { it.key }?.value
                        // An epoch with no later timestamp is never dropped here, only ratcheted.
                        if (successorTime != null && successorTime <= cutoff) {
                            newSecrets.remove(epoch)
                            newSteps.remove(epoch)
                            newOriginals.remove(epoch)
                            highestRemoved = max(highestRemoved, epoch)
                            continue
                        }
                    }
                    // Kept epochs, the current one included, are ratcheted by the steps that
                    // elapsed between their start and the cutoff, minus the steps already applied.
                    val since = timestamps[epoch]
                    if (since != null) {
                        val steps = EpochRatchet.stepsSince(since, cutoff)
                        val done = newSteps[epoch] ?: 0
                        if (steps > done) {
                            // Before the first ratchet step, the unratcheted secret is wrapped and
                            // kept in originalSecrets.
                            if (done == 0 && !newOriginals.containsKey(epoch)) {
                                newOriginals[epoch] = HexCodec.encode(SecretArchive.wrap(epoch, HexCodec.decode(secret)))
                            }
                            // The stored secret already carries the steps counted in done, so only
                            // the difference is applied. For example, done 2 and steps 5 advances
                            // it 3 more.
                            newSecrets[epoch] = HexCodec.encode(EpochRatchet.advance(steps - done, HexCodec.decode(secret)))
                            newSteps[epoch] = steps
                        }
                    }
                }
                // After each pass, only the current epoch keeps an archived original.
                newOriginals.keys.retainAll { it == currentEpoch }
                val updated = group.copy(
                    epochSecrets = newSecrets,
                    ratchetSteps = newSteps,
                    originalSecrets = newOriginals,
                    prunedEpoch = max(group.prunedEpoch, highestRemoved + 1)
                )
                // Groups whose secrets, steps, originals and pruned epoch are unchanged are not
                // rewritten.
                if (updated != group) {
                    store.save(updated)
                }
            }
        }
    }

    /**
     * Runs one read query per requested epoch against the message table and returns the rows keyed
     * by epoch; an empty set gives an empty map.
     */
    suspend fun loadRecordsByKeys(groupId: String, epochs: Set<Int>): Map<Int, List<*>> {
        return epochs.associateWith { epoch ->
            val dao = database.messageDao()
            RoomHelpers.performSuspending(dao.db, true, false, EpochQuery(epoch, 0, groupId)) as List<*>
        }
    }

    /**
     * Takes the migration state before the save, so the finally block can tell whether this call
     * is what turned the group migrated.
     */
    suspend fun recordMigrationAndSave(groupId: String, pubkey: String) {
        val client = networkClient
        val cache = migrationCache
        ensureMigrationsLoaded()
        val wasMigrated = cache.isMigrated(groupId)
        try {
            val saver = SyncCallback(this, null, 1)
            cache.markMigratedAndSave(groupId, pubkey.lowercase(Locale.ROOT), saver)
        } finally {
            // Resubscribes even when the save throws, provided the cache shows the group migrated
            // afterwards; the exception still propagates.
            if (!wasMigrated && cache.isMigrated(groupId)) {
                client.resubscribe()
            }
        }
    }

    /**
     * Queues a task on the relay client for each stored group that still has an unconfirmed member
     * entry.
     */
    suspend fun retryPendingSync() {
        for (group in groupStore.groups.value.values) {
            if (group.memberEntries.any { !it.confirmed }) {
                networkClient.runForGroup(group.id, GroupTask(this, group, null, 20))
            }
        }
    }

    /**
     * Blocked when the cache is still unloaded, for instance when there is no user key, because
     * ensureMigrationsLoaded then returns early. Also blocked when the group is migrated. Only a
     * loaded cache that doesn't list the group lets legacy sends through.
     */
    suspend fun isLegacyBlocked(groupId: String): Boolean {
        ensureMigrationsLoaded()
        val cache = migrationCache
        return !(cache.isLoaded() && !cache.isMigrated(groupId))
    }

    /**
     * Fetches a user's profile in the background. Requests are deduplicated by lower-cased key
     * through rateLimiterConfig and, for retries, through the inFlightRequests set.
     */
    fun requestProfile(pubkey: String, relays: List<String> = emptyList(), retry: Boolean = false) {
        val loader = remoteLoader
        val key = pubkey.lowercase(Locale.ROOT)
        // A retry for a key that was already fetched gives up at once, before touching the rate
        // limiter.
        if (retry) {
            val fetched = synchronized(inFlightRequests.lock) {
                inFlightRequests.isFetched(key)
            }
            if (fetched) {
                return
            }
        }
        // Nothing happens when the limiter refuses the key.
        if (rateLimiterConfig.tryAcquire(key)) {
            if (retry) {
                // Rechecked under the lock because another call may have fetched or queued the key
                // since the first check. The pending set is capped at 64 keys.
                val added = synchronized(inFlightRequests.lock) {
                    val fetched = inFlightRequests.isFetched(key)
                    val pending = inFlightRequests.pending
                    if (fetched || pending.contains(key) || pending.size >= 64) {
                        false
                    } else {
                        pending.add(key)
                        true
                    }
                }
                if (!added) {
                    // A refused retry gives back the limiter slot it took, so the key isn't left
                    // held.
                    rateLimiterConfig.release(key)
                    return
                }
            }
            // The notification channel is passed only when relay hints exist.
            val channel = if (relays.isNotEmpty()) notificationChannel else null
            coroutineScope.launch(block = ProfileFetchTask(retry, this, key, channel, relays, loader, null))
        }
    }

    /** The message list builder's spelling: a referenced user's profile, with the reference's relay hints. */
    fun requestProfiles(pubkey: String, relays: List<*>, retry: Boolean) = requestProfile(pubkey, relays.map { it.toString() }, retry)

    /**
     * A chat counts as provider-held only when the legacy store doesn't know it, so a legacy group
     * id takes precedence over the provider.
     */
    fun findLoadedProvider(chatId: String): ChatProvider? {
        val provider = activeProvider
        if (provider != null && provider.hasGroup(chatId) && groupStore.find(chatId) == null) {
            return provider
        }
        return null
    }

    suspend fun getCurrentDmKey(): String? {
        // Lower-cased; null only when there is neither a cached id nor a stored pubkey.
        val key = currentUserId ?: tokenSource.loadPubkey()
        return key?.lowercase(Locale.ROOT)
    }

    /**
     * Decides the category without loading migrations, so it reads migrationCache as it stands.
     * Precedence: a "dm:" prefix gives DM; then a provider-held group gives MARMOT; then an
     * unloaded cache or a migrated id gives NOT_READY; then a group the legacy store knows gives
     * LEGACY_GROUP; anything else is NOT_READY. Example: an unknown id with a loaded cache that
     * doesn't list it falls through to NOT_READY.
     */
    fun classifyChatType(chatId: String): ChatCategory {
        val dmKey = (if (chatId.startsWith("dm:")) chatId else null)?.removePrefix("dm:")
        val isDm = dmKey != null
        val isMarmot = !isDm && findLoadedProvider(chatId) != null
        val isLegacy = !isDm && !isMarmot && groupStore.find(chatId) != null
        var notReady = false
        if (!isDm && !isMarmot) {
            val cache = migrationCache
            if (!cache.isLoaded() || cache.isMigrated(chatId)) {
                notReady = true
            }
        }
        if (isDm) return ChatCategory.DM
        if (isMarmot) return ChatCategory.MARMOT
        if (notReady) return ChatCategory.NOT_READY
        return if (isLegacy) ChatCategory.LEGACY_GROUP else ChatCategory.NOT_READY
    }

    /**
     * Writes the group row with its name passed through TextLimits.truncate with limit 64, then
     * replaces the member rows in a transaction. The two writes are separate database calls.
     */
    suspend fun persistGroup(group: StoredGroup) {
        val db = database
        val groupDao = db.groupDao()
        val row = GroupRow(
            group.id,
            TextLimits.truncate(64, group.name),
            group.description,
            group.adminPubkey,
            group.epoch,
            group.createdAt,
            group.left
        )
        RoomHelpers.performSuspending(groupDao.db, false, true, GroupUpsert(11, groupDao, row))
        val memberDao = db.groupDao()
        RoomHelpers.withTransaction(memberDao.db, MemberReplace(memberDao, group.id, group.members, null, 1))
    }

    /**
     * Returns a cached MediaLoaded for the reference when there is one. Otherwise it downloads
     * through the provider holding the referenced group and caches only successful loads, so an
     * error is retried on the next call.
     */
    suspend fun downloadMedia(reference: String): MediaResult {
        val parts = MediaRefParser.parse(reference)
            ?: return MediaError(Strings.invalidMediaRef.text())
        val cached = synchronized(routeCache.lock) {
            // A hit is taken out and put back under the same key; in an insertion-ordered map this
            // makes it the newest entry.
            val hit = routeCache.entries.remove(reference) as MediaLoaded?
            if (hit != null) {
                routeCache.entries[reference] = hit
            }
            hit
        }
        if (cached != null) {
            return cached
        }
        val provider = findLoadedProvider(parts.groupId as String)
            ?: return MediaError(Strings.mediaGroupMissing.text())
        val server = mediaServer ?: return MediaError(Strings.mediaServerMissing.text())
        val result: MediaResult = try {
            provider.downloadMedia(parts.groupId as String, parts.fileRef as String, server)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MediaError(Strings.mediaDownloadFailed.text())
        }
        if (result is MediaLoaded) {
            val insert = CacheInsert(result, routeCache, reference, 18)
            // The download runs outside the lock, so two calls for the same reference can both
            // download before either one inserts.
            synchronized(routeCache.lock) {
                insert.run()
            }
        }
        return result
    }

    /**
     * Drops the own profile from the peer cache and bumps revisionCounter; the counter advances
     * even when no pubkey is stored.
     */
    suspend fun refreshOwnProfile() {
        val key = tokenSource.loadPubkey()
        if (key != null) {
            mediaManager.peerCache.entries.remove(key.lowercase(Locale.ROOT))
        }
        revisionCounter.value = revisionCounter.value + 1
    }

    /**
     * The relay client returns the updated group, or null, in which case nothing is persisted and
     * the result is false.
     */
    suspend fun checkAndSync(groupId: String, value: Int?): Boolean {
        val group = networkClient.updateTimer(groupId, value) ?: return false
        persistGroup(group)
        return true
    }

    /**
     * Persists the re-keyed group that the relay client returns; false when it returns null.
     */
    suspend fun rekeyGroup(groupId: String): Boolean {
        val group = networkClient.rekeyGroup(groupId) ?: return false
        persistGroup(group)
        return true
    }

    suspend fun sendTextMessage(
        recipient: String,
        content: String,
        replyId: String?,
        replyAuthor: String?,
        tags: Map<String, String>
    ): Boolean {
        // The sent message is stored locally, with its own sender as the owner key for the
        // clear-history check.
        val sent = mediaManager.sendText(recipient, content, replyId, replyAuthor, tags) ?: return false
        storeDmMessage(sent, sent.sender)
        return true
    }

    suspend fun sendMediaMessage(recipient: String, media: MediaInfo): Boolean {
        val sent = mediaManager.sendMedia(recipient, media) ?: return false
        storeDmMessage(sent, sent.sender)
        return true
    }

    suspend fun sendGroupMedia(groupId: String, media: MediaInfo, caption: String): Boolean {
        // Media is sent only to legacy groups; DMs, provider-held chats and not-ready chats all
        // return false.
        if (classifyChatType(groupId) != ChatCategory.LEGACY_GROUP) {
            return false
        }
        val sent = messageSender.sendToGroup(groupId, OutgoingPayload("media", caption, media)) ?: return false
        storeGroupMessage(sent)
        return true
    }

    /**
     * A provider-held group gets the text without tags, reply or mentions, and the call reports
     * success unconditionally. Legacy groups get the full payload.
     */
    suspend fun sendGroupText(groupId: String, text: String, tags: Map<String, String>, replyTo: String?): Boolean {
        val provider = findLoadedProvider(groupId)
        if (provider != null) {
            provider.sendText(groupId, text)
            return true
        }
        if (isLegacyBlocked(groupId)) {
            return false
        }
        // Empty tag and mention collections are sent as null rather than as empty values.
        val tagMap = if (tags.isEmpty()) null else tags
        val replyTag = TagCodec.replyTag(replyTo)
        val mentions = Mentions.normalize(Mentions.find(text))
        val mentionList = if (mentions.isEmpty()) null else mentions
        val sent = messageSender.sendToGroup(
            groupId,
            OutgoingPayload("text", text, tags = tagMap, replyTag = replyTag, mentions = mentionList)
        ) ?: return false
        storeGroupMessage(sent)
        return true
    }

    /**
     * Only provider-held groups accept uploads. The size must be from 1 to 33554432 bytes (32 MiB)
     * inclusive, and success means the provider returned a non-null result.
     */
    suspend fun uploadBytes(groupId: String, upload: MediaUpload): Boolean {
        val provider = findLoadedProvider(groupId) ?: return false
        val server = mediaServer ?: return false
        val bytes = upload.data as ByteArray
        if (bytes.isEmpty() || bytes.size > 33554432L) {
            return false
        }
        return provider.uploadMedia(groupId, upload, server) != null
    }

    /**
     * Sends a mini app state update carrying the next version number for this owner and app, then
     * records it locally. Example: if the latest stored version for the app and owner is 4, this
     * update carries 5.
     */
    suspend fun sendMiniAppUpdate(chatId: String, appId: String, payload: String): Boolean {
        val db = database
        val ownerRaw = tokenSource.loadPubkey() ?: return false
        val owner = ownerRaw.lowercase(Locale.ROOT)
        val miniAppDao = db.miniAppDao()
        val latest = RoomHelpers.performSuspending(miniAppDao.db, true, false, MiniAppVersionQuery(1, appId, owner)) as Number
        val version = latest.toLong() + 1L
        val update = MiniAppUpdates.create(version, appId, payload)
        val dmKey = (if (chatId.startsWith("dm:")) chatId else null)?.removePrefix("dm:")
        // A "dm:" id goes to the messenger with the prefix stripped. Any other id goes to a
        // provider-held group, or else to a legacy group unless it is blocked.
        val provider = if (dmKey == null) findLoadedProvider(chatId) else null
        val sent: Boolean
        if (dmKey == null) {
            if (provider != null) {
                sent = provider.sendMiniAppUpdate(chatId, update) as Boolean
            } else if (isLegacyBlocked(chatId)) {
                sent = false
            } else {
                sent = messageSender.sendToGroup(
                    chatId,
                    OutgoingPayload("miniapp_update", miniAppUpdate = update)
                ) != null
            }
        } else {
            sent = mediaManager.sendMiniAppUpdate(dmKey, update) != null
        }
        // Local state is written only after a successful send, so a failed send leaves the latest
        // version unchanged and the next attempt reuses the same number.
        if (!sent) {
            return false
        }
        db.miniAppDao().upsert(MiniAppState(version, appId, owner, MiniAppUpdates.encode(update), chatId))
        return true
    }

    /**
     * Cancels any refresh job and forgets the cached user id under stateLock, so later lookups
     * reload the key from tokenSource.
     */
    fun resetState() {
        synchronized(stateLock) {
            val job = refreshJob
            job?.cancel()
            refreshJob = null
            currentUserId = null
        }
    }

    /**
     * Toggles a reaction. If this user's reaction with this emoji on the target is stored and not
     * removed, the reaction is sent as a removal; otherwise it is sent as an add.
     */
    suspend fun sendReaction(
        userPubkey: String,
        chatId: String,
        targetId: String,
        emoji: String,
        tags: Map<String, String>
    ): Boolean {
        val user = userPubkey.lowercase(Locale.ROOT)
        val reactionDao = database.reactionDao()
        val existing = RoomHelpers.performSuspending(
            reactionDao.db, true, false, ReactionLookup(targetId, user, emoji, 19)
        ) as ReactionRow?
        // An existing, not yet removed reaction is toggled off.
        val remove = existing != null && !existing.removed
        val provider = findLoadedProvider(chatId)
        // Without a provider, the chat is a DM or a legacy group, and both paths store the
        // reaction locally when the send succeeds.
        if (provider == null) {
            val dmKey = (if (chatId.startsWith("dm:")) chatId else null)?.removePrefix("dm:")
            if (dmKey != null) {
                val sent = mediaManager.sendReaction(dmKey, targetId, emoji, tags, remove)
                if (sent != null) {
                    saveDmReaction(sent)
                }
                return sent != null
            }
            if (isLegacyBlocked(chatId)) {
                return false
            }
            val tagMap = if (tags.isEmpty()) null else tags
            val sent = messageSender.sendToGroup(
                chatId,
                OutgoingPayload("reaction", emoji, tags = tagMap, targetId = targetId, remove = remove)
            )
            if (sent != null) {
                saveGroupReaction(sent)
            }
            return sent != null
        }
        // The provider path stores nothing locally here and reports success unconditionally.
        provider.sendReaction(chatId, targetId, emoji, remove)
        return true
    }

    /**
     * Persists the group returned after the mode change; false when the relay client returns null.
     */
    suspend fun setGroupMode(groupId: String, code: Int): Boolean {
        val group = networkClient.setGroupMode(groupId, code) ?: return false
        persistGroup(group)
        return true
    }

    /**
     * Pulls legacy history from since onward and feeds each message through handleGroupMessage,
     * which applies the migration and provider filters again before storing.
     */
    suspend fun syncGroup(groupId: String, since: String): Boolean {
        if (isLegacyBlocked(groupId)) {
            return false
        }
        if (findLoadedProvider(groupId) != null) {
            return false
        }
        val messages = groupFetcher.fetchMessages(groupId, since)
        for (message in messages) {
            handleGroupMessage(message)
        }
        // Returns false when the store lacks the group, even though any fetched messages were
        // already handled.
        val group = groupStore.find(groupId) ?: return false
        persistGroup(group)
        return true
    }

    /**
     * Profiles are requested for every added key before the add is attempted, whatever its
     * outcome.
     */
    suspend fun addMembers(groupId: String, pubkeys: List<String>): Boolean {
        for (pubkey in pubkeys) {
            requestProfile(pubkey)
        }
        val provider = findLoadedProvider(groupId)
        if (provider != null) {
            return provider.addMembers(groupId, pubkeys)
        }
        val group = networkClient.addMembers(groupId, pubkeys) ?: return false
        persistGroup(group)
        return true
    }

    /**
     * Stores a DM reaction under the chat id "dm:" plus the lower-cased peer; a message without a
     * target id is ignored.
     */
    suspend fun saveDmReaction(message: DmMessage) {
        val targetId = message.targetId
        if (targetId != null) {
            val reactionDao = database.reactionDao()
            val chatId = "dm:" + message.peer.lowercase(Locale.ROOT)
            val content = message.content
            val row = ReactionRow(
                targetId,
                chatId,
                message.sender,
                content,
                keys.reactionEmoji(content, message.tags),
                message.createdAt,
                message.removed
            )
            RoomHelpers.withTransaction(reactionDao.db, ReactionUpsert(reactionDao, row, null, 5))
        }
    }

    /**
     * Same row shape as saveDmReaction, but keyed by the group id, which must be non-null.
     */
    suspend fun saveGroupReaction(message: GroupChatMessage) {
        val targetId = message.targetId
        if (targetId != null) {
            val reactionDao = database.reactionDao()
            val content = message.content
            val row = ReactionRow(
                targetId,
                message.groupId!!,
                message.sender,
                content,
                keys.reactionEmoji(content, message.tags),
                message.createdAt,
                message.removed
            )
            RoomHelpers.withTransaction(reactionDao.db, ReactionUpsert(reactionDao, row, null, 5))
        }
    }

    /**
     * Uses the provider path when a marmot group is requested and a provider exists. Returns null
     * when a marmot group is requested, no provider exists and marmotRequired is set. Otherwise a
     * legacy group is created and persisted, including for a marmot request without a provider.
     */
    suspend fun createGroup(
        name: String,
        about: String,
        members: ArrayList<String>,
        marmot: Boolean
    ): Any? {
        val provider = activeProvider
        if (marmot && provider != null) {
            for (member in members) {
                requestProfile(member)
            }
            return provider.createGroup(name, members)
        }
        if (marmot && marmotRequired) {
            return null
        }
        val group = networkClient.createGroup(name, about, members) ?: return null
        persistGroup(group)
        return group
    }

    /**
     * Records the clear point for the chat under the lower-cased owner key; false only when no key
     * is available.
     */
    suspend fun clearChat(chatId: String): Boolean {
        val key = currentUserId ?: tokenSource.loadPubkey() ?: return false
        chatClears.markCleared(key.lowercase(Locale.ROOT), chatId)
        return true
    }

    /**
     * Key precedence: the given owner key, then the cached user id, then the stored pubkey; with
     * none of these, nothing counts as cleared.
     */
    suspend fun isClearedAt(createdAt: Long, chatId: String, ownerKey: String?): Boolean {
        val key = ownerKey ?: currentUserId ?: tokenSource.loadPubkey() ?: return false
        return chatClears.isClearedBefore(createdAt, key.lowercase(Locale.ROOT), chatId)
    }

    /**
     * Entry point for incoming legacy group messages. Messages for migrated groups and for groups
     * the provider now holds are dropped, readable migration notices are consumed, and everything
     * else is stored and emitted.
     */
    suspend fun handleGroupMessage(message: GroupChatMessage) {
        ensureMigrationsLoaded()
        if (migrationCache.isMigrated(message.groupId)) {
            return
        }
        val provider = activeProvider
        if (provider != null && provider.hasGroup(message.groupId)) {
            return
        }
        if (SystemKinds.migrationKinds.contains(message.kind)) {
            var handled = false
            try {
                // Only migration-kind messages are checked; a true result consumes the notice so
                // that it is not stored.
                handled = MigrationNotice.isMigrationNotice(message.sender, message.content, currentUserId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A notice that can't be read is stored as an ordinary message.
            }
            if (handled) {
                return
            }
        }
        val stored = storeGroupMessage(message)
        // Emitted even when storing returned false, for example for a cleared chat, a reaction, an
        // update or a -1 insert; the stored flag travels with the event.
        messageEvents.tryEmit(IncomingMessage(message, stored))
    }

    /**
     * Loads the migration cache for the current user once. Without a user key, the cache is left
     * untouched and no resubscribe happens.
     */
    suspend fun ensureMigrationsLoaded() {
        val cache = migrationCache
        val key = getCurrentDmKey() ?: return
        // The owner is set on every call, before the fast path, so the cache names the current key
        // even when it is already loaded.
        cache.setOwner(key)
        if (cache.isLoaded()) {
            return
        }
        migrationMutex.withLock {
            // Rechecked inside the mutex so that concurrent callers restore only once per owner;
            // returning here also skips the resubscribe below.
            if (cache.isLoaded() && cache.state.value.owner == key) {
                return
            }
            // runCatching also catches CancellationException, so that exception is rethrown by
            // hand. Other restore failures are swallowed, and the cache stays as restore left it.
            val result = runCatching {
                val raw = MappedFlow(appSettings.prefs.dataStore.data, 13).first() as String
                cache.restore(key, raw)
            }
            val error = result.exceptionOrNull()
            if (error != null && error is CancellationException) {
                throw error
            }
        }
        // Reached after any restore attempt, including a failed one.
        networkClient.resubscribe()
    }

    /**
     * A failed follow-list load counts as empty. With contacts present, their lower-cased set
     * replaces contactKeys and all legacy group messages are fetched and handled; with none,
     * contactKeys keeps its old value.
     */
    suspend fun loadSubscriptions(pubkey: String): List<String> {
        val contacts = runCatching { fallbackLoader.loadFollowList(pubkey) as List<String> }
            .getOrDefault(emptyList())
        if (contacts.isNotEmpty()) {
            contactKeys = contacts.map { it.lowercase(Locale.ROOT) }.toSet()
            val messages = groupFetcher.fetchAllMessages()
            for (message in messages) {
                handleGroupMessage(message)
            }
        }
        for (contact in contacts) {
            requestProfile(contact)
        }
        return contacts
    }

    /**
     * Returns true only when a new message row is inserted. Cleared chats, reactions and mini app
     * updates return false after their side effects.
     */
    suspend fun storeDmMessage(message: DmMessage, ownerKey: String?): Boolean {
        if (isClearedAt(message.createdAt, keys.dmChatId(message), ownerKey)) {
            return false
        }
        val kind = message.kind
        val sender = message.sender
        val media = message.media
        val miniApp = message.miniApp
        if (kind == "reaction") {
            saveDmReaction(message)
            return false
        }
        if (message.kind == "miniapp_update") {
            val update = message.miniAppUpdate
            if (update != null) {
                syncMiniAppUpdate(update, sender, keys.dmChatId(message))
            }
            return false
        }
        val messageDao = database.messageDao()
        // Type precedence: a mini app payload wins over media, and media wins over plain text.
        val type = if (miniApp != null) "miniapp" else if (media != null) "media" else "text"
        val tagsJson = TagCodec.encode(message.mentions, message.tags, null)
        val miniAppJson = if (miniApp != null) {
            MiniAppCodec.json.encodeToString(MiniAppPayload.serializer(), miniApp)
        } else {
            null
        }
        val entity = MessageEntity(
            message.id,
            keys.dmChatId(message),
            "dm",
            sender,
            message.content,
            type,
            null,
            message.createdAt,
            media?.url,
            media?.mimeType,
            media?.hash,
            media?.size,
            media?.fileName,
            tagsJson,
            miniAppJson
        )
        // An insert result of -1 counts as not stored.
        return messageDao.insert(entity) != -1L
    }

    /**
     * Group counterpart of storeDmMessage. The message's kind and epoch are stored as given, and
     * its reply target goes into the tag JSON.
     */
    suspend fun storeGroupMessage(message: GroupChatMessage): Boolean {
        // A null group id throws here, before anything is stored.
        val groupId = message.groupId!!
        if (isClearedAt(message.createdAt, groupId, null)) {
            return false
        }
        if (message.kind == "reaction") {
            saveGroupReaction(message)
            return false
        }
        if (message.kind == "miniapp_update") {
            val update = message.miniAppUpdate
            if (update != null) {
                syncMiniAppUpdate(update, message.sender, groupId)
            }
            return false
        }
        val messageDao = database.messageDao()
        val media = message.media
        val tagsJson = TagCodec.encode(message.mentions, message.tags, message.replyTo)
        val miniApp = message.miniApp
        val miniAppJson = if (miniApp != null) {
            MiniAppCodec.json.encodeToString(MiniAppPayload.serializer(), miniApp)
        } else {
            null
        }
        val entity = MessageEntity(
            message.id,
            groupId,
            "group",
            message.sender,
            message.content,
            message.kind,
            message.epoch,
            message.createdAt,
            media?.url,
            media?.mimeType,
            media?.hash,
            media?.size,
            media?.fileName,
            tagsJson,
            miniAppJson
        )
        return messageDao.insert(entity) != -1L
    }

    /**
     * Applies an update only when the app's original message exists, is a mini app and belongs to
     * the same chat. The update's own version is stored as is, with no comparison against the
     * saved state.
     */
    suspend fun syncMiniAppUpdate(update: MiniAppUpdate, senderPubkey: String, chatId: String) {
        val db = database
        val messageDao = db.messageDao()
        val appMessage = RoomHelpers.performSuspending(
            messageDao.db, true, false, KeyedFunction(update.appId, 9)
        ) as MessageEntity?
        // Updates only apply to a mini app that was posted in the same chat.
        if (appMessage != null && appMessage.kind == "miniapp" && appMessage.chatId == chatId) {
            val state = MiniAppState(
                update.version,
                update.appId,
                senderPubkey.lowercase(Locale.ROOT),
                MiniAppUpdates.encode(update),
                chatId
            )
            db.miniAppDao().upsert(state)
        }
    }

    /**
     * Stores the event as a "system" message whose content is the event encoded as JSON, and
     * requests profiles for its members. The event is skipped when the chat was cleared after it;
     * the insert result is not checked.
     */
    suspend fun storeSystemEvent(event: GroupSystemEvent, eventId: String) {
        if (!isClearedAt(event.createdAt, event.groupId, null)) {
            for (member in event.members) {
                requestProfile(member)
            }
            val messageDao = database.messageDao()
            val content = json.encodeToString(GroupSystemEvent.serializer(), event)
            val entity = MessageEntity(eventId, event.groupId, "group", event.sender, content, "system", event.epoch, event.createdAt)
            messageDao.insert(entity)
        }
    }

    /**
     * The provider path reports success unconditionally. Legacy removal is refused when the group
     * is unknown, when the lower-cased key isn't a member, or when it equals the admin key.
     */
    suspend fun removeGroupMember(groupId: String, memberPubkey: String): Boolean {
        val provider = findLoadedProvider(groupId)
        if (provider != null) {
            provider.removeMember(groupId, memberPubkey)
            return true
        }
        val client = networkClient
        val member = memberPubkey.lowercase(Locale.ROOT)
        val group = client.store.find(groupId)
        val updated = if (group == null || !group.members.contains(member) || member == group.adminPubkey) {
            null
        } else {
            client.applyMemberChange(
                groupId,
                MembershipChange("remove", listOf(member)),
                listOf(member),
                KeyedFunction(member, 5)
            )
        }
        if (updated == null) {
            return false
        }
        persistGroup(updated)
        return true
    }

    /**
     * Answers for any user, not only the current one. It checks the in-memory cache first if the
     * cache belongs to that user, then the provider if the user is current, then the raw migration
     * map read from settings.
     */
    suspend fun isGroupMigrated(userPubkey: String, groupId: String): Boolean {
        val locale = Locale.ROOT
        val user = userPubkey.lowercase(locale)
        val group = groupId.lowercase(locale)
        if (migrationCache.state.value.owner == user && migrationCache.isMigrated(group)) {
            return true
        }
        if (currentUserId == user) {
            val provider = activeProvider
            if (provider != null && provider.hasGroup(group)) {
                return true
            }
        }
        // Read straight from preferences, so another user's migrations are found without changing
        // the cache owner.
        val raw = MappedFlow(appSettings.prefs.dataStore.data, 13).first() as String
        val migrations = MigrationCache.parseMigrations(raw)
        val migrated = migrations[user.lowercase(Locale.ROOT)]
        return (migrated ?: emptySet()).contains(group)
    }

    /**
     * Takes the first emission of the groups-table flow and scans it for the id; null when the id
     * is absent.
     */
    suspend fun findGroupRow(groupId: String): GroupRow? {
        val rows = RoomFlows.createFlow(database.groupDao().db, arrayOf("groups"), GroupRowsQuery(24)).first()
        return rows.firstOrNull { it.id == groupId }
    }

    @Throws(SyncException::class)
    suspend fun leaveAndClear(groupId: String): Boolean {
        // The chat is cleared only after a successful leave; a SyncException from leaveGroup
        // reaches the caller.
        if (!leaveGroup(groupId)) {
            return false
        }
        return clearChat(groupId)
    }

    /**
     * On the legacy path, the stored group is persisted after leaving whether or not the leave
     * reported success.
     */
    @Throws(SyncException::class)
    suspend fun leaveGroup(groupId: String): Boolean {
        val provider = findLoadedProvider(groupId)
        if (provider != null) {
            return provider.leaveGroup(groupId)
        }
        if (isLegacyBlocked(groupId)) {
            return false
        }
        val left = messageSender.leaveGroup(groupId)
        val group = groupStore.find(groupId)
        if (group != null) {
            persistGroup(group)
        }
        return left
    }

    /**
     * For provider-held groups: admin status comes from the provider, there is no invite link, and
     * the third value is the row's muted flag. For legacy groups: the admin key is compared
     * case-insensitively, an invite link is built only for admins, and the third value is the
     * group's left flag. Null when neither path knows the group.
     */
    suspend fun resolveChatPermissions(groupId: String): ChatPermissions? {
        val provider = findLoadedProvider(groupId)
        if (provider != null) {
            val row = findGroupRow(groupId)
            val isAdmin = provider.isAdmin(groupId) == true
            val muted = row != null && row.muted
            return ChatPermissions(null, isAdmin, muted)
        }
        val group = groupStore.find(groupId) ?: return null
        val key = currentUserId ?: tokenSource.loadPubkey()
        val lowered = key?.lowercase(Locale.ROOT)
        val isAdmin = lowered != null && group.adminPubkey.equals(lowered, ignoreCase = true)
        val inviteLink = if (isAdmin) networkClient.inviteLink(group) else null
        return ChatPermissions(inviteLink, isAdmin, group.left)
    }

    /** The suspend methods ChatSyncContinuation and ContinuationImpl4 re-enter: bodies not in the tree. */
    fun invalidateToken(completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("ChatSyncManager.invalidateToken: body not in the tree")
    fun hasMessageAccess(tag: String?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("ChatSyncManager.hasMessageAccess: body not in the tree")

    /** The suspend method SuspendResumeContinuation re-enters (key, tag, params, detail, completion): body not in the tree. */
    fun sendTextPost(key: String?, tag: String?, params: Map<*, *>?, detail: String?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("ChatSyncManager.sendTextPost: body not in the tree")

    /** The suspend method SuspendingCaller re-enters (three arguments, completion): body not in the tree. */
    fun syncAll(a: Any?, b: Any?, c: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("ChatSyncManager.syncAll: body not in the tree")

    /** The suspend method SuspendingContinuation2 re-enters (tag, state, completion): body not in the tree. */
    fun loadHandover(tag: String?, state: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("ChatSyncManager.loadHandover: body not in the tree")
}
