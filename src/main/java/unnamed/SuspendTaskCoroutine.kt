/*
 * Runs one of seven unrelated suspend jobs, chosen by the constructor used: each constructor fills
 * only its own group of lateinit fields and fixes caseIndex, and invoke dispatches on that index.
 * Reading a field from another group throws UninitializedPropertyAccessException. The invoke
 * argument means something different per case: a CoroutineScope for the progress and mutation
 * cases, a WriterContext for channel copying, and it goes unread in the signer, Mini App and
 * search cases.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SuspendTaskCoroutine : suspend (Any?) -> Any? {
    /**
     * Values 0 to 5 select named branches in invoke; any other value falls through to channel
     * copying.
     */
    private val caseIndex: Int

    // Signer requests (cases 0 and 1)
    private lateinit var task: SignerRepository
    /**
     * Sent to the signer for both decryption and encryption, as the provider argument and inside
     * the nostrsigner URI.
     */
    private lateinit var ciphertext: String
    private lateinit var senderPubkey: String

    // Long-running operation with progress (case 2)
    private lateinit var operation: PendingOperation
    private lateinit var firstIndicator: ProgressBarState
    private lateinit var callback: ResultCallback
    private lateinit var secondIndicator: ProgressBarState
    private lateinit var busyState: MutableState<Boolean>
    private lateinit var resultState: MutableState<OperationResult?>

    // Mini App launch (case 3)
    private lateinit var viewModel: MiniAppViewModel
    private lateinit var entry: MiniAppEntry
    private lateinit var source: MiniAppSource
    private lateinit var callerId: String

    // Relay search (case 4)
    private lateinit var request: SearchRequest
    private lateinit var terms: List<String>

    // Prioritised mutation (case 5)
    private lateinit var priority: MutationPriority
    private lateinit var mutatorMutex: PriorityMutex
    private lateinit var block: suspend (Any?) -> Any?
    private var blockReceiver: Any? = null

    // Channel pumping (case 6)
    private lateinit var channel: SourceChannel
    private lateinit var context: CoroutineContext
    private lateinit var pool: BufferPool

    constructor(
        operation: PendingOperation,
        firstIndicator: ProgressBarState,
        callback: ResultCallback,
        secondIndicator: ProgressBarState,
        busyState: MutableState<Boolean>,
        resultState: MutableState<OperationResult?>
    ) {
        caseIndex = 2
        this.operation = operation
        this.firstIndicator = firstIndicator
        this.callback = callback
        this.secondIndicator = secondIndicator
        this.busyState = busyState
        this.resultState = resultState
    }

    constructor(channel: SourceChannel, context: CoroutineContext, pool: BufferPool) {
        caseIndex = 6
        this.channel = channel
        this.context = context
        this.pool = pool
    }

    constructor(viewModel: MiniAppViewModel, entry: MiniAppEntry, source: MiniAppSource, callerId: String) {
        caseIndex = 3
        this.viewModel = viewModel
        this.entry = entry
        this.source = source
        this.callerId = callerId
    }

    /** The Java callers' form (ActionLambda2): the trailing continuation is null. */
    constructor(viewModel: MiniAppViewModel, entry: MiniAppEntry, source: MiniAppSource, callerId: String, completion: Any?) :
        this(viewModel, entry, source, callerId)

    /**
     * The caller supplies the index: 0 runs decryption and 1 runs encryption.
     */
    constructor(task: SignerRepository, ciphertext: String, senderPubkey: String, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.task = task
        this.ciphertext = ciphertext
        this.senderPubkey = senderPubkey
    }

    constructor(request: SearchRequest, terms: List<String>) {
        caseIndex = 4
        this.request = request
        this.terms = terms
    }

    constructor(priority: MutationPriority, mutatorMutex: PriorityMutex, block: suspend (Any?) -> Any?, blockReceiver: Any?) {
        caseIndex = 5
        this.priority = priority
        this.mutatorMutex = mutatorMutex
        this.block = block
        this.blockReceiver = blockReceiver
    }

    override suspend fun invoke(receiver: Any?): Any? {
        return when (this.caseIndex) {
            0 -> runAccountRequest("NIP44_DECRYPT")
            1 -> runAccountRequest("NIP44_ENCRYPT")
            2 -> runLaunchAndUpdate(receiver)
            3 -> runDownloadWebxdc(receiver)
            4 -> runAggregateResults(receiver)
            5 -> runMutation(receiver)
            else -> runCloseChannels(receiver)
        }
    }

    /**
     * Tries the signer's content provider first and falls back to an intent round trip only when
     * the provider gives nothing; returns null when there is no account, no reply, or an unusable
     * reply.
     */
    private suspend fun runAccountRequest(kind: String): Any? {
        // Without a public key, no provider query or intent is made.
        val account = task.loadPublicKey() ?: return null
        val app = task.app
        val signerPackage = task.signerPackage()
        val prov = NostrSignerHelper.queryProviderString(app, kind, ciphertext, senderPubkey, account, signerPackage)
        // Only decryption records whether the signer's content provider answered.
        if (kind == "NIP44_DECRYPT") {
            task.setProviderAvailable(prov != null)
        }
        if (prov != null) return prov
        // The same id goes into the intent extras and to requestIntent, which lets the reply be
        // matched to this request.
        val id = UUID.randomUUID().toString()
        val uri = Uri.parse("nostrsigner:${ciphertext}")
        var intent = Intent(Intent.ACTION_VIEW, uri)
        // For example, "NIP44_DECRYPT" becomes "nip44_decrypt"; Locale.ROOT keeps the result the
        // same on every device locale.
        intent.putExtra("type", kind.lowercase(Locale.ROOT))
        intent.putExtra("id", id)
        intent.putExtra("current_user", account)
        intent.putExtra("pubkey", senderPubkey)
        val reply = task.requestIntent(id, intent)
        val production = reply?.getStringExtra("result")
        // A null reply, a blank result such as "  ", or the signer's failure text all become null.
        return if (production?.isNotBlank() == true && production != "Could not decrypt the message") production else null
    }

    /**
     * Starts two progress animations in the receiver scope and runs the operation. It then stops
     * and resets only the first indicator, publishes the state, and reports to the callback.
     */
    private suspend fun runLaunchAndUpdate(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val progressJob = scope.launch(block = ProgressTask(firstIndicator, null, 24))
        scope.launch(block = ProgressTask(secondIndicator, null, 23))
        val outcome = operation.run()
        progressJob.cancel(null)
        firstIndicator.snapTo(0.0f)
        // Both states are written before the callback runs, so a callback that reads them sees the
        // finished result.
        busyState.value = false
        resultState.value = outcome
        if (outcome.isSuccess()) {
            callback.onSuccess()
        } else {
            callback.onFailure()
        }
        return Unit
    }

    /**
     * Downloads and unpacks the blob, then checks that it can run and that a user is logged in. It
     * then publishes MiniAppReady; any Exception along the way becomes MiniAppError instead.
     */
    private suspend fun runDownloadWebxdc(receiver: Any?): Any? {
        val launchState: MutableStateFlow<Any?> = viewModel.miniAppState
        val graph = viewModel.graph
        try {
            val decrypted = graph.blossom.downloadVerified(entry)
                ?: throw IllegalStateException("Download failed \u2014 no Blossom server has the verified blob")
            // Unpacking runs on the background dispatcher, and this call suspends until the bundle
            // is ready.
            val bundle = withContext(BackgroundWork.dispatcher, BundleTask(decrypted, null, 1))
            if (!bundle.files.containsKey("index.html")) {
                throw IllegalArgumentException("Not a runnable Mini App (no index.html)")
            }
            val pubkey = viewModel.session.currentPubkey.value as String?
                ?: throw IllegalStateException("Not logged in")
            // Accounts are matched case-insensitively; a null match leaves the display name to
            // DisplayNames.resolve with the raw pubkey.
            val account = graph.accounts().first().firstOrNull { it.pubkey.equals(pubkey, true) }
            // Storing the app locally is best effort; the launch goes on either way.
            try {
                // For example, "game.xdc" becomes "game", while a name without the suffix is used
                // as it is.
                val name = bundle.name ?: entry.fileName.removeSuffix(".xdc")
                viewModel.library.install(name, decrypted, bundle.icon, bundle.manifest)
            } catch (ignored: Throwable) {
            }
            val appId = source.id
            val handler = MiniAppStore(graph.blossom, callerId, appId, entry.url, 15)
            val keyBytes = Hex.decode(pubkey)
            // Only a 64-hex-character key gives 32 bytes; any other length throws here and ends as
            // MiniAppError "pubkey must be 32 bytes, got N".
            if (keyBytes.size != 32) {
                throw IllegalArgumentException("pubkey must be 32 bytes, got ${keyBytes.size}")
            }
            val npub = Bech32.encode("npub", keyBytes)
            val displayName = DisplayNames.resolve(account?.displayName(), pubkey)
            launchState.value = MiniAppReady(appId, bundle, handler, npub, displayName)
        } catch (e: Exception) {
            // A Throwable that has no message gets the localized fallback text.
            launchState.value = MiniAppError(e.message ?: AppStrings.miniAppLaunchFailed.resolve())
        }
        return Unit
    }

    /**
     * Returns an empty, non-limited result when search is disabled. Otherwise it queries every
     * relay, merges their events in relay order, ranks them, and builds a "; "-joined summary.
     */
    private suspend fun runAggregateResults(receiver: Any?): Any? {
        val query = request.query
        if (!(request.enabled.get() as Boolean)) {
            return SearchResult("", emptyList<Any?>(), false)
        }
        // The filter and the ranker both receive the same lowercased terms.
        val loweredTerms = terms.map { it.lowercase(Locale.ROOT) }
        val filter = SearchFilters.build(query, loweredTerms)
        val client = request.client
        val timeoutMillis = request.timeoutMillis
        // Each coroutineScope suspends until its RelayQuery finishes, so relays are queried one
        // after another, not in parallel.
        val outcomes = request.relays.map { relay ->
            RelayResult(relay, coroutineScope(RelayQuery(relay, client, filter, timeoutMillis, null)))
        }
        val merged = ArrayList<Any?>()
        for (item in outcomes) {
            merged.addAll((item.outcome as RelayOutcome).events)
        }
        val ranked = SearchRanker.rank(query, merged, loweredTerms)
        // For example, with two relays where only one reports limitReached, the result is still
        // marked as limited.
        val limitReached = outcomes.any { (it.outcome as RelayOutcome).limitReached }
        val summary = outcomes.joinToString("; ", transform = ResultFormatter(21, ranked))
        return SearchResult(summary, ranked.items, limitReached)
    }

    /**
     * Installs this call as the current mutator when no running one has a strictly higher priority
     * and cancels the one it replaces. It then runs block under the mutex and clears the slot
     * afterwards.
     */
    private suspend fun runMutation(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        // The receiver scope must contain a Job, or the !! throws.
        val mutator = ActiveMutator(priority, scope.coroutineContext[Job]!!)
        val current = mutatorMutex.currentMutator
        // Take over from the running mutator unless it has a higher priority, then cancel it.
        while (true) {
            val previous = current.get()
            // Equal priority takes over; only a running mutator with strictly higher priority
            // makes this call fail.
            if (previous != null && mutator.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another caller changed the slot between get and compareAndSet, the loop reads it
            // again and re-checks priority.
            if (current.compareAndSet(previous, mutator)) {
                previous?.job?.cancel(InterruptedMutationException("Mutation interrupted", 1))
                break
            }
        }
        // The earlier mutator is cancelled before this call waits for the lock, so this call waits
        // only until that holder leaves withLock.
        return mutatorMutex.mutex.withLock {
            try {
                block(blockReceiver)
            } finally {
                // Clears the slot only while it still holds this mutator; if a newer mutator has
                // replaced it, the loop ends without touching the slot.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        }
    }

    /**
     * Copies the input channel into the writer's output one chunk at a time and flushes after each
     * chunk; use closes the input on every exit, including exceptions.
     */
    private suspend fun runCloseChannels(receiver: Any?): Any? {
        val writer = receiver as WriterContext
        val input = channel
        input.use {
            // Starting at 0 lets the loop run at least once; a negative lastRead marks the end of
            // input.
            val counter = ReadCounter(0)
            // Copy until the source is closed, the job is cancelled or the end of input is reached.
            while (input.isOpen && context.isActive && counter.lastRead >= 0) {
                ChannelWrites.write(writer.output, ReadChunk(counter, input, pool, context, 11))
                (writer.output as BufferedOutputChannel).flush()
            }
        }
        return Unit
    }
}
