package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// The wallet screen's mint panel (WalletContentComposable): the mints recommended on the wallet's relays (NIP-87,
// each a TimedItem: rate = the mean rating, count = the recommendations), picked or typed, checked at the mint
// (MintCheck) and taken into the wallet (ActionDispatcher 28 -> WalletAction 1). The panel's address is the
// wallet's mint, where a top-up (HtmlSandboxTask 2) asks for its invoice.

/** WalletViewModel's suspend block for one wallet id (ActionDispatcher 28): kind 1 takes the mint [walletId] into the wallet (NIP-60). */
class WalletAction(
    @JvmField val viewModel: WalletViewModel,
    @JvmField val walletId: String,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.walletRepository.addMint(walletId)
        return Unit
    }
}

/**
 * The panel's check (its innerContent): the picked or typed mint [p1] must answer its keysets within [p2] ms; the
 * callback [p3] gets the mint's address, or the failure.
 */
class MintCheck(private val model: WalletViewModel) : ContentLambda4Base {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val done = p3 as (Any?) -> Any?
        IconCache.scopeOf(model).launch {
            val result: Any = try {
                val mint = (p1 as String?)?.trim().orEmpty()
                require(mint.startsWith("http://") || mint.startsWith("https://")) { Strings.requestFailed.text() }
                withTimeout(p2 as Long) { model.walletRepository.checkMint(mint) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                if (e is kotlinx.coroutines.TimeoutCancellationException) e else throw e
            } catch (e: Exception) {
                e
            }
            done(result)
        }
        return Unit
    }
}

/** NIP-87: the mints recommended (kind 38000, k = 38172) on [relays], newest first; rate = the mean of the "[n/5]" ratings given. */
object MintDiscovery {
    private val rating = Regex("\\[(\\d)/5]")

    suspend fun recommendations(pool: RelayPool, relays: List<String>): List<TimedItem> = withContext(Dispatchers.IO) {
        if (relays.isEmpty()) return@withContext emptyList()
        val events = pool.query(listOf(NostrFilter(kinds = listOf(38000), tags = mapOf("k" to listOf("38172")))), 8000L, relays).events
        events.flatMap { event -> event.tags.filter { it.size >= 2 && it[0] == "u" }.map { MintWalletService.normalizeMint(it[1]) to event } }
            .groupBy({ it.first }, { it.second })
            .map { (mint, recs) ->
                val byAuthor = recs.groupBy { it.pubkey }.values.map { it.maxBy { e -> e.createdAt } }
                val ratings = byAuthor.mapNotNull { rating.find(it.content)?.groupValues?.get(1)?.toDouble() }
                TimedItem(mint, byAuthor.maxOf { it.createdAt }, if (ratings.isEmpty()) 0.0 else ratings.average(), byAuthor.size.toLong())
            }
            .sortedWith(SortComparator(9))
    }
}

/** The wallet screen's flows and actions that run outside its composition. */
object WalletScreenParts {
    /** The mints recommended on [relays] (the container's Relays setting when empty), once. */
    @JvmStatic
    fun recommendations(model: WalletViewModel, relays: List<*>): kotlinx.coroutines.flow.Flow<List<TimedItem>> = kotlinx.coroutines.flow.flow {
        val services = model.appComponent
        val asked = relays.map { it.toString() }.ifEmpty { (services.relaySetting.value as List<*>).map { it.toString() } }
        emit(runCatching { MintDiscovery.recommendations(services.getRelayPool(), asked) }.getOrDefault(emptyList()))
    }

    /** Connects the wallet [uri] names (NwcWallet.connect); a failure goes to [error]. */
    @JvmStatic
    fun connect(model: WalletViewModel, uri: String, error: vm3) {
        error.setValue(null)
        IconCache.scopeOf(model).launch {
            try {
                NwcWallet.of(model.appComponent).connect(uri, WalletScreen.CHECK_MILLIS)
            } catch (e: kotlinx.coroutines.CancellationException) {
                if (e !is kotlinx.coroutines.TimeoutCancellationException) throw e
                error.setValue(e.message)
            } catch (e: Exception) {
                error.setValue(e.message ?: e.toString())
            }
        }
    }
}
