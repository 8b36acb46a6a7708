/*
 * Keeps a relay-backed group messaging session in step with a local repository and exposes group
 * operations to the rest of the app. run opens the session, wires its callbacks, seeds the known
 * group ids and keeps the session alive until cancelled. Kind 444 events that arrive before then
 * are queued and replayed once the session is published. syncGroups runs under a mutex: it checks
 * each session group against classic groups, writes changed group rows and member lists, and
 * passes new events through syncMessages into storeEvent, which turns each kind into stored
 * messages, reactions or system events. The user-facing operations call the session, report
 * failures as text on the error flow, and then rerun syncGroups so stored state reflects the
 * change.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Holds state shared across coroutines. session and backgroundScope are set by run, and most
 * operations start by reading session and fail softly when it is null. The caches lastSeenCounts,
 * seenIds and activeRelayStates are touched here only from syncGroups and the syncMessages call it
 * makes, under its mutex.
 */
class ChatSyncService(
    val sessionFactory: SessionFactory,
    relayConfig: DefaultRelayConfig,
    val groupFetcher: GroupFetcher,
) : ChatProvider {
    /**
     * Published by run after start succeeds and cleared in its finally block; volatile so callers
     * on other threads see the current session or null.
     */
    @Volatile
    var session: RelaySession? = null

    /**
     * Holds the repository passed to run; operations use it to rerun syncGroups after a change and
     * skip that step while it is null.
     */
    @Volatile
    var backgroundScope: ApiClient3? = null

    val relayConfig: DefaultRelayConfig = relayConfig
    val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Used for system event payloads; ignoring unknown keys keeps extra fields from making parsing
     * fail.
     */
    val jsonParser = Json { ignoreUnknownKeys = true }
    /**
     * Ids this service treats as groups. isGroup reads it, run seeds it from stored ids,
     * syncGroups adds new ids and removes conflicting ones, and createGroup adds its new id at
     * once.
     */
    val groupIdsFlow = MutableStateFlow<Set<String>>(emptySet())
    /**
     * With 16 extra buffer slots and no replay, tryEmit in reportError drops a message instead of
     * suspending when the buffer is full, and drops it outright when nobody is collecting.
     */
    val notifier = MutableSharedFlow<String>(extraBufferCapacity = 16)
    override val error: SharedFlow<String> = notifier

    /** reportError under the name DispatchTask2 kind 19 calls it by. */
    fun notifyError(message: String) = reportError(message)

    /**
     * Serializes syncGroups, so overlapping syncs triggered by operations and session callbacks
     * run one after another.
     */
    val mutex = Mutex()
    /**
     * Incremented when a session becomes active and again when run tears it down, so observers can
     * tell that the session changed.
     */
    val syncEpochFlow = MutableStateFlow(0L)

    // welcomes that arrive before the session is ready, at most 64
    val pendingEvents = ArrayDeque<NostrEvent2>()
    /**
     * Guards pendingEvents together with the moment run publishes session, so an incoming event is
     * either queued before the handoff or handled by the published session and is not lost between
     * the two.
     */
    val pendingMutex = Mutex()
    /**
     * Per group, how many entries of session.events had been processed; syncMessages resumes from
     * this index.
     */
    val lastSeenCounts = LinkedHashMap<String, Int>()
    /**
     * Groups that have finished at least one syncMessages pass; only after that are their messages
     * stored with notification.
     */
    val seenIds = LinkedHashSet<String>()
    /**
     * Last group row and sorted member keys written per group, used to skip repository writes when
     * nothing changed.
     */
    val activeRelayStates = LinkedHashMap<String, Pair<GroupEntity, List<String>?>>()

    /**
     * Lowercased group ids loaded from session storage at startup; syncGroups treats them as
     * already known when deciding whether a group is new.
     */
    @Volatile
    var knownGroupIds: Set<String> = emptySet()
    /**
     * Lowercased ids whose conflict message has already been shown, so each is reported at most
     * once while this instance lives.
     */
    val reportedConflicts = LinkedHashSet<String>()
    val reportedLock = Any()

    /**
     * Returns at once when the session has no current account, because the creator and
     * notification checks compare against that key.
     */
    suspend fun syncGroups(
        session: RelaySession,
        repository: ApiClient3,
    ) {
        mutex.withLock {
            val myPubkey = session.currentPubkey() ?: return
            val conflicting = LinkedHashSet<String>()
            // Ids the session has seen plus those loaded at startup; a group whose lowercased id
            // is in neither counts as new, and only a new group is deleted on conflict.
            val known = session.seenGroupIds() + knownGroupIds
            for (group in session.groups()) {
                val isNew = !known.contains(group.id.lowercase())
                // A new group that collides with a classic group is deleted from the session; a
                // known one stays in the session but is kept out of the group list and caches
                // below.
                if (hasConflict(repository, group.id, isNew)) {
                    conflicting.add(group.id)
                    if (isNew) {
                        session.deleteGroup(group.id)
                    }
                    // existing is true when the group was already known, which selects the kept
                    // message instead of the removed one in reportConflict.
                    reportConflict(group.id, !isNew)
                }
            }
            // Conflicting ids are dropped from every cache, so a later sync does not reuse their
            // cached state.
            if (conflicting.isNotEmpty()) {
                groupIdsFlow.value = groupIdsFlow.value - conflicting
                for (id in conflicting) {
                    activeRelayStates.remove(id)
                    lastSeenCounts.remove(id)
                    seenIds.remove(id)
                }
            }

            // Reads groups again after any deletions and leaves out the conflicting ones.
            val groups = session.groups().filter { !conflicting.contains(it.id) }
            val groupIds = groups.map { it.id }.toSet()
            // onGroupAdded fires only for ids not yet in groupIdsFlow, before the flow is updated,
            // so each newly seen id is announced once.
            for (id in groupIds - groupIdsFlow.value) {
                session.callbacks.onGroupAdded?.invoke(id)
            }
            groupIdsFlow.value = groupIdsFlow.value + groupIds

            for (group in groups) {
                val members = session.memberList(group.id)
                // For a group created elsewhere the first admin member is taken as creator, or an
                // empty string when no member is an admin; for one created here it is the local
                // account.
                val creator =
                    if (!group.createdHere) {
                        members.firstOrNull { it.isAdmin }?.pubkey ?: ""
                    } else {
                        myPubkey
                    }
                // The cached entity is preferred so the creation time is found without a database
                // read; the stored row is the fallback.
                val stored = activeRelayStates[group.id]?.first ?: repository.dao.findGroup(group.id)
                val entity =
                    GroupEntity(
                        group.id,
                        NameSanitizer.sanitize(group.name),
                        null,
                        creator,
                        group.epoch.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
                        stored?.createdAt ?: clock(),
                        !group.active,
                    )
                // Distinct and sorted so the pair comparison below sees no change when only the
                // member order differs.
                val memberKeys = members.map { it.pubkey }.distinct().sorted()
                // Writes to the repository only when the entity or member list differs from the
                // cached pair, then updates the cache to match.
                if (activeRelayStates[group.id] != (entity to memberKeys)) {
                    repository.upsertGroup(entity, memberKeys)
                    activeRelayStates[group.id] = entity to memberKeys
                }
                // Messages are synced for every listed group on each pass, not only for groups
                // whose row changed.
                syncMessages(session, repository, group.id, myPubkey)
            }

            // groups that are gone from the session are marked as left
            for (id in groupIdsFlow.value - groupIds) {
                // Covers ids that were listed before but are missing from the session now. Their
                // stored row is marked left once; a missing or already-left row is not written,
                // and the id stays in groupIdsFlow.
                val stored = repository.dao.findGroup(id) ?: continue
                if (!stored.left) {
                    repository.upsertGroup(stored.copy(left = true), null)
                }
                activeRelayStates.remove(id)
            }
        }
    }

    /**
     * Either throws GroupException with a user-facing message or returns true; a partial success
     * is reported on the error flow instead of failing the call.
     */
    override suspend fun addMembers(
        groupId: String,
        members: List<String>,
    ): Boolean {
        val current = session ?: throw GroupException(Strings.notConnected.text())
        val added =
            when (val result = current.addMembers(groupId, members)) {
                is GroupOpFailure -> {
                    // With failed members the message names them and picks singular or plural text
                    // by count, so one failed key gives addMemberFailed with its first 8
                    // characters. With none, the session's error is described instead.
                    val message =
                        if (result.failedMembers.isNotEmpty()) {
                            if (result.failedMembers.size == 1) {
                                Strings.addMemberFailed.format(formatNames(result.failedMembers))
                            } else {
                                Strings.addMembersFailed.format(formatNames(result.failedMembers))
                            }
                        } else {
                            Strings.addMembersError.format(ErrorMessages.describe(result.error))
                        }
                    throw GroupException(message)
                }
                is GroupOpSuccess -> result
            }
        if (added.failedMembers.isNotEmpty()) {
            reportError(Strings.addMembersPartial.format(formatNames(added.failedMembers)))
        }
        val repository = backgroundScope
        if (repository != null) {
            // The resync runs inside runCatching, so a failed sync does not turn a completed add
            // into a failure.
            runCatching { syncGroups(current, repository) }
        }
        return true
    }

    /**
     * Asks the repository whether the id belongs to a classic group, passing claim through
     * unchanged.
     */
    suspend fun hasConflict(
        repository: ApiClient3,
        groupId: String,
        claim: Boolean,
    ): Boolean =
        try {
            repository.isClassicGroup(groupId, claim)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops instead of the id
            // being counted as taken.
            throw e
        } catch (e: Exception) {
            // when the check fails the id counts as taken
            true
        }

    /**
     * Creates the group and then checks its id against classic groups. On a collision the new
     * group is deleted and the call throws, so no colliding group is left in the session.
     */
    override suspend fun createGroup(
        name: String,
        members: List<String>,
    ): Conversation {
        val current = session ?: throw GroupException(Strings.notConnected.text())
        val myPubkey = current.currentPubkey() ?: throw GroupException(Strings.noAccount.text())
        val created =
            when (val result = current.createGroup(name, members)) {
                is GroupOpFailure -> {
                    val message =
                        if (result.failedMembers.isNotEmpty()) {
                            if (result.failedMembers.size == 1) {
                                Strings.createMemberFailed.format(formatNames(result.failedMembers))
                            } else {
                                Strings.createMembersFailed.format(formatNames(result.failedMembers))
                            }
                        } else {
                            Strings.createGroupError.format(ErrorMessages.describe(result.error))
                        }
                    throw GroupException(message)
                }
                is GroupOpSuccess -> result
            }
        val repository = backgroundScope
        if (repository != null && hasConflict(repository, created.groupId, true)) {
            current.deleteGroup(created.groupId)
            throw GroupException(
                Strings.createGroupError.format(
                    ErrorMessages.describe(
                        "the new group's id is already used by a classic group on this device; try again",
                    ),
                ),
            )
        }
        // Added to the flow right away so isGroup answers true before the resync finishes.
        groupIdsFlow.value = groupIdsFlow.value + created.groupId
        if (created.failedMembers.isNotEmpty()) {
            reportError(Strings.createGroupPartial.format(formatNames(created.failedMembers)))
        } else if (members.isNotEmpty() && created.members.isEmpty()) {
            reportError(ErrorMessages.describe(created.warning))
        }
        val syncRepository = backgroundScope
        if (syncRepository != null) {
            runCatching { syncGroups(current, syncRepository) }
        }
        // The returned conversation lists the local account first, then the members the session
        // added; the name goes through NameSanitizer.limit with 64.
        return Conversation(
            id = created.groupId,
            name = NameSanitizer.limit(64, name),
            ownerPubkey = myPubkey,
            unreadCount = 0,
            members = listOf(myPubkey) + created.members,
            createdAt = clock(),
        )
    }

    /**
     * null means there is no session; a session that does not know the group also gives null.
     */
    override suspend fun isCreatedHere(groupId: String): Boolean? {
        val current = session ?: return null
        return current.group(groupId)?.createdHere
    }

    override fun isGroup(id: String): Boolean = groupIdsFlow.value.contains(id)

    /**
     * Returns false after reporting when there is no session or the session returns an error.
     * Otherwise it resyncs, and once the session no longer lists the group, syncGroups marks its
     * row as left.
     */
    override suspend fun leaveGroup(groupId: String): Boolean {
        val current =
            session ?: run {
                reportError(Strings.notConnected.text())
                return false
            }
        val result = current.leaveGroup(groupId)
        if (result is SessionError) {
            reportError(Strings.leaveGroupError.format(ErrorMessages.describe(result.error)))
            return false
        }
        val repository = backgroundScope
        if (repository != null) {
            runCatching { syncGroups(current, repository) }
        }
        return true
    }

    /**
     * Turns one session event into repository writes by kind; kinds other than 5, 7, 9, 1210 and
     * 4452 are ignored. events is the group's whole list and is only searched for reactions that a
     * deletion refers to. Only kind 9 messages can ask for a notification, never for the local
     * account's own events.
     */
    suspend fun storeEvent(
        repository: ApiClient3,
        groupId: String,
        event: NostrEvent2,
        events: List<NostrEvent2>,
        myPubkey: String,
        notify: Boolean,
    ) {
        val tags = event.tags
        val text = event.content
        // The sender is lowercased before it is stored and compared with myPubkey.
        val sender = event.pubkey.lowercase()
        when (event.kind) {
            5 -> {
                // a deletion of an own reaction turns into a removed reaction
                for (target in filterTagValues(event, "e")) {
                    val reaction =
                        events.firstOrNull { it.kind == 7 && senderKey(it).equals(target, ignoreCase = true) }
                    if (reaction == null || reaction.kind != 7 || !reaction.pubkey.equals(event.pubkey, ignoreCase = true)) {
                        continue
                    }
                    // The reaction's target is its last e tag that has a value; a reaction without
                    // one is skipped.
                    val targetId =
                        EventIds.normalize(reaction.tags.lastOrNull { it.size >= 2 && it[0] == "e" }?.get(1))
                            ?: continue
                    val removed = buildReaction(groupId, reaction, targetId, true)
                    // The removal reuses the reaction's id with the deletion's timestamp and never
                    // notifies.
                    repository.insertMessage(removed.copy(timestamp = event.createdAt), false)
                }
            }
            7 -> {
                // A reaction with no e tag target is dropped.
                val targetId =
                    EventIds.normalize(tags.lastOrNull { it.size >= 2 && it[0] == "e" }?.get(1)) ?: return
                repository.insertMessage(buildReaction(groupId, event, targetId, false), false)
            }
            9 -> {
                val id = senderKey(event)
                // A message with a valid mini app tag is stored as a mini app entry, and its
                // attachments, replies and mentions are not read.
                val miniApp = MiniApps.fromTags(tags)
                if (miniApp != null) {
                    val message =
                        GroupChatMessage(
                            id = id,
                            groupId = groupId,
                            senderPubkeyHex = sender,
                            kind = "miniapp",
                            content = miniApp.title,
                            miniApp = miniApp,
                            timestamp = event.createdAt,
                        )
                    repository.insertMessage(message, notify && sender != myPubkey)
                    return
                }
                // Only the first attachment becomes media; the rest are counted in the text.
                val attachments = Attachments.parse(tags)
                val first = attachments.firstOrNull()
                val media =
                    if (first != null) {
                        // Percent-encodes the file name byte by byte, keeping ASCII letters,
                        // digits, '.', '-' and '_': "a b.png" becomes "a%20b.png", and each byte
                        // of a multi-byte character gets its own %XX.
                        val encodedName =
                            buildString {
                                for (byte in first.name.encodeToByteArray()) {
                                    val value = byte.toInt() and 0xff
                                    val c = value.toChar()
                                    if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '.' || c == '-' || c == '_') {
                                        append(c)
                                    } else {
                                        append('%')
                                        append("0123456789ABCDEF"[value shr 4])
                                        append("0123456789ABCDEF"[byte.toInt() and 0xf])
                                    }
                                }
                            }
                        val url = "marmot-media:$groupId:$id?name=$encodedName"
                        // The attachment hash is written as lowercase hex, two characters per
                        // byte, so a 32-byte hash gives 64 characters.
                        val hash = StringBuilder(first.hash.size * 2)
                        for (byte in first.hash) {
                            hash.append("0123456789abcdef"[(byte.toInt() and 0xff) ushr 4])
                            hash.append("0123456789abcdef"[byte.toInt() and 0xf])
                        }
                        // Dimensions are kept only in the WIDTHxHEIGHT form with one to six digits
                        // on each side: "1920x1080" passes, while "1920x1080px" or "1920X1080"
                        // becomes null.
                        val dimensions = first.dimensions?.takeIf { DIMENSIONS_REGEX.matches(it) }
                        MediaRef(null, url, hash.toString(), first.mimeType, dimensions)
                    } else {
                        null
                    }
                // With three attachments and text "hi" the content becomes "hi\n[+2 more
                // attachments, not shown]", and trim removes the leading newline when the text is
                // empty. A blank message with no parsed attachment, an imeta tag and no legacy
                // links gets a placeholder instead.
                val content =
                    if (attachments.size > 1) {
                        val more = attachments.size - 1
                        (
                            text + "\n" +
                                if (more == 1) "[+1 more attachment, not shown]" else "[+$more more attachments, not shown]"
                        ).trim()
                    } else if (first == null &&
                        text.isBlank() &&
                        tags.isNotEmpty() &&
                        tags.any { it.isNotEmpty() && it[0] == "imeta" } &&
                        Attachments.legacyLinks(tags).isEmpty()
                    ) {
                        "[Attachment in a format this app cannot open]"
                    } else {
                        text
                    }
                // A q tag is preferred over an e tag as the reply target, and the first matching
                // tag wins.
                val replyTo =
                    EventIds.normalize(
                        filterTagValues(event, "q").firstOrNull() ?: filterTagValues(event, "e").firstOrNull(),
                    )
                // Mentions join the p tags with mentions found in the text; the tags are
                // normalized alone and then again after the merge.
                val mentions =
                    NostrUtils.normalize(NostrUtils.normalize(filterTagValues(event, "p")) + NostrUtils.mentionsIn(text))
                val message =
                    GroupChatMessage(
                        id = id,
                        groupId = groupId,
                        senderPubkeyHex = sender,
                        kind = if (media != null) "media" else "text",
                        content = content,
                        media = media,
                        tags = buildEmojiMap(event),
                        timestamp = event.createdAt,
                        replyTo = replyTo,
                        mentions = mentions,
                    )
                repository.insertMessage(message, notify && sender != myPubkey)
            }
            1210 -> {
                // Content must parse as a JSON object; malformed content or any other JSON value
                // stores nothing.
                val root = runCatching { jsonParser.parseToJsonElement(text) as? JsonObject }.getOrNull()
                val systemEvent =
                    if (root == null) {
                        null
                    } else {
                        val data = root["data"] as? JsonObject
                        // subject and actor keep only 64-character hex values, lowercased; a
                        // missing or invalid actor falls back to the event author.
                        val subject = readLowerField(data, "subject")
                        val actor = readLowerField(data, "actor") ?: event.pubkey.lowercase()
                        val systemType = runCatching { root["system_type"]?.jsonPrimitive?.contentOrNull }.getOrNull()
                        // member_added with the local account as subject becomes "joined", and
                        // with anyone else "added"; an unknown or missing system_type becomes
                        // "other".
                        val type =
                            when (systemType) {
                                "member_left" -> "left"
                                "member_added" -> if (subject == myPubkey) "joined" else "added"
                                "member_removed" -> if (subject == myPubkey) "removed_me" else "removed"
                                else -> "other"
                            }
                        SystemEvent(groupId, 0, type, actor, listOfNotNull(subject), event.createdAt)
                    }
                if (systemEvent != null) {
                    // The key comes from the event id, so the same event always maps to the same
                    // system entry key.
                    repository.dao.insertSystemEvent(systemEvent, "marmot-sys:" + senderKey(event))
                }
            }
            4452 -> {
                // Content over 131072 characters, undecodable JSON, an app id that fails ID_REGEX
                // after lowercasing, or a version below 1 drops the event; the stored update
                // carries the lowercased id.
                val update =
                    if (text.length <= 131072) {
                        val parsed =
                            runCatching {
                                MiniAppJson.json.decodeFromString(MiniAppUpdate.serializer(), text)
                            }.getOrNull()
                        if (parsed != null && MiniApps.ID_REGEX.matches(parsed.appId.lowercase()) && parsed.version >= 1L) {
                            parsed.copy(appId = parsed.appId.lowercase())
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                if (update == null) return
                val message =
                    GroupChatMessage(
                        id = senderKey(event),
                        groupId = groupId,
                        senderPubkeyHex = sender,
                        kind = "miniapp_update",
                        content = "",
                        miniAppUpdate = update,
                        timestamp = event.createdAt,
                    )
                // Updates never notify.
                repository.insertMessage(message, false)
            }
            else -> return
        }
    }

    suspend fun syncMessages(
        session: RelaySession,
        repository: ApiClient3,
        groupId: String,
        myPubkey: String,
    ) {
        val events = session.events(groupId)
        // Processing resumes at the stored count. A count larger than the list restarts at 0:
        // stored 10 with 7 events processes all 7, while stored 5 with 8 events handles indexes 5
        // to 7.
        val start = lastSeenCounts[groupId]?.takeIf { it <= events.size } ?: 0
        // notifications only after the first sync of a group
        val notify = seenIds.contains(groupId)
        // Per-event failures other than cancellation are swallowed, and the count still moves past
        // them, so a failing event is not retried on later syncs.
        for (event in events.drop(start)) {
            try {
                storeEvent(repository, groupId, event, events, myPubkey, notify)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // a broken event does not stop the sync
            }
        }
        lastSeenCounts[groupId] = events.size
        seenIds.add(groupId)
    }

    /**
     * Each key is cut to its first 8 characters and the results are joined with ", ".
     */
    fun formatNames(list: List<String>): String = list.joinToString(", ") { it.take(8) }

    fun reportError(message: String) {
        notifier.tryEmit(message)
    }

    /**
     * Does nothing without a session; restart runs whether or not the fetched relay list was
     * applied.
     */
    override suspend fun refreshRelays() {
        val current = session ?: return
        try {
            current.setRelays(groupFetcher.fetch())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // the old relays stay when the list cannot be fetched
        }
        current.restart()
    }

    /**
     * Only kind 444 is accepted. Before run publishes a session, events are queued up to 64 and
     * the oldest is dropped to make room, so a 65th queued event evicts the first. Once a session
     * exists the event goes straight to it, outside the lock.
     */
    override suspend fun onEvent(event: NostrEvent2) {
        if (event.kind != 444) return
        val current =
            pendingMutex.withLock {
                val active = session
                if (active == null) {
                    if (pendingEvents.size >= 64) {
                        pendingEvents.removeFirst()
                    }
                    pendingEvents.addLast(event)
                }
                active
            } ?: return
        current.handleEvent(event)
    }

    override suspend fun downloadMedia(
        groupId: String,
        mediaUrl: String,
        progress: ProgressListener,
    ): MediaResult {
        // Session outcomes become MediaFile or MediaFailure with the described error, and progress
        // is forwarded from the session's callback.
        val current = session ?: return MediaFailure(Strings.downloadUnavailable.text())
        return when (val result = current.downloadMedia(groupId, mediaUrl, 33554448L) { progress.onProgress(it) }) {
            is Downloaded -> MediaFile(result.bytes, result.mimeType, result.fileName)
            is DownloadFailed ->
                MediaFailure(Strings.downloadError.text() + ": " + ErrorMessages.describe(result.error))
        }
    }

    /**
     * add returns false for an id already in the set, so each lowercased id produces its message
     * once.
     */
    fun reportConflict(
        groupId: String,
        existing: Boolean,
    ) {
        val added =
            synchronized(reportedLock) {
                reportedConflicts.add(groupId.lowercase())
            }
        if (added) {
            reportError(if (existing) Strings.conflictingGroupKept.text() else Strings.conflictingGroupRemoved.text())
        }
    }

    /**
     * A session error is only reported; the resync still runs whenever a repository is set.
     */
    override suspend fun removeMember(
        groupId: String,
        pubkey: String,
    ) {
        val current =
            session ?: run {
                reportError(Strings.notConnected.text())
                return
            }
        val result = current.removeMember(groupId, pubkey)
        if (result is SessionError) {
            reportError(Strings.removeMemberError.format(ErrorMessages.describe(result.error)))
        }
        val repository = backgroundScope ?: return
        runCatching { syncGroups(current, repository) }
    }

    override suspend fun refreshKeyPackage(): StatusResult {
        // Maps the session's outcome to a StatusResult, carrying the success message or the error
        // text.
        val current = session ?: return StatusResult(false, Strings.notConnected.text())
        return when (val result = current.publishKeyPackage(true, false)) {
            is SessionOk -> StatusResult(true, result.message)
            is SessionError -> StatusResult(false, result.error)
        }
    }

    override suspend fun run(repository: ApiClient3) {
        val current = sessionFactory.openSession() ?: return
        current.autoStart = true
        // onGroupsChanged reruns syncGroups with the session it receives, against the repository
        // given to this call.
        current.onGroupsChanged = { changed -> syncGroups(changed, repository) }
        current.isKnownGroup = { id -> isGroup(id) }
        current.onError = ::reportError
        // Set before start, so the operations have a repository to resync with as soon as session
        // is published.
        backgroundScope = repository
        try {
            val stored = current.loadGroupIds()
            // Lowercased here because syncGroups compares them with lowercased session ids.
            knownGroupIds = stored.map { it.lowercase() }.toSet()
            val known = groupIdsFlow.value
            val free = ArrayList<String>()
            // Stored ids that collide with classic groups are left out of the initial list; the
            // check passes claim as false.
            for (id in stored) {
                if (!hasConflict(repository, id, false)) {
                    free.add(id)
                }
            }
            groupIdsFlow.value = known + free
            // On a start error the method returns; finally still closes the session and bumps the
            // epoch, and session was never published.
            if (current.start() is SessionError) return

            // Publishing session and draining the queue under pendingMutex means an onEvent call
            // either queued its event before this point or sees the published session.
            val queued =
                pendingMutex.withLock {
                    session = current
                    val events = pendingEvents.toList()
                    pendingEvents.clear()
                    events
                }
            syncEpochFlow.value += 1
            // Queued events are replayed in arrival order.
            for (event in queued) {
                current.handleEvent(event)
            }
            // runs until cancelled
            coroutineScope {
                // The first sync runs as a child coroutine; awaitCancellation keeps the scope open
                // until the caller cancels, which also cancels a sync still running.
                launch { syncGroups(current, repository) }
                awaitCancellation()
            }
        } finally {
            current.close()
            session = null
            syncEpochFlow.value += 1
        }
    }

    /**
     * Returns the event id, or null after reporting; an event that was created but not published
     * still returns its id after a warning.
     */
    override suspend fun sendMedia(
        groupId: String,
        upload: MediaUpload,
        progress: ProgressListener,
    ): String? {
        val current =
            session ?: run {
                reportError(Strings.notConnected.text())
                return null
            }
        val result =
            current.sendMedia(
                groupId,
                upload.bytes,
                upload.mimeType,
                upload.fileName,
                upload.caption,
                upload.dimensions,
            ) { progress.onProgress(it) }
        val sent =
            when (result) {
                is SendFailure -> {
                    reportError(Strings.sendError.format(ErrorMessages.describe(result.error)))
                    return null
                }
                is SendSuccess -> result
            }
        if (!sent.published) {
            reportError(Strings.sendNotPublished.text())
        }
        val repository = backgroundScope
        if (repository != null) {
            runCatching { syncGroups(current, repository) }
        }
        return sent.eventId
    }

    override suspend fun sendMiniApp(
        groupId: String,
        app: MiniApp,
    ): String? {
        val current =
            session ?: run {
                reportError(Strings.notConnected.text())
                return null
            }
        val state = current.groupState(groupId)
        // Refused when the group state is unknown or still has pending proposals.
        if (state == null || state.pendingProposals.isNotEmpty()) {
            reportError(Strings.miniAppGroupUnavailable.text())
            return null
        }
        // The app is encoded in the same tag form used for sending and read back with
        // MiniApps.fromTags, so an app that the receiving side would not parse is not sent.
        val check = listOf(listOf("ixvedex_miniapp", MiniAppJson.json.encodeToString(MiniApp.serializer(), app)))
        if (MiniApps.fromTags(check) == null) {
            reportError(Strings.miniAppInvalid.text())
            return null
        }
        // The plain content carries the title cut to 80 characters.
        val content = "Mini App: " + app.title.take(80)
        val tags = listOf(listOf("ixvedex_miniapp", MiniAppJson.json.encodeToString(MiniApp.serializer(), app)))
        val sent =
            when (val result = current.publishEvent(groupId, 9, content, tags)) {
                is SendFailure -> {
                    reportError(Strings.miniAppSendError.format(ErrorMessages.describe(result.error)))
                    return null
                }
                is SendSuccess -> result
            }
        if (!sent.published) {
            reportError(Strings.miniAppNotPublished.text())
        }
        val repository = backgroundScope
        if (repository != null) {
            runCatching { syncGroups(current, repository) }
        }
        // Lowercased, matching the form senderKey gives stored message ids.
        return sent.eventId.lowercase()
    }

    /**
     * Applies the same 131072-character limit storeEvent uses on receipt, so an update that would
     * be dropped there is not sent; reports nothing and returns true only for SendSuccess.
     */
    override suspend fun sendMiniAppUpdate(
        groupId: String,
        update: MiniAppUpdate,
    ): Boolean {
        val current = session ?: return false
        val content = MiniAppJson.json.encodeToString(MiniAppUpdate.serializer(), update)
        if (content.length > 131072) return false
        return current.publishEvent(groupId, 4452, content, emptyList()) is SendSuccess
    }

    override suspend fun sendReaction(
        groupId: String,
        targetId: String,
        emoji: String,
        remove: Boolean,
    ): Boolean {
        val current =
            session ?: run {
                reportError(Strings.notConnected.text())
                return false
            }
        if (!remove) {
            // custom emoji shortcodes such as :name: cannot be sent
            val trimmed = emoji.trim()
            // ":smile:" has length 7 and two colons, so it is refused; "::" is too short and
            // ":a:b:" has three colons, so both pass this check.
            if (trimmed.length >= 3 && trimmed.startsWith(":") && trimmed.endsWith(":")) {
                if (trimmed.count { it == ':' } == 2) {
                    reportError(Strings.customEmojiUnsupported.text())
                    return false
                }
            }
        }
        val result: SendResult =
            if (!remove) {
                // Additions are trimmed and an empty result becomes a SendFailure reported as a
                // reaction error; removals send the emoji unchanged.
                val content = emoji.trim()
                if (content.isEmpty()) {
                    SendFailure("empty reaction")
                } else {
                    current.sendEvent(groupId) { current.reactionEvent(targetId, content) }
                }
            } else {
                current.sendEvent(groupId) { current.unreactionEvent(targetId, emoji) }
            }
        when (result) {
            is SendFailure -> {
                val message =
                    if (remove) {
                        Strings.unreactError.format(ErrorMessages.describe(result.error))
                    } else {
                        Strings.reactError.format(ErrorMessages.describe(result.error))
                    }
                reportError(message)
                return false
            }
            is SendSuccess -> {
                if (!result.published) {
                    reportError(Strings.reactionNotPublished.text())
                }
                val repository = backgroundScope
                if (repository != null) {
                    runCatching { syncGroups(current, repository) }
                }
            }
        }
        return true
    }

    /** The send FlowContinuation re-enters (saved values, flag, completion): body not in the tree. */
    fun sendText(a: Any?, b: Any?, c: Any?, flag: Boolean, completion: jq0): Any? =
        throw UnsupportedOperationException("ChatSyncService.sendText: body not in the tree")

    /**
     * Returns null after reporting on failure; on success it returns the event id even when the
     * event was not published, after a warning and a resync.
     */
    override suspend fun sendText(
        groupId: String,
        text: String,
    ): String? {
        val current =
            session ?: run {
                reportError(Strings.notConnected.text())
                return null
            }
        return when (val result = current.sendText(groupId, text)) {
            is SendFailure -> {
                reportError(Strings.sendError.format(ErrorMessages.describe(result.error)))
                null
            }
            is SendSuccess -> {
                if (!result.published) {
                    reportError(Strings.sendNotPublished.text())
                }
                // The sent message is stored (and the open thread shows it) as a sent file's is.
                val repository = backgroundScope
                if (repository != null) {
                    runCatching { syncGroups(current, repository) }
                }
                result.eventId
            }
        }
    }

    override suspend fun diagnostics(): String? {
        // Without a running session, a session is opened just to read its status, then closed.
        val running = session
        // Returns null when there is no running session and the factory cannot open one.
        val current = running ?: sessionFactory.openSession() ?: return null
        val status =
            try {
                // finally closes only a session opened here, never the running one, even when
                // status throws.
                current.status()
            } finally {
                if (running == null) {
                    current.close()
                }
            }
        val otherApps = status.otherApps
        // Missing account or key package values are written as empty strings.
        return buildJsonObject {
            put("running", status.running)
            put("account", status.account ?: "")
            put("hasKeyPackage", status.hasKeyPackage)
            put("relays", JsonArray(status.relays.map { JsonPrimitive(it) }))
            put("log", JsonArray(status.log.map { JsonPrimitive(it) }))
            put("keyPackage", status.keyPackage ?: "")
            put(
                "receive",
                JsonArray(
                    status.groups.map { group ->
                        buildJsonObject {
                            put("id", group.id)
                            put("name", group.name)
                            put("createdHere", group.createdHere)
                            put("invitedBy", group.invitedBy)
                            put("admins", JsonArray(group.admins.map { JsonPrimitive(it) }))
                            put("listening", group.listening)
                            put("since", group.since)
                            put(
                                "relays",
                                JsonArray(
                                    group.relays.map { relay ->
                                        buildJsonObject {
                                            put("url", relay.url)
                                            put("state", relay.state)
                                        }
                                    },
                                ),
                            )
                            put("received", group.received)
                            put("newest", group.newest)
                            put("messages", group.messages)
                            put("commits", group.commits)
                            put("waiting", group.waiting)
                            put("failed", group.failed)
                            put("other", group.other)
                            put("epoch", group.epoch)
                            put("lastFailure", group.lastFailure)
                            put("lastFailureAt", group.lastFailureAt)
                        }
                    },
                ),
            )
            // true only when the status carries the list and it is not empty.
            put("otherMarmotApp", otherApps != null && otherApps.marmotApps.isNotEmpty())
            put("otherIxvedex", otherApps != null && otherApps.sameAppInstalls.isNotEmpty())
            put("signerNeeded", status.signerNeeded)
            val startError = status.startError
            // startError appears only when set, and the rx object only when the status has
            // receiver data.
            if (startError != null) {
                put("startError", startError)
            }
            val receiver = status.receiver
            if (receiver != null) {
                put(
                    "rx",
                    buildJsonObject {
                        put("groups", receiver.groups)
                        put("listening", receiver.listening)
                        put("received", receiver.received)
                        put("opened", receiver.opened)
                        put("waiting", receiver.waiting)
                        put("failed", receiver.failed)
                        put("restarts", receiver.restarts)
                        put("retrying", receiver.retrying)
                        put("reason", receiver.reason)
                        // loop and error are added only when loop is nonzero and error is not
                        // empty.
                        if (receiver.loop != 0 && receiver.error.isNotEmpty()) {
                            put("loop", receiver.loop)
                            put("error", receiver.error)
                        }
                    },
                )
            }
        }.toString()
    }

    companion object {
        val DIMENSIONS_REGEX = Regex("[0-9]{1,6}x[0-9]{1,6}")

        /**
         * Returns the value lowercased only when it matches HEX64_REGEX; a missing key, a JSON
         * null or any other text gives null, and a non-primitive value makes jsonPrimitive throw,
         * which runCatching turns into null.
         */
        fun readLowerField(
            dataObj: JsonObject?,
            key: String,
        ): String? {
            val value =
                runCatching {
                    dataObj?.get(key)?.jsonPrimitive?.contentOrNull
                }.getOrNull() ?: return null
            val lower = value.lowercase()
            return if (NostrUtils.HEX64_REGEX.matches(lower)) lower else null
        }

        /**
         * Keeps tags with the given name and at least one value, returning the first value of each
         * in tag order.
         */
        fun filterTagValues(
            event: NostrEvent2,
            tagName: String,
        ): List<String> =
            event.tags
                .filter { tag -> tag.size >= 2 && tag[0] == tagName }
                .map { tag -> tag[1] }

        /**
         * Maps custom emoji shortcodes to image URLs taken from emoji tags.
         */
        fun buildEmojiMap(event: NostrEvent2): Map<String, String> {
            val imetaEntries =
                event.tags
                    .filter { tag -> tag.isNotEmpty() && tag[0] == "imeta" }
                    .map { tag -> tag.drop(1) }
            // encrypted media carries no emoji that could be shown
            val hasEncrypted =
                imetaEntries.any { entry ->
                    entry.any { value ->
                        val trimmed = value.trim()
                        // Any imeta value that starts with "locator " or declares an
                        // "encrypted-media-" version makes the result empty.
                        trimmed.startsWith("locator ") ||
                            trimmed == "v encrypted-media-v1" ||
                            trimmed == "v encrypted-media-v2" ||
                            (trimmed.startsWith("v ") && trimmed.substringAfter("v ").trim().startsWith("encrypted-media-"))
                    }
                }
            if (hasEncrypted) return emptyMap()
            // Collects the last word of each url or locator imeta value; emoji tags pointing at
            // one of these are excluded.
            val attachmentUrls =
                imetaEntries
                    .flatMap { entry ->
                        entry
                            .filter { value -> value.startsWith("url ") || value.startsWith("locator ") }
                            .mapNotNull { value ->
                                value.trim().split(Regex("\\s+")).lastOrNull()
                            }
                    }.toSet()
            // Only emoji tags with at least three entries and an https URL count; for a repeated
            // shortcode, associate keeps the last tag.
            return event.tags
                .filter { tag ->
                    tag.size >= 3 &&
                        tag[0] == "emoji" &&
                        tag[2].startsWith("https://") &&
                        tag[2] !in attachmentUrls
                }.associate { tag -> tag[1] to tag[2] }
        }

        fun buildReaction(
            groupId: String,
            event: NostrEvent2,
            targetId: String,
            isOutgoing: Boolean,
        ): GroupChatMessage {
            // Empty or "+" content becomes 👍 and "-" becomes 👎; anything else is used trimmed.
            val emoji =
                event.content.trim().let { content ->
                    when (content) {
                        "", "+" -> "👍"
                        "-" -> "👎"
                        else -> content
                    }
                }
            return GroupChatMessage(
                id = senderKey(event),
                groupId = groupId,
                senderPubkeyHex = event.pubkey.lowercase(),
                kind = "reaction",
                content = emoji,
                tags = buildEmojiMap(event),
                targetId = targetId,
                isOutgoing = isOutgoing,
                timestamp = event.createdAt,
            )
        }

        /**
         * Returns the lowercased event id, which is the stored id for messages and reactions and
         * the key deletions are matched against.
         */
        fun senderKey(event: NostrEvent2): String = event.id.lowercase()
    }

    /** The suspend method RepositoryContinuation (two values, completion) re-enters: body not in the tree. */
    fun sync(a: Any?, b: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("ChatSyncService.sync: body not in the tree")
}
