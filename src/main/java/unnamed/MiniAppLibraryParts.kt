package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

// The mini app library (the "miniapp" route): the apps kept on the device (miniapp_library, their bundles in
// files/miniapps), the apps listed on the relays by the account and its contacts (MiniAppRelayFetcher, kind 30078 with
// t = miniapp), installed from their Blossom URL, opened in their WebView (MultiStepSuspendLambda 1) and shared to a chat.

/**
 * The library: each app's bundle is kept as files/miniapps/<sha256>.xdc (its icon beside it) and its row in
 * miniapp_library, one a name (installing a name again replaces its bundle, and counts an opening).
 */
class MiniAppLibraryStore(db: dev.ixvedex.app.data.db.IxvedexDb, private val dir: File) : MiniAppLibrary {
    @JvmField val dao = RoomHandle(db)

    private val database = db

    /** The apps listed on the relays (browse), newest first. */
    @JvmField val listings = MutableStateFlow<List<MiniAppListing>>(emptyList())

    override suspend fun install(name: String, bytes: ByteArray, icon: ByteArray?, manifest: String?) {
        store(name, bytes, icon, null, null)
    }

    /** Keeps [bytes] as the app [name] (from the relays: [marketplaceId] and [version] of its listing); the row. */
    suspend fun store(name: String, bytes: ByteArray, icon: ByteArray?, marketplaceId: String?, version: String?): MiniAppLibraryEntity =
        withContext(Dispatchers.IO) {
            val sha256 = Digests.sha256Hex(bytes)
            dir.mkdirs()
            val file = File(dir, "$sha256.xdc").apply { writeBytes(bytes) }
            val iconFile = icon?.let { File(dir, "$sha256.icon").apply { writeBytes(it) } }
            RoomHelpers.performSuspending(database, false, true) { connection ->
                val known = DbQueryFunction(name, 12).invoke(connection) as MiniAppLibraryEntity?
                val row = MiniAppLibraryEntity(known?.entryId ?: 0L, name, sha256, file.path, bytes.size.toLong(), iconFile?.path,
                    marketplaceId ?: known?.marketplaceId, version ?: known?.installedVersion, (known?.openCount ?: 0L) + 1L,
                    System.currentTimeMillis())
                if (known != null) {
                    val delete = (connection as Connector).open("DELETE FROM miniapp_library WHERE id = ?")
                    try {
                        delete.bindLong(1, known.entryId)
                        delete.step()
                    } finally {
                        delete.close()
                    }
                }
                database.miniAppLibraryDao.writer.insert(connection as androidx.sqlite.SQLiteConnection, row)
                row
            } as MiniAppLibraryEntity
        }

    /** The kept bundle of the app whose bundle hashes to [sha256]; null when it is not kept (or was changed). */
    fun read(sha256: String): ByteArray? {
        val file = File(dir, "${sha256.lowercase()}.xdc")
        if (!file.isFile) return null
        return file.readBytes().takeIf { Digests.sha256Hex(it).equals(sha256, ignoreCase = true) }
    }
}

/** A mini app listed on a relay (kind 30078, t = miniapp; tags d, name, url, x = sha256, size, version). */
class MiniAppListing(
    @JvmField val id: String,
    @JvmField val author: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val size: Long,
    @JvmField val version: String?,
    @JvmField val createdAt: Long,
)

/** What a listing query came to: the apps, the relays that sent all they hold (EOSE) and the relays asked. */
class QueryResultWrapper(@JvmField val apps: List<MiniAppListing>, @JvmField val complete: Int, @JvmField val asked: Int)

/** The fetcher's filter: the settings sync's Filter (authors, kinds, tags). */
fun Query(authors: List<String>? = null, kinds: List<Int>? = null, tags: Map<String, List<String>>? = null): NostrFilter =
    Filter(authors, kinds, tags)

/** The fetcher's HTTP client, made on first use. */
class RelayClientProvider(private val client: cz3, private val follow: Boolean, private val kind: Int) : () -> cz3 {
    override fun invoke(): cz3 = client
}

/** OkHttp's builder under the fetcher's spellings: a = connect timeout, d = read timeout, e = write timeout (ms). */
fun OkHttpClient.Builder.a(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = connectTimeout(timeout, unit)
fun OkHttpClient.Builder.d(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = readTimeout(timeout, unit)
fun OkHttpClient.Builder.e(millis: Long): OkHttpClient.Builder = writeTimeout(millis, TimeUnit.MILLISECONDS)

object MiniAppListings {
    /**
     * The listings among [events] by [authors] (lower-case hex): per author and d tag the newest, newest first; each
     * event is read once ([cache] by event id).
     */
    @JvmStatic
    fun collect(events: List<NostrEvent2>, authors: Set<String>, cache: HashMap<String, Any>): List<MiniAppListing> {
        val read = events.filter { it.kind == 30078 && it.pubkey.lowercase() in authors }.mapNotNull { event ->
            cache.getOrPut(event.id) { parse(event) ?: NONE } as? MiniAppListing
        }
        return read.groupBy { it.author + ":" + it.id }.values.map { same -> same.maxBy { it.createdAt } }.sortedByDescending { it.createdAt }
    }

    private val NONE = Any()

    private fun parse(event: NostrEvent2): MiniAppListing? {
        fun tag(name: String) = event.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
        if (event.tags.none { it.size >= 2 && it[0] == "t" && it[1] == "miniapp" }) return null
        val sha256 = tag("x")?.lowercase()?.takeIf { Regex("[0-9a-f]{64}").matches(it) } ?: return null
        val url = tag("url") ?: return null
        return MiniAppListing(tag("d") ?: sha256, event.pubkey.lowercase(), tag("name") ?: sha256.take(8), url, sha256,
            tag("size")?.toLongOrNull() ?: 0L, tag("version"), event.createdAt)
    }
}

/** The library route's work: browsing the relays, installing a listing, opening and sharing a kept app. */
object MiniAppLibraryActions {
    /** A fetcher over the container's pool: the account and its contacts as authors, the Relays setting's relays. */
    private fun fetcher(services: AppServices): MiniAppRelayFetcher {
        val relays = (services.relaySetting.value as List<*>).map { it.toString() }
        val authors: Flow<List<String>> = combine(services.settings.pubkey, services.chatRepository.contacts()) { me, contacts ->
            listOfNotNull(me) + contacts.map { it.pubkey }
        }
        return MiniAppRelayFetcher(PoolApiClient(services.getRelayPool()) { relays }, authors, relays)
    }

    /** Reads the listings from the relays into the library's [MiniAppLibraryStore.listings]. */
    @JvmStatic
    fun browse(services: AppServices): Job = services.scope.launch {
        runCatching { fetcher(services).fetchApps() }.onSuccess { services.miniAppLibrary.listings.value = it }
    }

    /** Downloads a listing's bundle (checked against its hash) and keeps it; a failure goes to [failed]. */
    @JvmStatic
    fun install(services: AppServices, listing: MiniAppListing, failed: vm3): Job = services.scope.launch {
        val bytes = services.getChatSyncManager().blossom?.download(listing.url, listing.sha256)
        val bundle = bytes?.let { runCatching { AppBundleReader.readBundle(it) }.getOrNull() }
        if (bundle == null || !bundle.files.containsKey("index.html")) {
            failed.setValue(Strings.requestFailed.text())
            return@launch
        }
        services.miniAppLibrary.store(listing.name, bytes, bundle.icon, listing.author + ":" + listing.id, listing.version)
    }
}

/**
 * The updates of a library app (its id "library:<sha256>"), kept on the device only: posted ones go to miniapp_updates
 * (no chat), since(serial) gives them back in order as webxdc update objects.
 */
class LibraryMiniAppUpdates(private val services: AppServices, private val appId: String, private val self: String) : UpdateStore {
    private val dao get() = services.db.miniAppDao()

    private companion object {
        val postLock = Mutex()
    }

    private fun rows(): List<String> = kotlinx.coroutines.runBlocking {
        @Suppress("UNCHECKED_CAST")
        RoomHelpers.performSuspending(dao.db, true, false) { connection ->
            ChatSql.rows(connection, "SELECT payloadJson FROM miniapp_updates WHERE appMsgId = ? AND chatId IS NULL ORDER BY rowid", listOf(appId)) { it.getText(0) }
        } as List<String>
    }

    override fun since(serial: Long): List<String> {
        val rows = rows()
        return rows.withIndex().filter { it.index + 1 > serial }.map { (index, row) ->
            val update = MiniAppJson.json.decodeFromString(MiniAppUpdate.serializer(), row)
            kotlinx.serialization.json.buildJsonObject {
                put("update", kotlinx.serialization.json.Json.parseToJsonElement(update.payload))
                put("serial", kotlinx.serialization.json.JsonPrimitive(index + 1))
                put("max_serial", kotlinx.serialization.json.JsonPrimitive(rows.size))
            }.toString()
        }
    }

    override fun post(payload: String, description: String) {
        services.scope.launch {
            postLock.withLock {
                val version = rows().size.toLong() + 1L
                val update = MiniAppUpdates.create(version, appId, payload)
                RoomHelpers.performSuspending(dao.db, false, true) { connection ->
                    dao.adapter.insert(connection as androidx.sqlite.SQLiteConnection, MiniAppState(version, appId, self, MiniAppUpdates.encode(update), null))
                    Unit
                }
            }
        }
    }
}

/** The opened library app's WebView (WebxdcView, as an app opened from a message shows). */
object MiniAppLibraryViews {
    @JvmStatic
    fun view(services: AppServices, context: android.content.Context, app: MiniAppReady): android.view.View =
        WebxdcView(context, MiniAppScope(app.bundle.files).also { it.name = app.bundle.name }, app.npub, app.displayName,
            LibraryMiniAppUpdates(services, app.appId, app.npub)).webView
}
