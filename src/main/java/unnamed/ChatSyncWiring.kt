package unnamed

import java.io.File
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

// The container's chat sync manager (AppServices.chatSync) and the parts it is made of that the tree
// gives no object for: the stored classic groups as the facade reads them (PresetStore), the classic
// group engine (kind 4451 over the relay pool), and the profile / follow list loaders
// (ProfileSearch over the relay pool).

/** The stored classic groups (PresetStore, files/groups) under the facade's DocumentStore names. */
class PresetGroups(val store: PresetStore) : DocumentStore {
    override fun get(groupId: String): StoredGroup? = store.findPreset(groupId)

    @Suppress("UNCHECKED_CAST")
    override val groups: StateFlow<Map<String, StoredGroup>>
        get() = store.presetsFlow as StateFlow<Map<String, StoredGroup>>

    override suspend fun save(group: StoredGroup) = store.savePreset(group)
}

/**
 * The classic group engine (kind 4451 messages, kind-4 epoch keys) and its sender, over the relay pool
 * and the account's signer. A group has one 32-byte secret per epoch (StoredGroup.keys, hex); a message
 * of epoch e written d whole days after the epoch began is sealed (AES-256-GCM, 12-byte nonce first,
 * base64) with that secret ratcheted d steps (StoredGroup.getKeyBytes(e, d), the facade's forward-secrecy
 * pass ratchets the stored secret the same way) and tagged h = group, epoch = e, gen = d. The admin hands
 * each member the group and its current secret in a kind-4 event NIP-44 encrypted to the member (tags
 * p, h, epoch); fetchRecent takes in those addressed to the account. The kind-4451 buffer's requests
 * (EventCache) are not made by this engine: its EventCache members drop what they are given.
 */
class ClassicGroupEngine(
    override val store: DocumentStore,
    private val signer: SignerRepository,
    private val pool: RelayPool,
    private val scope: CoroutineScope,
    private val relays: () -> List<String> = { emptyList() },
    private val settingsFile: File? = null,
) : LegacyGroupEngine, MessageRepository {
    override var eventHandler: SyncHandler? = null
    override var membershipHandler: SyncCallback? = null
    override var joinListener: ChatCallback? = null
    override var leaveListener: ChatCallback? = null
    override var deliveryListener: SenderCallback? = null
    override val cacheLock2: Any = Any()
    override val events: MutableList<NostrEvent2> = ArrayList()

    override suspend fun resolveEntry(groupId: String?, eventId: String?): Any? = null
    override suspend fun remove(groupId: String, eventId: String): Any? = null
    override suspend fun completeRequest(event: NostrEvent2): Any? = null
    override suspend fun retryFailed(): Collection<Any?> = emptyList()
    override fun isGroupMember(pubkey: String): Boolean = store.groups.value.values.any { pubkey in it.memberList }

    /** The live subscription to the groups' messages and the keys sent to the account (resubscribe replaces it). */
    private var live: Job? = null

    /**
     * Takes in the keys of the last week, then follows from now on the keys sent to the account and the
     * messages of the groups it is in: others' messages go to the event handler, a new key resubscribes.
     */
    override suspend fun resubscribe() {
        fetchRecent(604800L, false)
        val me = signer.publicKey()?.lowercase() ?: return
        val ids = store.groups.value.values.filter { !it.left }.map { it.groupId }
        val filters = listOf(NostrFilter(kinds = listOf(4), tags = mapOf("p" to listOf(me)), since = now())) +
            (if (ids.isEmpty()) emptyList() else listOf(NostrFilter(kinds = listOf(4451), tags = mapOf("h" to ids), since = now())))
        live?.cancel()
        live = scope.launch {
            pool.subscribe(filters).collect { event ->
                if (event.kind == 4) {
                    if (takeKey(event)) scope.launch { resubscribe() }
                } else if (event.pubkey.lowercase() != me) {
                    val group = store.get(event.getTagValue("h") ?: return@collect) ?: return@collect
                    open(group, event)?.let { confirm(group, listOf(it)); follow(group, it); eventHandler?.invoke(it) }
                }
            }
        }
    }

    /** Takes in the group keys (kind 4, tag h) sent to the account in the last `seconds`. */
    override suspend fun fetchRecent(seconds: Long, refresh: Boolean) {
        val me = signer.publicKey()?.lowercase() ?: return
        val filter = NostrFilter(kinds = listOf(4), tags = mapOf("p" to listOf(me)), since = now() - seconds)
        for (event in pool.query(listOf(filter), 8000L).sortedBy { it.createdAt }) takeKey(event)
    }

    /** Stores the group of a key event (its admin's) when its epoch is new here; true when it was. */
    private suspend fun takeKey(event: NostrEvent2): Boolean {
        if (event.getTagValue("h") == null) return false
        val json = signer.decrypt(event.content, event.pubkey) ?: return false
        val body = runCatching { Json.parseToJsonElement(json).jsonObject }.getOrNull() ?: return false
        val known = (body["id"] as? JsonPrimitive)?.let { store.get(it.content) }
        val received = runCatching { groupFromKey(body, event.pubkey.lowercase(), known?.admin) }.getOrNull() ?: return false
        if (known != null && known.keys.containsKey(received.epoch)) return false
        val group = known?.let { merged(it, received) } ?: received
        store.save(group)
        joinListener?.invoke(group)
        return true
    }

    override suspend fun runForGroup(groupId: String, task: GroupTask) {
        val group = store.get(groupId) ?: return task(null)
        for (member in group.memberList) {
            if (!group.joined.containsKey(member)) sendKey(group, member)
        }
        task(group)
    }

    /**
     * The disappearing-message timer (seconds; null: off), admin only: announced to the members as a "timer"
     * message, kept here, and from then on the group's messages carry a NIP-40 expiration and older ones are
     * deleted from this device (expireMessages).
     */
    override suspend fun updateTimer(groupId: String, seconds: Int?): StoredGroup? =
        announce(groupId, "timer", seconds?.takeIf { it > 0 }?.toString() ?: "")

    /** The group mode, admin only: 0 everyone writes, 1 only the admin writes; announced as a "mode" message. */
    override suspend fun setGroupMode(groupId: String, code: Int): StoredGroup? =
        if (code == 0 || code == 1) announce(groupId, "mode", code.toString()) else null

    /** The group's join link (its id, name, admin and the relays it is read from); the admin hands it out. */
    override suspend fun inviteLink(group: StoredGroup): String? =
        Exceptions2.joinLink(JoinInfo(group.groupId, group.name, listOf(group.admin), relays()))

    /** A group's settings: "timer" (seconds, absent: off) and "mode" (absent: 0). */
    fun setting(groupId: String, name: String): Int? = synchronized(settings) { settings[groupId]?.get(name) }

    private val settings: MutableMap<String, MutableMap<String, Int>> = readSettings()

    private fun readSettings(): MutableMap<String, MutableMap<String, Int>> = runCatching {
        Json.parseToJsonElement(settingsFile!!.readText()).jsonObject.mapValuesTo(LinkedHashMap<String, MutableMap<String, Int>>()) { (_, v) ->
            v.jsonObject.mapValuesTo(LinkedHashMap<String, Int>()) { (it.value as JsonPrimitive).content.toInt() }
        }
    }.getOrDefault(LinkedHashMap())

    private fun keepSetting(groupId: String, name: String, value: String) = synchronized(settings) {
        val group = settings.getOrPut(groupId) { LinkedHashMap() }
        value.toIntOrNull()?.let { group[name] = it } ?: group.remove(name)
        settingsFile?.writeText(JsonObject(settings.mapValues { (_, v) -> JsonObject(v.mapValues { JsonPrimitive(it.value) }) }).toString())
    }

    private suspend fun announce(groupId: String, name: String, value: String): StoredGroup? {
        val me = signer.publicKey()?.lowercase() ?: return null
        val group = store.get(groupId)?.takeIf { it.admin == me && !it.left } ?: return null
        sendToGroup(groupId, OutgoingPayload(name, value)) ?: return null
        keepSetting(groupId, name, value)
        return group
    }

    /** A received group message that changes the group: the admin's settings, a member's leave (the admin removes them and rekeys). */
    private suspend fun follow(group: StoredGroup, message: GroupChatMessage) {
        if ((message.type == "timer" || message.type == "mode") && message.senderPubkey == group.admin) keepSetting(group.groupId, message.type, message.text)
        if (message.type != "leave" || message.senderPubkey !in group.memberList) return
        applyMemberChange(group.groupId, MembershipChange("remove", listOf(message.senderPubkey)), listOf(message.senderPubkey), KeyedFunction(message.senderPubkey, 5))
            ?.let { joinListener?.invoke(it) }
    }

    /** Deletes from this device the messages of each group with a timer that are older than it. */
    suspend fun expireMessages(database: dev.ixvedex.app.data.db.IxvedexDb) {
        val now = now()
        for ((groupId, values) in synchronized(settings) { settings.mapValues { it.value.toMap() } }) {
            val seconds = values["timer"] ?: continue
            RoomHelpers.performSuspending(database, false, true, MessageCleanupTask(now - seconds, 0, groupId))
            RoomHelpers.performSuspending(database, false, true, MessageCleanupTask(now - seconds, 2, groupId))
        }
    }

    /** A new epoch with a fresh secret, handed to every member (admin only). */
    override suspend fun rekeyGroup(groupId: String): StoredGroup? {
        val me = signer.publicKey()?.lowercase() ?: return null
        val group = store.get(groupId)?.takeIf { it.admin == me && !it.left } ?: return null
        return rekeyed(group, group.memberList, me)
    }

    /** The members are added and each is handed the group and its current secret (admin only). */
    override suspend fun addMembers(groupId: String, pubkeys: List<String>): StoredGroup? {
        val me = signer.publicKey()?.lowercase() ?: return null
        val group = store.get(groupId)?.takeIf { it.admin == me && !it.left } ?: return null
        val added = pubkeys.map { it.lowercase() }.filter { it !in group.memberList }
        val updated = withMembers(group, group.memberList + added)
        store.save(updated)
        for (member in added) sendKey(updated, member)
        return updated
    }

    override suspend fun createGroup(name: String, about: String, members: List<String>): StoredGroup? {
        val me = signer.publicKey()?.lowercase() ?: return null
        val now = now()
        val all = (listOf(me) + members.map { it.lowercase() }).distinct()
        val group = StoredGroup(
            HexCodec.encode(random(32)), name, about.ifEmpty { null }, me, 0, all, now,
            mapOf(0 to HexCodec.encode(random(32))), mapOf(me to now), mapOf(0 to now),
            emptyList<String>(), false, me, null, emptyList<Any>(), emptyMap<Int, String>(), emptyMap<String, Any>(), null, false, 0,
        )
        store.save(group)
        for (member in all) if (member != me) sendKey(group, member)
        resubscribe()
        return group
    }

    /** An "add" gives the members with those added, a "remove" a new epoch without those removed (admin only). */
    override suspend fun applyMemberChange(groupId: String, change: MembershipChange, affected: List<String>, filter: KeyedFunction): StoredGroup? {
        if (change.action == "add") return addMembers(groupId, change.members)
        val me = signer.publicKey()?.lowercase() ?: return null
        val group = store.get(groupId)?.takeIf { it.admin == me && !it.left } ?: return null
        val gone = change.members.map { it.lowercase() }.toSet()
        return rekeyed(group, group.memberList.filter { it !in gone }, me)
    }

    override suspend fun fetchMessages(groupId: String, since: String): List<GroupChatMessage> {
        val group = store.get(groupId) ?: return emptyList()
        val filter = NostrFilter(kinds = listOf(4451), tags = mapOf("h" to listOf(groupId)))
        val messages = pool.query(listOf(filter), 8000L).sortedBy { it.createdAt }.mapNotNull { open(group, it) }
        confirm(group, messages)
        for (message in messages) follow(group, message)
        val after = messages.indexOfFirst { it.eventId == since }
        return if (since.isEmpty() || after < 0) messages else messages.drop(after + 1)
    }

    override suspend fun fetchAllMessages(): List<GroupChatMessage> =
        store.groups.value.values.filter { !it.left }.flatMap { fetchMessages(it.groupId, "") }

    override fun runWithTimeout(timeoutMillis: Long, block: suspend () -> Any?): Deferred<Any?>? =
        scope.async { withTimeoutOrNull(timeoutMillis) { block() } }

    override suspend fun sendToGroup(groupId: String, payload: OutgoingPayload): GroupChatMessage? {
        val me = signer.publicKey()?.lowercase() ?: return null
        val group = store.get(groupId)?.takeIf { !it.left && me in it.memberList } ?: return null
        // In mode 1 only the admin writes (a member may still say it leaves).
        if (setting(groupId, "mode") == 1 && me != group.admin && payload.kind != "leave") return null
        val now = now()
        val generation = GroupRatchet.daysBetween(group.epochStartedFor(group.epoch), now)
        val key = group.getKeyBytes(group.epoch, generation) ?: return null
        val body = buildJsonObject {
            put("type", payload.kind)
            put("text", payload.text)
            payload.media?.let { m ->
                put("media", buildJsonObject { put("url", m.url); put("hash", m.hash); m.size?.let { put("size", it) }; m.mimeType?.let { put("mimeType", it) }; m.dimensions?.let { put("dimensions", it) } })
            }
            payload.tags?.let { tags -> put("emoji", JsonObject(tags.mapValues { JsonPrimitive(it.value) })) }
            payload.targetId?.let { put("target", it) }
            if (payload.remove) put("remove", true)
            payload.miniAppUpdate?.let { put("miniappUpdate", MiniAppUpdates.encode(it)) }
            payload.replyTag?.getOrNull(1)?.let { put("replyTo", it) }
            payload.mentions?.let { put("mentions", JsonArray(it.map(::JsonPrimitive))) }
        }
        val tags = listOf(listOf("h", groupId), listOf("epoch", group.epoch.toString()), listOf("gen", generation.toString())) +
            listOfNotNull(setting(groupId, "timer")?.let { listOf("expiration", (now + it).toString()) })
        val unsigned = NostrEvent2.unsigned(me, 4451, seal(key, body.toString()), tags, now)
        val event = signer.sign(unsigned) ?: return null
        pool.publish(event)
        return open(group, event)
    }

    /**
     * Leaves the group. The admin first hands it over: the next member becomes admin and the group moves to a new
     * epoch without the leaver, whose secret each remaining member is handed (any refused key wrap stops it:
     * SyncException). A member says it leaves in the group, and the admin then moves the group to a new key.
     */
    override suspend fun leaveGroup(groupId: String): Boolean {
        val group = store.get(groupId) ?: return false
        val me = signer.publicKey()?.lowercase() ?: return false
        val others = group.memberList.filter { it != me }
        if (!group.left && group.admin == me && others.isNotEmpty()) {
            val epoch = group.epoch + 1
            val handed = StoredGroup.`copy$default`(
                group, null, null, others[0], epoch, others, group.keys + (epoch to HexCodec.encode(random(32))), false, null, null,
                group.epochStarted + (epoch to now()), null, null, 0, group.pastAdmins + me, false, null, null, null, null, null, null, null, false, null, null, null, null, null,
                (-1 xor (8 or 16 or 32 or 128 or 2048 or 32768)), 1,
            )
            for (member in others) if (!sendKey(handed, member)) throw SyncException(ChatStrings.adminHandoverFailure.get())
        } else if (!group.left && me in group.memberList && sendToGroup(groupId, OutgoingPayload("leave")) == null) {
            return false
        }
        val left = StoredGroup.`copy$default`(group, null, null, null, 0, null, null, true, null, null, null, null, null, 0, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, -1 xor 256, 1)
        store.save(left)
        leaveListener?.invoke(left)
        return true
    }

    /** The message of a 4451 event of the group; null when its key is not held, it does not open, or a past member wrote it after its epoch ended. */
    private fun open(group: StoredGroup, event: NostrEvent2): GroupChatMessage? {
        val epoch = event.getTagValue("epoch")?.toIntOrNull() ?: return null
        if (event.pubkey.lowercase() !in group.memberList && epoch < group.epoch && event.createdAt >= group.epochStartedFor(epoch + 1)) return null
        val generation = event.getTagValue("gen")?.toIntOrNull() ?: 0
        val key = group.getKeyBytes(epoch, generation) ?: return null
        val body = runCatching { Json.parseToJsonElement(unseal(key, event.content)).jsonObject }.getOrNull() ?: return null
        fun text(name: String) = (body[name] as? JsonPrimitive)?.contentOrNull
        return GroupChatMessage(
            event.id, group.groupId, event.pubkey.lowercase(), epoch, text("type") ?: return null, text("text") ?: "",
            (body["media"] as? JsonObject)?.let { m ->
                fun field(name: String) = (m[name] as? JsonPrimitive)?.contentOrNull
                MediaRef(field("size")?.toLongOrNull(), field("url") ?: return null, field("hash") ?: "", field("mimeType"), field("dimensions"))
            },
            runCatching { (body["emoji"] as? JsonObject)?.mapValues { (it.value as JsonPrimitive).content } }.getOrNull() ?: emptyMap<String, String>(),
            text("target"), text("remove") == "true", null,
            text("miniappUpdate")?.let { runCatching { MiniAppJson.json.decodeFromString(MiniAppUpdate.serializer(), it) }.getOrNull() },
            event.createdAt, text("replyTo"), runCatching { (body["mentions"] as? JsonArray)?.map { (it as JsonPrimitive).content } }.getOrNull() ?: emptyList<String>(),
        )
    }

    /** Members who wrote into the group count as joined from their first message (runForGroup stops handing them keys). */
    private suspend fun confirm(group: StoredGroup, messages: List<GroupChatMessage>) {
        val joined = LinkedHashMap<Any?, Any?>(group.joined)
        for (message in messages) {
            if (message.senderPubkey in group.memberList && !joined.containsKey(message.senderPubkey)) joined[message.senderPubkey] = message.createdAt
        }
        if (joined.size == group.joined.size) return
        val current = store.get(group.groupId) ?: return
        store.save(StoredGroup.`copy$default`(current, null, null, null, 0, null, null, false, LinkedHashMap(current.joined + joined), null, null, null, null, 0, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, -1 xor 512, 1))
    }

    /** Hands the group and its current secret to the member (kind 4, NIP-44 to the member); false when the signer refused. */
    private suspend fun sendKey(group: StoredGroup, member: String): Boolean {
        val me = signer.publicKey()?.lowercase() ?: return false
        val body = buildJsonObject {
            put("id", group.groupId)
            put("name", group.name)
            group.picture?.let { put("about", it) }
            put("admin", group.admin)
            put("epoch", group.epoch)
            put("members", JsonArray(group.memberList.map(::JsonPrimitive)))
            put("createdAt", group.createdAt)
            put("epochStarted", group.epochStartedFor(group.epoch))
            put("key", group.keys[group.epoch] as String)
        }
        val content = signer.encrypt(body.toString(), member) ?: return false
        val tags = listOf(listOf("p", member), listOf("h", group.groupId), listOf("epoch", group.epoch.toString()))
        val event = signer.sign(NostrEvent2.unsigned(me, 4, content, tags, now())) ?: return false
        pool.publish(event)
        return true
    }

    /** The group a key event gives (sent by its admin, or by the admin handing it over); null when it is not the admin's. */
    private fun groupFromKey(body: JsonObject, sender: String, knownAdmin: String?): StoredGroup? {
        fun text(name: String) = (body[name] as JsonPrimitive).content
        if (knownAdmin?.let { it != sender } ?: (text("admin") != sender)) return null
        val epoch = text("epoch").toInt()
        return StoredGroup(
            text("id"), text("name"), (body["about"] as? JsonPrimitive)?.content, text("admin"), epoch,
            (body["members"] as JsonArray).map { (it as JsonPrimitive).content }, text("createdAt").toLong(),
            mapOf(epoch to text("key")), emptyMap<String, Long>(), mapOf(epoch to text("epochStarted").toLong()),
            emptyList<String>(), false, sender, null, emptyList<Any>(), emptyMap<Int, String>(), emptyMap<String, Any>(), sender, false, 0,
        )
    }

    /** The known group with the received epoch's secret, members, name and admin (a handed-over group keeps its past admin). */
    private fun merged(known: StoredGroup, received: StoredGroup): StoredGroup {
        val handedOver = received.admin != known.admin
        return StoredGroup.`copy$default`(
            known, received.name, received.picture, received.admin, maxOf(known.epoch, received.epoch), received.members,
            known.keys + received.keys, false, null, null, known.epochStarted + received.epochStarted,
            null, null, 0, known.pastAdmins + known.admin, false, null, null, null, null, null, null, null, false, null, null, null, null, null,
            (-1 xor (2 or 4 or 8 or 16 or 32 or 128 or 256 or 2048 or (if (handedOver) 32768 else 0))), 1,
        )
    }

    private fun withMembers(group: StoredGroup, members: List<String>): StoredGroup =
        StoredGroup.`copy$default`(group, null, null, null, 0, members, null, false, null, null, null, null, null, 0, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, -1 xor 32, 1)

    /** The group at a new epoch (fresh secret, now) with the given members, each handed the new secret. */
    private suspend fun rekeyed(group: StoredGroup, members: List<String>, me: String): StoredGroup {
        val epoch = group.epoch + 1
        val updated = StoredGroup.`copy$default`(
            group, null, null, null, epoch, members, group.keys + (epoch to HexCodec.encode(random(32))), false, null, null,
            group.epochStarted + (epoch to now()), null, null, 0, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null,
            (-1 xor (16 or 32 or 128 or 2048)), 1,
        )
        store.save(updated)
        for (member in members) if (member != me) sendKey(updated, member)
        return updated
    }

    private fun now(): Long = System.currentTimeMillis() / 1000L

    private fun random(size: Int): ByteArray = ByteArray(size).also { SecureRandom().nextBytes(it) }

    private fun seal(key: ByteArray, text: String): String {
        val nonce = random(12)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        return Base64.getEncoder().encodeToString(nonce + cipher.doFinal(text.toByteArray()))
    }

    private fun unseal(key: ByteArray, content: String): String {
        val bytes = Base64.getDecoder().decode(content)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12))
    }

    // As StateFlowCollector's `service` (the engine): the messages an incoming event holds.

    /** The message of a kind-4451 event of a group held here (its h tag); null when it does not open. */
    fun messageFor(event: NostrEvent2): GroupChatMessage? {
        val group = store.get(event.getTagValue("h") ?: return null) ?: return null
        return open(group, event)
    }

    /** The messages of an incoming event: the one it opens to, if any. */
    fun messagesFor(event: NostrEvent2): List<GroupChatMessage> = listOfNotNull(messageFor(event))
}

/**
 * ProfileRemoteLoader's fetch: the newest profile (kind 0) of the pubkey, the cached one or the relays' (the given relays when
 * there are any), kept as its profile row (TaskCallback 2 over the profiles DAO; a newer one replaces it); true when one was found.
 */
suspend fun loadProfile(search: ProfileSearch, profiles: Syncer, pubkey: String, relays: List<String>): Boolean {
    val profile = search.metadata(pubkey, true, relays) ?: return false
    val event = search.memoryCache.get(pubkey) ?: return true
    val row = ProfileRow(event.createdAt, pubkey, profile.name, profile.displayName, profile.picture, profile.nip05)
    RoomHelpers.performSuspending(profiles.db, false, true, TaskCallback(2, profiles, row))
    return true
}

/** ProfileRemoteLoader's follow list: the pubkeys of the newest kind 3 of the pubkey. */
suspend fun loadFollows(search: ProfileSearch, pubkey: String): List<String> =
    (search.fetchProfileByName(pubkey) as ContactResult).follows

/** The facade's settings, profile channel and search index as it is given them: the tree gives them no members. */
private object ChatSyncSettings : RemoteConfig, ChannelLike, SearchIndexStore

/** The container's one chat sync manager over its database, stored groups, signer, DM messenger, settings and relay pool. */
fun AppServices.makeChatSyncManager(): ChatSyncManager {
    val groups = PresetGroups(groupStore.value as PresetStore)
    val engine = ClassicGroupEngine(groups, getSigner(), getRelayPool(), scope, ::loadRelays, java.io.File(context.filesDir, "group-settings.json"))
    // The groups' disappearing-message timers: expired messages leave this device every minute.
    scope.launch {
        while (true) {
            runCatching { engine.expireMessages(database) }
            kotlinx.coroutines.delay(60_000L)
        }
    }
    val loader = ProfileRemoteLoader(getProfileSearch(), database.profileDao())
    return ChatSyncManager(
        database, groups, engine, engine, getDmMessenger(), getSigner(), settings, getRelayPool(), scope,
        ChatSyncSettings, loader, ChatSyncSettings, loader, ChatSyncSettings,
    ).also {
        it.blossom = BlossomClient(getSigner(), ::blossomServers)
        // The Marmot provider's media transfers (uploadBytes, downloadMedia) report their progress to no view.
        it.mediaServer = ProgressListener { }
        it.followSignedInAccount(settings.publicKey)
        it.followMarmotAccount(this)
    }
}
