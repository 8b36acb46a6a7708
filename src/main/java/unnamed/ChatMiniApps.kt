package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Mini apps (.xdc) in a chat: installed by sending them (CoroutineLambda 14's AppInstaller), opened from their message
// in a WebxdcView, their updates kept in miniapp_updates and sent through the chat (ChatSyncManager.sendMiniAppUpdate).

/** What an install came to; CoroutineLambda 14 reads the ordinal (0 installed, 1 already there, 2 refused, 3 failed). */
enum class AppInstallResult { INSTALLED, ALREADY_INSTALLED, DENIED, FAILED }

/**
 * Installs a mini app in a direct chat: the bundle must read (AppBundleReader) and have an index.html; WebxdcRepository
 * sends it, named by its manifest's name (else by its file's): encrypted (AES-GCM) up to the Blossom setting's server,
 * and out to the peer as a mini app message with its URL, hash, key and nonce. Other chats refuse it (their engines
 * carry no mini app here).
 */
class ChatAppInstaller(private val services: AppServices) : AppInstaller {
    override val client: Any? get() = services.getChatSyncManager()

    override suspend fun install(chatId: String, name: String, bytes: ByteArray): Enum<*> {
        if (!chatId.startsWith("dm:")) return AppInstallResult.DENIED
        val bundle = runCatching { AppBundleReader.readBundle(bytes) }.getOrNull()
        if (bundle == null || !bundle.files.containsKey("index.html")) return AppInstallResult.FAILED
        val sent = services.webxdc().sendUpdate(chatId, bundle.name ?: name, bytes)
        return if (sent === SendResult.SENT) AppInstallResult.INSTALLED else AppInstallResult.FAILED
    }
}

/** A mini app opened from a chat: the chat, its message (the app's id), its files and the account the page is. */
class OpenedMiniApp(@JvmField val chatId: String, @JvmField val appId: String, @JvmField val files: Map<String, ByteArray>, @JvmField val self: String)

/**
 * The updates of a chat's mini app as its view reads and posts them: since(serial) gives the stored updates in their
 * order (serial = position) as webxdc update objects; a posted update goes out through the chat.
 */
class ChatMiniAppUpdates(
    private val sync: ChatSyncManager,
    private val chatId: String,
    private val appId: String,
    private val scope: CoroutineScope,
) : UpdateStore {
    override fun since(serial: Long): List<String> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val rows = RoomHelpers.performSuspending(sync.database.miniAppDao().db, true, false) { connection ->
            ChatSql.rows(connection, "SELECT payloadJson FROM miniapp_updates WHERE appMsgId = ? AND chatId = ? ORDER BY rowid", listOf(appId, chatId)) {
                it.getText(0)
            }
        } as List<String>
        rows.withIndex().filter { it.index + 1 > serial }.map { (index, row) ->
            val update = MiniAppJson.json.decodeFromString(MiniAppUpdate.serializer(), row)
            buildJsonObject {
                put("update", Json.parseToJsonElement(update.payload))
                put("serial", JsonPrimitive(index + 1))
                put("max_serial", JsonPrimitive(rows.size))
            }.toString()
        }
    }

    override fun post(payload: String, description: String) {
        scope.launch { sync.sendMiniAppUpdate(chatId, appId, payload) }
    }
}

/** Opens a mini app message: its bundle is fetched (WebxdcRepository: opened with its key, checked against its hash) and read, then handed to onOpen. */
fun ChatViewModel.openMiniApp(chatId: String, message: MessageUi, onOpen: (OpenedMiniApp) -> Unit) {
    val app = message.miniapp ?: return
    viewModelScope.launch {
        val sync = container.getChatSyncManager()
        val bytes = container.webxdc().fetchWebxdcBlob(app as MiniApp) ?: return@launch
        val bundle = runCatching { AppBundleReader.readBundle(bytes) }.getOrNull() ?: return@launch
        val self = sync.tokenSource.loadPubkey() ?: return@launch
        onOpen(OpenedMiniApp(chatId, message.id, bundle.files, self))
    }
}

/**
 * The opened mini app's WebView (WebxdcView), its updates kept and sent through the chat; its realtime channel is the
 * message's (RealtimeTransport.sealerOf), over the container's relay pool.
 */
fun ChatViewModel.miniAppView(context: Context, app: OpenedMiniApp): View {
    val sync = container.getChatSyncManager()
    val scope = MiniAppScope(app.files)
    scope.realtime = RealtimeTransport(container.getRelayPool(), container.scope) {
        sync.database.messageDao().miniAppMessages().firstOrNull { it.id == app.appId }?.miniApp?.let { RealtimeTransport.sealerOf(app.appId, it) }
    }
    return WebxdcView(context, scope, app.self, app.self, ChatMiniAppUpdates(sync, app.chatId, app.appId, container.scope)).webView
}
