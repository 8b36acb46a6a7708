package unnamed

import kotlinx.coroutines.CoroutineScope

// The Marmot chat source MarmotGroupsFactory builds the group provider (ChatSyncService) for, and the names its
// parts read it by: MarmotGroupsFactory (a ChatRef's id and extra), ResolveStateLambda (a StateSnapshot: context,
// label, extras; StateResolver opens the session), FunctionDispatcher 24 (a ChatRef's store: the profiles) and
// RequestLambda 4 (its relays).

/** A chat source MarmotGroupsFactory takes (ResolveStateLambda takes it as its state source). */
interface ChatSource : StateSource

/** The Marmot account last handed to MarmotGroupsFactory: (its id, its extra data). */
object MarmotState {
    @JvmField
    @Volatile
    var current: PairValue? = null
}

/**
 * A snapshot as ResolveStateLambda reads its source: the resolve context, the label (the account) and the extras.
 * A merged name (GlobalSnapshotImpl's Compose snapshot is the other role; its members stay null there).
 */
interface StateSnapshot {
    val context: Any? get() = null
    val label: Any? get() = null
    val extras: Any? get() = null
}

/** What a session is resolved over: the relay pool (target), the account's signer (options) and the source (store). */
class ResolveContext(val target: RelayPool, val options: Signer, val store: MarmotSource)

/** The source's extra data: the scope its session runs in and the NIP-59 gift wrap of a rumor (rumor JSON, sender, recipient). */
class ExtraData(
    @JvmField val scope: CoroutineScope,
    /** Where the accounts' Marmot state is kept (a directory per account); null: in memory only. */
    @JvmField val stateRoot: java.io.File? = null,
    /** The per-account keys the kept state is sealed with; null: it is kept plain. */
    @JvmField val keyStore: KeyStore? = null,
    @JvmField val giftWrap: suspend (String, String, String) -> NostrEvent2?,
) {
    /** The Blossom server of the session's encrypted group media. */
    @JvmField var media: BlossomClient? = null
}

/** ResolveStateLambda's name of the same extras. */
typealias ResolveExtras = ExtraData

/**
 * The group session of the labelled account: a MarmotSession on the given relays; null without an account. Its MLS
 * state is kept in the account's directory under the extras' state root (MarmotStorage over GroupStateStore, sealed with
 * the account's key from the extras' key store), and read back when the session opens.
 */
object StateResolver {
    fun resolve(target: RelayPool, options: Signer, fileSystem: FileSystem, label: String, items: List<String>, extras: ResolveExtras): RelaySession? {
        if (label.isBlank()) return null
        val session = MarmotSession(target, options, MlsGroupManager(), items, extras.scope, extras.giftWrap).also { it.media = extras.media }
        val root = extras.stateRoot ?: return session
        session.keepIn(MarmotStorage(GroupStateStore(fileSystem, Path2(java.io.File(root, label.lowercase())), extras.keyStore)))
        return session
    }
}

object EventSupport {
    /** A copy of the items as they are now. */
    @JvmStatic
    fun collectToList(items: Iterable<String>): List<String> = items.toList()
}

/**
 * The signed-in account as a Marmot chat source: its id (pubkey), the relay pool and signer its session uses, the
 * relays it reads and writes (items, asked each time), the profiles its senders are labelled by, and its extra data.
 * Its follows (the ChatContext role) are the given follows store's.
 */
class MarmotSource(
    account: String,
    pool: RelayPool,
    signer: Signer,
    private val relays: () -> List<String>,
    profiles: ChatStore.Profiles,
    follows: ChatContext,
    extra: ExtraData,
) : ChatRef(0), ChatSource, ChatContext by follows, StateSnapshot {
    init {
        id = account
        this.extra = extra
        store = ChatStore(profiles)
    }

    override val context: Any? = ResolveContext(pool, signer, this)
    override val label: Any? get() = id
    override val extras: Any? get() = extra

    val items: List<String> get() = relays()

    override fun getValue(): Any = this
}
