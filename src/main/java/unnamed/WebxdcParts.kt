package unnamed

import kotlinx.coroutines.flow.map

// WebxdcRepository's names (sending a mini app to a chat, fetching its bundle, the library's update log) for the
// container's parts, and the repository as the container makes it.

/** WebxdcRepository's name for a chat's mini app reference (the MiniApp a message carries). */
typealias MiniAppInfo = MiniApp

val MiniApp.sha256: String get() = hash

val MiniApp.keyHex: String? get() = decryptionKey

val MiniApp.nonceHex: String? get() = decryptionNonce

/** The same app under another name and topic (its tag). */
fun MiniApp.copy(name: String = this.name, tag: String): MiniApp = copy(name = name, topic = tag)

/** The mini app store the repository hands out (the library). */
typealias WebxdcStore = MiniAppLibrary

/** The DM sender the repository is given. */
typealias DirectMessenger = WebxdcMessenger

suspend fun WebxdcMessenger.sendMiniApp(peer: String, app: MiniApp): DmMessage? = sendWebxdcApp(peer, app)

/** The chat a DM belongs to ("dm:" and the peer's key). */
val DmMessage.chatId: String get() = "dm:" + peerPubkey.lowercase()

/** The group sender the repository is given. */
typealias MessageSender = MessageRepository

/** A group message as the repository sends it: its kind, text and mini app. */
class OutgoingMessage(@JvmField val kind: String, @JvmField val text: String, @JvmField val miniApp: MiniApp?)

/** A classic group carries no mini app message (its engine sends text, media, reactions and updates): nothing is sent. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun MessageRepository.send(chatId: String, message: OutgoingMessage): GroupChatMessage? = null

/** A Marmot group's session sends its mini apps through the group's media (MIP-04), which is not in the tree. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun ApiCompat.sendMiniApp(chatId: String, app: MiniApp): Any? =
    throw UnsupportedOperationException("a Marmot group's mini app send is not in the tree")

/** The chats as the repository reaches them (its chatRegistry): the chat facade. */
class ChatRegistry(@JvmField val sync: ChatSyncManager) : DatabaseHolder

fun DatabaseHolder.chatKind(chatId: String): ChatCategory = (this as ChatRegistry).sync.chatKind(chatId)

/** The Marmot group's session that could send a mini app: none (see ApiCompat.sendMiniApp). */
@Suppress("UNUSED_PARAMETER")
fun DatabaseHolder.groupSession(chatId: String): Any? = null

/** Stores a sent DM in its chat (storeDmMessage files it under its peer, the chat chatId names). */
@Suppress("UNUSED_PARAMETER")
suspend fun DatabaseHolder.recordDirectMessage(message: DmMessage, chatId: String): Boolean =
    (this as ChatRegistry).sync.storeDmMessage(message, message.sender)

suspend fun DatabaseHolder.recordMessage(message: GroupChatMessage): Boolean = (this as ChatRegistry).sync.storeGroupMessage(message)

/** The bundle from the first of the servers that has the blob of that hash, at most maxBytes; null when none has. */
suspend fun ChatSyncManager.download(servers: List<String>, hash: String, maxBytes: Long): ByteArray? {
    val client = blossom ?: return null
    for (server in servers) {
        client.download(server.trimEnd('/') + "/" + hash, hash, maxBytes)?.let { return it }
    }
    return null
}

/** Uploads to the first of the servers, then of the mirrors, that takes the blob: its descriptor, null when none does. */
suspend fun ChatSyncManager.upload(servers: List<String>, mirrors: List<String>, bytes: ByteArray, contentType: String): UploadResult? =
    blossom?.upload(bytes, contentType, (servers + mirrors).distinct())

/** The upload's blob and the URLs it can be had at (the server that took it). */
val UploadResult.blob: BlobDescriptor get() = this

val UploadResult.urls: List<String> get() = listOf(url)

/** A stored message that carries a mini app. */
class MiniAppMessage(@JvmField val id: String, @JvmField val chatId: String, @JvmField val miniApp: MiniApp?)

/** The stored messages that carry a mini app, newest first. */
@Suppress("UNCHECKED_CAST")
suspend fun DatabaseAccess.miniAppMessages(): List<MiniAppMessage> = RoomHelpers.performSuspending(db, true, false) { connection ->
    ChatSql.rows(connection, "SELECT id, chatId, miniappJson FROM messages WHERE miniappJson IS NOT NULL ORDER BY createdAt DESC", emptyList()) {
        MiniAppMessage(it.getText(0), it.getText(1),
            runCatching { MiniAppCodec.json.decodeFromString(MiniAppPayload.serializer(), it.getText(2)) }.getOrNull() as? MiniApp)
    }
} as List<MiniAppMessage>

/** A row of the update log (miniapp_updates): appMsgId, sender, serial, payload and the chat it is for. */
typealias QueryArgs = MiniAppState

val MiniAppState.payload: String get() = payloadJson

val MiniAppState.recipient: String? get() = chatId

suspend fun MiniAppDao.insert(row: MiniAppState) {
    upsert(row)
}

/** The sender's highest serial for the app (0 when none). */
suspend fun MiniAppDao.maxSerial(appMsgId: String, sender: String): Long =
    serial("SELECT MAX(serial) FROM miniapp_updates WHERE appMsgId = ? AND sender = ?", listOf(appMsgId, sender))

/** The highest serial of the app's updates for the chat (or for every chat). */
suspend fun MiniAppDao.latestSerial(appMsgId: String, chatId: String): Long =
    serial("SELECT MAX(serial) FROM miniapp_updates WHERE appMsgId = ? AND (chatId IS NULL OR chatId = ?)", listOf(appMsgId, chatId))

/** The app's updates after the serial, in serial order (the caller keeps those for its chat). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun MiniAppDao.entriesSince(serial: Long, appMsgId: String, chatId: String): List<MiniAppState> =
    RoomHelpers.performSuspending(db, true, false) { connection ->
        ChatSql.rows(connection, "SELECT serial, appMsgId, sender, payloadJson, chatId FROM miniapp_updates WHERE appMsgId = ? AND serial > ? ORDER BY serial",
            listOf(appMsgId, serial.toString())) {
            MiniAppState(it.getLong(0), it.getText(1), it.getText(2), it.getText(3), ChatSql.text(it, 4))
        }
    } as List<MiniAppState>

private suspend fun MiniAppDao.serial(sql: String, args: List<String>): Long =
    (RoomHelpers.performSuspending(db, true, false) { connection ->
        ChatSql.rows(connection, sql, args) { if (it.isNull(0)) 0L else it.getLong(0) }.firstOrNull() ?: 0L
    } as Number).toLong()

/** The container's mini app repository: its chats, DMs and database, the Blossom setting's servers (no mirrors). */
fun AppServices.webxdc(): WebxdcRepository = WebxdcRepository().also {
    val sync = getChatSyncManager()
    it.database = db
    it.chatRegistry = ChatRegistry(sync)
    it.messageSender = sync.messageSender
    it.directMessenger = getDmMessenger()
    it.keyProvider = getSigner()
    it.uploader = sync
    it.dispatchers = ApiClient2(blossomSetting.map { blossomServers() }, kotlinx.coroutines.flow.flowOf(emptyList()))
    it.context = context
}
