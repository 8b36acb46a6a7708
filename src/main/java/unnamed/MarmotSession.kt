package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The Marmot (MLS) group session of one account over the relay pool: publishes its KeyPackage
 * (kind 443), creates groups and adds members (commit as kind 445, Welcome as a gift-wrapped
 * kind 444), sends inner events as kind-445 application messages, removes members, leaves, and
 * reads group events and Welcomes through the tree's MarmotInboundProcessor. The relay-session
 * role of ChatSyncService (RelaySession's MLS members; see /work/notes/pending-mls/README.md).
 *
 * giftWrap seals and wraps a rumor for a recipient (the app's is WebxdcMessenger.sendEncrypted).
 * It is the RelaySession ChatSyncService holds (RelaySession's MLS members hand on to it, see
 * ChatSyncServiceParts.kt); its relay-query role reads the session's relays.
 */
class MarmotSession(
    @JvmField val pool: RelayPool,
    @JvmField val signer: Signer,
    @JvmField val manager: MlsGroupManager,
    @JvmField var relays: List<String>,
    @JvmField val scope: CoroutineScope,
    @JvmField val giftWrap: suspend (rumorJson: String, sender: String, recipient: String) -> NostrEvent2?,
) : RelaySession() {
    @JvmField var autoStart = false
    @JvmField var onGroupsChanged: (suspend (RelaySession) -> Unit)? = null
    @JvmField var isKnownGroup: ((String) -> Boolean)? = null
    @JvmField var onError: ((String) -> Unit)? = null
    /** The Blossom server encrypted group media goes to and comes from (the container's; MarmotMedia). */
    @JvmField var media: BlossomClient? = null

    /** The account's MLS signature key for this session's leaves. */
    @JvmField val signature: KeyPairHolder = SignatureKeys.generate()
    @JvmField val inbound = MarmotInboundProcessor().also {
        it.groupStore = manager
        it.storage = manager.epochs
        it.helper = manager.store
        it.lock = kotlinx.coroutines.sync.Mutex()
        it.seenIds = LinkedHashSet<String>()
    }

    init {
        // A Welcome used a KeyPackage: a fresh one goes to the relays (as the settings' refresh publishes it) for the next invitation.
        manager.store.replenisher = { scope.launch { publishKeyPackage(true, false) } }
    }
    private val json = Json { ignoreUnknownKeys = true }
    private val inner = LinkedHashMap<String, MutableList<NostrEvent2>>()
    private val names = LinkedHashMap<String, String>()
    private var receiver: Job? = null
    private var keyPackageId: String? = null
    private var received = 0
    private var failed = 0
    private var restarts = 0
    private var lastError = ""
    @JvmField val callbacks = SessionCallbacks()

    /** Keeps the session's groups (and their names) and KeyPackages in storage: reads what it holds, then writes each change. */
    fun keepIn(storage: MarmotStorage) {
        try {
            storage.load(manager, names)
        } catch (e: Exception) {
            lastError = e.message ?: "the kept Marmot state could not be read"
        }
        manager.onChanged = { groupId ->
            runCatching { storage.saveGroup(manager, groupId, names[groupId]) }
                .onFailure { lastError = it.message ?: "the Marmot group could not be kept"; onError?.invoke(lastError) }
            Unit
        }
        manager.onKeyPackagesChanged = Runnable {
            runCatching { storage.saveKeyPackages(manager) }
                .onFailure { lastError = it.message ?: "the KeyPackages could not be kept"; onError?.invoke(lastError) }
        }
    }

    override fun filterFor(event: BaseRumorEvent): Any = NostrFilter(tags = mapOf("e" to listOf(event.id)))

    override fun defaultRelays(): List<String> = relays

    /** The events matching the filter (a NostrFilter or a list of them) on the given relays. */
    override suspend fun query(filter: Any?, relays: List<String>): Any? {
        val filters = if (filter is List<*>) filter.filterIsInstance<NostrFilter>() else listOfNotNull(filter as? NostrFilter)
        return pool.query(filters, 5000L, relays)
    }

    suspend fun currentPubkey(): String? = signer.publicKey()

    private suspend fun identity(): ByteArray = HexUtils.decode(currentPubkey() ?: throw MlsException("no account"))

    fun loadGroupIds(): List<String> = manager.getGroupIdList()

    fun seenGroupIds(): Set<String> = synchronized(inner) { inner.keys.toSet() }

    fun groups(): List<SessionGroup> = manager.getGroupIdList().filter { manager.isMember(it) }.map { sessionGroup(it) }

    fun group(groupId: String): SessionGroup? = if (manager.isMember(groupId)) sessionGroup(groupId) else null

    private fun sessionGroup(groupId: String): SessionGroup =
        SessionGroup(groupId, isAdmin(groupId), names[groupId] ?: "", manager.getGroup(groupId)?.context?.epoch ?: 0L, true)

    /** A group's admin is its member at the lowest leaf: the creator, then, once it leaves, the member after it. */
    private fun adminLeaf(groupId: String, except: Int = -1): Int? =
        manager.getGroup(groupId)?.leaves()?.map { ((it as PairValue).first as Number).toInt() }?.filter { it != except }?.minOrNull()

    fun isAdmin(groupId: String): Boolean = manager.getGroup(groupId)?.let { it.ownIndex == adminLeaf(groupId) } == true

    fun groupState(groupId: String): GroupState? = manager.getGroup(groupId)

    /** The members by leaf order; the one at the lowest leaf (the creator, until it leaves) is the admin. */
    fun memberList(groupId: String): List<SessionMember> {
        val state = manager.getGroup(groupId) ?: return emptyList()
        val admin = adminLeaf(groupId)
        return state.leaves().map { entry ->
            val pair = entry as PairValue
            SessionMember((pair.second as LeafNode).leafNode.identityHex(), (pair.first as Number).toInt() == admin)
        }
    }

    /** The inner events read and sent in the group, in arrival order. */
    fun events(groupId: String): List<NostrEvent2> = synchronized(inner) { inner[groupId]?.toList() ?: emptyList() }

    private fun remember(groupId: String, event: NostrEvent2) {
        synchronized(inner) {
            val list = inner.getOrPut(groupId) { ArrayList() }
            if (list.none { it.id == event.id }) list.add(event)
        }
    }

    /** Publishes a fresh KeyPackage (kind 443) signed by the account; its private keys stay in the store. */
    suspend fun publishKeyPackage(withMarker: Boolean, force: Boolean): SessionResult {
        val pubkey = currentPubkey() ?: return SessionError("no account")
        val bundle = GroupState.newKeyPackage(HexUtils.decode(pubkey), signature)
        val signed = signer.sign(MlsGroupManager.keyPackageEvent(pubkey, bundle, relays)) ?: return SessionError("the signer refused the KeyPackage event")
        manager.store.add(bundle, signed.id)
        pool.publish(signed, relays = relays)
        keyPackageId = signed.id
        return SessionOk(signed.id)
    }

    /** The newest KeyPackage event of each pubkey on the relays. */
    private suspend fun keyPackages(pubkeys: List<String>): Map<String, NostrEvent2> {
        val events = pool.query(listOf(NostrFilter(authors = pubkeys, kinds = listOf(MlsGroupManager.KIND_KEY_PACKAGE))), 5000L)
        return events.filter { it.verifySignature() && MlsGroupManager.keyPackageOf(it) != null }
            .groupBy { it.pubkey.lowercase() }
            .mapValues { (_, list) -> list.maxBy { it.createdAt } }
    }

    suspend fun createGroup(name: String, members: List<String>): GroupOpResult {
        val groupId = try {
            // The name travels in the group's context (the group data extension), for the members to read at join.
            val id = CryptoRandom.randomBytes(32)
            val self = identity()
            manager.createGroup(self, signature, listOf(GroupDataParser.extension(id, name, listOf(HexUtils.encode(self)), relays)), id)
        } catch (e: Exception) {
            return GroupOpFailure(e.message ?: "group creation failed", emptyList())
        }
        names[groupId] = name
        manager.onChanged?.invoke(groupId)
        if (members.isEmpty()) {
            restartReceiver()
            return GroupOpSuccess(groupId, emptyList(), emptyList(), "")
        }
        return when (val added = addMembers(groupId, members)) {
            is GroupOpSuccess -> added
            is GroupOpFailure -> {
                restartReceiver()
                GroupOpSuccess(groupId, emptyList(), added.failedMembers, added.error)
            }
        }
    }

    /** Adds the members whose KeyPackages are found: one commit, a Welcome to each (gift-wrapped). */
    suspend fun addMembers(groupId: String, members: List<String>): GroupOpResult {
        val pubkey = currentPubkey() ?: return GroupOpFailure("no account", members)
        val wanted = members.map { it.lowercase() }
        val found = keyPackages(wanted)
        val missing = wanted.filter { it !in found }
        if (found.isEmpty()) return GroupOpFailure("no KeyPackage found", missing)
        val ordered = wanted.filter { it in found }
        val outcome = try {
            manager.addMembers(groupId, ordered.map { MlsGroupManager.keyPackageOf(found.getValue(it)) })
        } catch (e: Exception) {
            return GroupOpFailure(e.message ?: "commit failed", wanted)
        }
        pool.publish(MlsGroupManager.commitEvent(groupId, outcome), relays = relays)
        val failed = ArrayList(missing)
        for (member in ordered) {
            val rumor = MlsGroupManager.welcomeRumor(pubkey, outcome.welcome, found.getValue(member).id, relays)
            val wrap = giftWrap(rumorJson(rumor), pubkey, member)
            if (wrap == null) failed.add(member) else pool.publish(wrap, relays = relays)
        }
        restartReceiver()
        return GroupOpSuccess(groupId, ordered.filter { it !in failed }, failed, "")
    }

    suspend fun removeMember(groupId: String, pubkey: String): SessionResult = try {
        val outcome = manager.removeMembers(groupId, listOf(pubkey.lowercase()))
        val event = MlsGroupManager.commitEvent(groupId, outcome)
        pool.publish(event, relays = relays)
        SessionOk(event.id)
    } catch (e: Exception) {
        SessionError(e.message ?: "removal failed")
    }

    /** Leaving: a SelfRemove proposal for the other members to commit; the group is dropped here. */
    suspend fun leaveGroup(groupId: String): SessionResult = try {
        val outerKey = manager.exporterSecret(groupId)
        val event = MlsGroupManager.groupEvent(groupId, manager.leaveGroup(groupId), outerKey)
        pool.publish(event, relays = relays)
        deleteGroup(groupId)
        SessionOk(event.id)
    } catch (e: Exception) {
        SessionError(e.message ?: "leaving failed")
    }

    /** The admin commits the group's staged proposals, e.g. a leaving member's SelfRemove (MIP-03). */
    private suspend fun commitProposals(groupId: String) {
        val outcome = try {
            manager.buildCommit(groupId, emptyList())
        } catch (e: Exception) {
            onError?.invoke(e.message ?: "commit failed")
            return
        }
        pool.publish(MlsGroupManager.commitEvent(groupId, outcome), relays = relays)
        onGroupsChanged?.invoke(this)
    }

    fun deleteGroup(groupId: String) {
        MlsGroupManager.removeGroupLocal(manager, groupId)
        synchronized(inner) { inner.remove(groupId) }
        names.remove(groupId)
    }

    suspend fun sendText(groupId: String, text: String): SendResult = publishEvent(groupId, 9, text, emptyList())

    /** Sends an inner event (a rumor of the account) of the kind into the group. */
    suspend fun publishEvent(groupId: String, kind: Int, content: String, tags: List<List<String>>): SendResult {
        val pubkey = currentPubkey() ?: return SendFailure("no account")
        val rumor = NostrEvent2.create(kind, System.currentTimeMillis() / 1000, pubkey, content, tags)
        return sendEvent(groupId) { rumor }
    }

    suspend fun sendEvent(groupId: String, build: suspend () -> NostrEvent2?): SendResult {
        val rumor = build() ?: return SendFailure("nothing to send")
        val event = try {
            manager.messageEvent(groupId, rumorJson(rumor).encodeToByteArray())
        } catch (e: Exception) {
            return SendFailure(e.message ?: "encryption failed")
        }
        pool.publish(event, relays = relays)
        remember(groupId, rumor)
        return SendSuccess(rumor.id, true)
    }

    /** A kind-7 reaction of the account to a held group event (RumorBuilder's); null without an account or that event. */
    suspend fun reactionEvent(targetId: String, content: String): NostrEvent2? {
        val pubkey = currentPubkey() ?: return null
        return rumor(RumorBuilder(targetId, content, DownloadTask()).buildReaction(AccountSession(SessionAccount(pubkey)), held()))
    }

    /** A kind-5 deletion of the account's own reactions (emoji) to the event not yet deleted (RumorBuilder's); null when there is none. */
    suspend fun unreactionEvent(targetId: String, emoji: String): NostrEvent2? {
        val pubkey = currentPubkey() ?: return null
        return rumor(RumorBuilder(targetId, emoji, DownloadTask()).build(AccountSession(SessionAccount(pubkey)), held()))
    }

    private fun held(): List<NostrEvent2> = synchronized(inner) { inner.values.flatten() }

    /** The library's event RumorBuilder returns, as the rumor the send path takes. */
    private fun rumor(record: EventRecord?): NostrEvent2? = (record as BaseRumorEvent?)?.let { e ->
        NostrEvent2(e.id, e.pubKey, e.createdAt, e.kind, e.tags.map { it.toList() }, e.content, e.sig)
    }

    /** A file sent into the group as encrypted media (MarmotMedia, MIP-04) with the caption. */
    suspend fun sendMedia(
        groupId: String,
        bytes: ByteArray,
        mimeType: String,
        fileName: String,
        caption: String,
        dimensions: String?,
        progress: (Float) -> Unit,
    ): SendResult = MarmotMedia.send(this, groupId, bytes, mimeType, fileName, caption, dimensions, progress)

    /** The file a group message's media reference names, fetched and opened (MarmotMedia). */
    suspend fun downloadMedia(groupId: String, url: String, maxBytes: Long, progress: (Float) -> Unit): MediaDownload =
        MarmotMedia.download(this, groupId, url, maxBytes, progress)

    /** What the session holds and did, for the diagnostics. */
    suspend fun status(): SessionStatus {
        val account = currentPubkey()
        val groupList = groups().map { group ->
            val members = memberList(group.id)
            SessionStatus.Group(
                group.id, group.name, group.createdHere, if (group.createdHere) "" else members.firstOrNull { it.isAdmin }?.pubkey ?: "",
                members.filter { it.isAdmin }.map { it.pubkey }, receiver?.isActive == true, 0L,
                relays.map { SessionStatus.Relay(it, if (receiver?.isActive == true) "subscribed" else "idle") },
                events(group.id).size, events(group.id).maxOfOrNull { it.createdAt } ?: 0L,
                events(group.id).count { it.kind == 9 }, 0, 0, 0, events(group.id).count { it.kind != 9 }, group.epoch, "", 0L,
            )
        }
        val receiverStatus = SessionStatus.Receiver(
            groupList.size, receiver?.isActive == true, received, groupList.size, 0, failed, restarts, false, "", 0, lastError,
        )
        return SessionStatus(
            receiver?.isActive == true, account, keyPackageId != null, relays, emptyList(), keyPackageId, groupList, null,
            account == null, null, receiverStatus,
        )
    }

    /** The JSON of an unsigned inner event (rumor): id, pubkey, created_at, kind, tags, content. */
    fun rumorJson(rumor: NostrEvent2): String = buildJsonObject {
        put("id", rumor.id)
        put("pubkey", rumor.pubkey)
        put("created_at", rumor.createdAt)
        put("kind", rumor.kind)
        put("tags", JsonArray(rumor.tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }))
        put("content", rumor.content)
    }.toString()

    /** A kind-444 Welcome rumor (unwrapped from its gift wrap) or a kind-445 group event. */
    suspend fun handleEvent(event: NostrEvent2): Any? = when (event.kind) {
        MlsGroupManager.KIND_WELCOME -> {
            val result = inbound.processWelcome(object : WelcomeEvent {
                override val id = event.id
                override val content = event.content
                override val tags = event.tags
            }, null)
            if (result is WelcomeJoined) {
                @Suppress("UNCHECKED_CAST")
                GroupDataParser.parse(manager.getGroup(result.groupId)?.context?.extensions as List<GroupExtension>? ?: emptyList())?.let {
                    names[result.groupId] = it.name
                    manager.onChanged?.invoke(result.groupId)
                }
                restartReceiver()
                onGroupsChanged?.invoke(this)
            } else if (result is WelcomeFailure) {
                failed++
                lastError = result.message
                onError?.invoke(result.message)
            }
            result
        }
        MlsGroupManager.KIND_GROUP_EVENT -> {
            val result = inbound.processGroupEvent(object : GroupEvent {
                override val content = event.content
                override fun groupIdTag(): String? = event.tags.firstOrNull { it.size > 1 && it[0] == "h" }?.get(1)
            })
            when (result) {
                is ApplicationMessage -> {
                    val rumor = try { json.decodeFromString(NostrEvent2.serializer(), result.json) } catch (e: Exception) { null }
                    if (rumor != null) remember(result.groupId, rumor)
                    // The provider stores the group's new events when told the groups changed.
                    onGroupsChanged?.invoke(this)
                }
                is CommitApplied -> onGroupsChanged?.invoke(this)
                // The admin commits a staged proposal; the admin's own leaving is committed by the member after it (the handover).
                is ProposalStaged -> {
                    val admin = adminLeaf(result.groupId)
                    val own = manager.getGroup(result.groupId)?.ownIndex
                    if (own == admin || (result.senderLeaf == admin && own == adminLeaf(result.groupId, admin))) commitProposals(result.groupId)
                }
                else -> {}
            }
            result
        }
        else -> null
    }

    /** Starts reading the groups' kind-445 events from the relays. */
    suspend fun start(): SessionResult {
        if (currentPubkey() == null) return SessionError("no account")
        restartReceiver()
        // Without a KeyPackage on the relays nobody can add the account (MIP-00); a refusal leaves it to the user's refresh.
        if (keyPackageId == null) scope.launch { publishKeyPackage(true, false) }
        return SessionOk("started")
    }

    private fun restartReceiver() {
        receiver?.cancel()
        restarts++
        val ids = manager.getGroupIdList()
        if (ids.isEmpty()) return
        receiver = scope.launch {
            pool.subscribe(listOf(NostrFilter(kinds = listOf(MlsGroupManager.KIND_GROUP_EVENT), tags = mapOf("h" to ids))))
                .collect {
                    received++
                    handleEvent(it)
                }
        }
    }

    suspend fun restart() {
        restartReceiver()
    }

    fun setRelays(list: List<String>) {
        relays = list
    }

    fun close() {
        receiver?.cancel()
        receiver = null
    }
}
