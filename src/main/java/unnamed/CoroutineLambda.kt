/*
 * Turns thirty different coroutine actions into one suspend function of one argument, picked by a
 * fixed case number and fed by up to four untyped captured slots. invoke sends each call to one
 * private handler, which casts the slots to the types it needs. The secondary constructors fill
 * the slots from the right, starting with the fourth, so the slots a handler reads depend on the
 * constructor that built it. The actions cover chat sending, attachments, contact lookup, presence
 * heartbeats, scrolling and animation, flow sharing and resource loading. Case 22 creates a
 * case-21 instance and hands it the same upstream flow, shared flow and initial value.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.widget.Toast
import androidx.compose.runtime.MutableState as MutableValue
import dev.ixvedex.app.IxvedexApp
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The handlers only read the four slots and never reassign them. Each cast fails with a
 * ClassCastException if the slot holds another type, so a constructor call and its case number
 * must match what the handler reads.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineLambda(
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private var fourth: Any?,
    private val caseId: Int
) : suspend (Any?) -> Any? {

    /**
     * Builds case 15: the callback goes in the second slot, the view model in the third and the
     * Uri in the fourth, with the first left null, exactly as case15 reads them.
     */
    constructor(viewModel: ChatViewModel, uri: Uri, onResult: (String?) -> Unit) :
        this(null, onResult, viewModel, uri, 15)

    /**
     * A single value goes into the fourth slot and the other three stay null.
     */
    constructor(value: Any?, caseId: Int) : this(null, null, null, value, caseId)

    /**
     * value1 fills the third slot and value2 the fourth.
     */
    constructor(value1: Any?, value2: Any?, caseId: Int) : this(null, null, value1, value2, caseId)

    /**
     * value1 fills the second slot, value2 the third and value3 the fourth, which is how case22
     * passes upstream, shared flow and initial value on to case 21.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, caseId: Int) :
        this(null, value1, value2, value3, caseId)

    /**
     * Builds case 22 with the initial value in the first slot, the start policy in the second,
     * upstream in the third and the shared flow in the fourth.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableSharedFlow<Any?>,
        initialValue: Any?
    ) : this(initialValue, started, upstream, shared, 22)

    /**
     * p1 means something different for each case: a scope, an id list, an HTTP reply, a sharing
     * command, a text or a value producer. Many handlers ignore it. Case 29 handles caseId 29 and
     * every other number outside 0 to 28, including negative ones.
     */
    override suspend fun invoke(p1: Any?): Any? =
        when (caseId) {
            0 -> case0(p1)
            1 -> case1(p1)
            2 -> case2(p1)
            3 -> case3(p1)
            4 -> case4(p1)
            5 -> case5(p1)
            6 -> case6(p1)
            7 -> case7(p1)
            8 -> case8(p1)
            9 -> case9(p1)
            10 -> case10(p1)
            11 -> case11(p1)
            12 -> case12(p1)
            13 -> case13(p1)
            14 -> case14(p1)
            15 -> case15(p1)
            16 -> case16(p1)
            17 -> case17(p1)
            18 -> case18(p1)
            19 -> case19(p1)
            20 -> case20(p1)
            21 -> case21(p1)
            22 -> case22(p1)
            23 -> case23(p1)
            24 -> case24(p1)
            25 -> case25(p1)
            26 -> case26(p1)
            27 -> case27(p1)
            28 -> case28(p1)
            else -> case29(p1)
        }

    /**
     * runScoped is typed Nothing, so this handler never returns normally.
     */
    private suspend fun case0(scope: Any?): Nothing =
        Scopes.runScoped(
            ScopedTask(scope as EventScope, second as (Any?) -> Unit, third as EventState, fourth as EventTarget, null, 0)
        )

    /**
     * If the animation target already equals the first slot, nothing happens. Otherwise it
     * suspends until animateTo finishes and only then reads the listener, so the listener current
     * at that moment receives the settled value.
     */
    private suspend fun case1(scope: Any?): Any? {
        val animated = second as AnimatedValue
        if (first == animated.target.value) {
            return Unit
        }
        animated.animateTo(first, (third as MutableValue<MotionSpec>).value)
        val listener = (fourth as MutableValue<((Any?) -> Unit)?>).value
        listener?.invoke(animated.state.current.value)
        return Unit
    }

    /**
     * Enqueues the ids in list order and does not filter duplicates. An empty list enqueues
     * nothing.
     */
    private suspend fun case2(ids: Any?): Any? {
        val store = fourth as ItemStore
        for (id in ids as List<String>) {
            store.queue.enqueue(id)
        }
        return Unit
    }

    /**
     * Downloads one named asset as bytes. The fourth slot holds an optional expected size that
     * goes to the reader, and null is allowed.
     */
    private suspend fun case3(scope: Any?): Any? {
        val fetcher = first as AssetFetcher
        val path = second as String
        val name = third as String
        val expectedSize = fourth as Long?
        return try {
            val client = fetcher.client
            val url = AssetFetcher.buildUrl(path, name)
            val request = RequestBuilder()
            RequestUrls.set(request, url)
            request.setMethod(RequestMethod.GET)
            val statement = PreparedRequest(request, client)
            statement.execute(BytesReader(expectedSize, name, null, 7)) as ByteArray?
        } catch (e: Throwable) {
            // A failed download yields null unless the coroutine itself was cancelled.
            coroutineContext.ensureActive()
            null
        }
    }

    /**
     * Returns null for a non-success status. Otherwise it decodes the body as AssetInfo and keeps
     * it only when its name matches the fourth slot ignoring case, so "Icon" matches "icon".
     */
    private suspend fun case4(reply: Any?): Any? {
        val response = reply as HttpReply
        if (!StatusCodes.isSuccess(response.status())) {
            return null
        }
        val json = (third as AssetFetcher).json
        val body = ReplyBodies.readText(response, Charsets.UTF_8)
        val info = json.decode(AssetInfo.serializer(), body)
        return if (info.name.equals(fourth as String, ignoreCase = true)) info else null
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun case5(scope: Any?): Any? {
        val channel = fourth as WriteChannel
        val outer = scope as CoroutineScope
        val job = Job(outer.coroutineContext.job)
        try {
            (third as suspend (WriterContext) -> Any?)(WriterContext(channel, outer.coroutineContext + job))
            job.complete()
            if (outer.coroutineContext.job.isCancelled) {
                // The block returned normally, but the caller may have been cancelled meanwhile,
                // so the channel is cancelled with the caller's cause.
                channel.cancel(outer.coroutineContext.job.getCancellationException())
            }
        } catch (cause: Throwable) {
            // Any failure cancels the child job and the channel with the same cause, so readers
            // see why writing stopped. The exception is not rethrown.
            job.cancel("Exception thrown while writing to channel", cause)
            channel.cancel(cause)
        } finally {
            job.join()
            // Errors while closing the channel are ignored.
            runCatching { channel.flushAndClose() }
        }
        return Unit
    }

    /**
     * The lookup runs only for a request that is enabled and not yet resolved. In every other case
     * the producer is still set to null, which overwrites any earlier value.
     */
    private suspend fun case6(producer: Any?): Any? {
        val target = producer as ValueProducer
        var resolved: String? = null
        val request = third as LookupRequest
        if (request.enabled && !request.resolved) {
            resolved = (fourth as suspend (String) -> String?)(request.key)
        }
        target.value = resolved
        return Unit
    }

    private suspend fun case7(scope: Any?): Any? {
        val message = third as String
        val notice = fourth as MutableValue<String?>
        ListController.scrollToItem(first as ListController, second as Int)
        notice.value = message
        // The notice stays visible for 1600 ms before the check below.
        delay(1600L)
        // Only clear the notice if no newer one replaced it meanwhile.
        if (notice.value == message) {
            notice.value = null
        }
        return Unit
    }

    private suspend fun case8(scope: Any?): Any? {
        // saving is reset in finally, so the flag clears even when saving throws. In that case the
        // exception propagates and no toast is shown.
        val saving = fourth as MutableValue<Boolean>
        val context = first as Context
        val message = try {
            Platform.instance.saveAttachment(
                context,
                (second as Attachment).path,
                (third as IxvedexApp).services().messenger
            )
        } finally {
            saving.value = false
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        return Unit
    }

    /**
     * Resolves a contact from the second and third slots and posts a message chosen by relation
     * status. For example, ordinal 0 or 2 posts "already added", ordinal 3 opens the details
     * screen and any other ordinal posts a formatted status. A null relation posts nothing.
     */
    private suspend fun case9(scope: Any?): Any? {
        val viewModel = first as ChatViewModel
        val outcome = viewModel.directory.resolve(second as String, third as List<Any?>)
        val picker = viewModel.contactPicker
        val notifier = picker.notifier
        val contact = outcome.contact
        if (contact == null) {
            notifier.post(Strings.contactNotFound.resolve())
        } else {
            val displayName = contact.displayName
            val relation = outcome.relation
            if (relation != null) {
                val status = relation.status
                val ordinal = status.ordinal
                if (ordinal != 0 && ordinal != 2) {
                    if (ordinal != 3) {
                        val statusFormat = Strings.contactStatus
                        var label = when (status.ordinal) {
                            3 -> Strings.statusPending.resolve()
                            4 -> Strings.statusBlocked.resolve()
                            5 -> Strings.statusDeclined.resolve()
                            6 -> Strings.statusExpired.resolve()
                            else -> Strings.statusUnavailable.resolve()
                        }
                        // The label is used inside a sentence.
                        label = label.replaceFirstChar { it.lowercase(Locale.ROOT) }
                        notifier.post(statusFormat.resolve(displayName, label))
                    } else {
                        picker.screen.value = DetailsScreen(ContactEntry(contact, null), false)
                    }
                } else {
                    notifier.post(Strings.contactAlreadyAdded.resolve(displayName))
                }
            }
        }
        (fourth as ResultCallback).onResult(contact != null)
        return Unit
    }

    private suspend fun case10(scope: Any?): Any? {
        val duration = second as Int?
        val chatId = fourth as String
        val viewModel = third as ChatViewModel
        // Failures of the timer call are ignored, so the local update below runs even when the
        // server call failed.
        runCatching {
            (viewModel.messenger.client as ChatClient).setChatTimer(chatId, duration)
        }
        // Only a null duration, which clears the timer, passes timerChats and the chat id to
        // SetUtils.update.
        if (duration == null) {
            val timerChats = viewModel.timerChats
            timerChats.value = SetUtils.update(timerChats.value, chatId)
        }
        return Unit
    }

    private suspend fun case11(scope: Any?): Any? {
        val chatId = third as String
        val reply = fourth as ReplyTarget?
        val viewModel = second as ChatViewModel
        val text = first as String
        val members = viewModel.members.value as Map<Any?, Member>
        // Mentions are encoded against a map from member key to member name.
        val encoded = Mentions.encode(text, members.mapValues { it.value.name })
        // Direct chats are addressed as "dm:<peer id>".
        val peerId = (if (chatId.startsWith("dm:")) chatId else null)?.removePrefix("dm:")
        val messenger = viewModel.messenger
        // For "dm:abc" the peer id is "abc" and the direct send also carries the reply's author.
        // Any other id is sent as a chat message with only the reply's message id.
        val sent = if (peerId == null) {
            (messenger.client as ChatClient).sendMessage(chatId, text, encoded, reply?.messageId)
        } else {
            (messenger.client as ChatClient).sendDirectMessage(peerId, text, reply?.messageId, reply?.authorId, encoded)
        }
        if (!sent) {
            viewModel.notifier.show(Strings.sendFailed.resolve())
        }
        return Unit
    }

    /**
     * p1 is the text. With a peer id in the second slot it goes to messagePeer; otherwise it goes
     * to the chat in the fourth slot with no mentions and no reply. The handler returns that send
     * call's result.
     */
    private suspend fun case12(text: Any?): Any? {
        val body = text as String
        val peerId = second as String?
        val messenger = (third as ChatViewModel).messenger
        return if (peerId != null) {
            messenger.messagePeer(peerId, body)
        } else {
            (messenger.client as ChatClient).sendMessage(fourth as String, body, emptyMap(), null)
        }
    }

    private suspend fun case13(scope: Any?): Any? {
        val invite = third as PeerInvite
        val peerId = invite.peerId
        val messenger = (second as ChatViewModel).messenger
        Messenger.openDirectChat(messenger, peerId)
        // An exception while sending counts as false, so the signal is always completed.
        val sent = runCatching { messenger.messagePeer(peerId, invite.greeting) }.getOrDefault(false)
        (fourth as ResultSignal).complete(sent)
        return Unit
    }

    private suspend fun case14(scope: Any?): Any? {
        val chatId = fourth as String
        val uri = third as Uri
        val viewModel = second as ChatViewModel
        val messenger = viewModel.messenger
        val notifier = viewModel.notifier
        val busy = viewModel.busy
        // busy is reset in the finally block, which covers every return and exception below.
        busy.value = true
        try {
            val name = ChatViewModel.fileNameOf(viewModel, uri)
            val type = viewModel.context.contentResolver.getType(uri)
            // Ordinals 0 and 2 go on to the normal path, 1 sends the Uri as a file and 3 only
            // reports that the chat is unavailable.
            when ((messenger.client as ChatClient).chatKind(chatId).ordinal) {
                0, 2 -> {}
                1 -> {
                    ChatViewModel.sendAsFile(viewModel, chatId, uri, name, type)
                    return Unit
                }
                3 -> {
                    notifier.show(Strings.chatUnavailable.resolve())
                    return Unit
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Web apps (.xdc) are installed in the chat instead of being sent as files.
            if (name != null && name.endsWith(".xdc", ignoreCase = true) || type == "application/vnd.webxdc+zip") {
                // The Uri is read on the IO dispatcher. Null or zero bytes count as an empty file.
                val bytes = withContext(
                    Dispatchers.IO,
                    UriBytesTask(viewModel, uri, null, 1) as suspend CoroutineScope.() -> ByteArray?
                )
                if (bytes != null && bytes.isNotEmpty()) {
                    // Falls back to "app.xdc" when no file name could be read.
                    val result = (messenger.apps as AppInstaller).install(chatId, name ?: "app.xdc", bytes)
                    val appLabel = Strings.webAppLabel.resolve()
                    // Ordinal 0 shows nothing; the other results show a matching notice.
                    val message = when (result.ordinal) {
                        0 -> null
                        1 -> Strings.appAlreadyInstalled.resolve(appLabel)
                        2 -> Strings.appInstallDenied.resolve()
                        3 -> Strings.appInstallFailed.resolve(appLabel)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (message != null) {
                        notifier.show(message)
                    }
                } else {
                    notifier.show(Strings.appFileEmpty.resolve())
                }
                return Unit
            }
            val files = viewModel.files
            // The attachment is built off the main thread, and null means the file could not be
            // read.
            val attachment = withContext(
                Dispatchers.IO,
                AttachmentTask(files, uri, null, 19) as suspend CoroutineScope.() -> Attachment?
            )
            if (attachment == null) {
                notifier.show(Strings.fileUnreadable.resolve())
                return Unit
            }
            // The same "dm:" stripping as in case11 decides between a direct and a chat
            // attachment. Chat attachments get an empty caption.
            val peerId = (if (chatId.startsWith("dm:")) chatId else null)?.removePrefix("dm:")
            val sent = if (peerId != null) {
                (messenger.client as ChatClient).sendDirectAttachment(peerId, attachment)
            } else {
                (messenger.client as ChatClient).sendAttachment(chatId, attachment, "")
            }
            if (!sent) {
                notifier.show(Strings.sendFailed.resolve())
            }
            return Unit
        } finally {
            busy.value = false
        }
    }

    private suspend fun case15(scope: Any?): Any? {
        val viewModel = third as ChatViewModel
        // The callback is invoked even on failure and then receives null after the notice.
        val path = viewModel.files.copyToCache(fourth as Uri)
        if (path == null) {
            viewModel.notifier.show(Strings.fileUnreadable.resolve())
        }
        (second as (String?) -> Unit)(path)
        return Unit
    }

    private suspend fun case16(scope: Any?): Any? {
        val rect = third as Rect
        // Converts the Rect to IntBounds in left, top, right, bottom order, captures, and converts
        // the result back for the consumer.
        val bounds = ScrollCaptureHandler.captureImage(
            first as ScrollCaptureHandler,
            second as ScrollCaptureSession,
            IntBounds(rect.left, rect.top, rect.right, rect.bottom)
        )
        (fourth as Consumer<Rect>).accept(BoundsConversions.toAndroidRect(bounds))
        return Unit
    }

    /**
     * Runs one scroll-into-view animation under the node's mutex at default priority. After a
     * normal finish, queued requests are resumed.
     */
    private suspend fun case17(scope: Any?): Any? {
        val node = second as ScrollIntoViewNode
        val requests = node.requests
        val job = (scope as CoroutineScope).coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            node.isAnimating = true
            node.mutex.mutate(
                MutationPriority.Default,
                ScopedTask(third as ScrollAnimationState, node, fourth as ScrollSpec, job, null, 5)
            )
            requests.resumeAll()
        } catch (e: CancellationException) {
            // The cancellation is recorded and rethrown so that finally cancels the queued
            // requests with the same cause. Other exceptions leave it null.
            cancellation = e
            throw e
        } finally {
            // The flags are reset on every exit, whether normal, cancelled or failed.
            node.isAnimating = false
            requests.cancelAll(cancellation)
            node.trackingFocus = false
        }
        return Unit
    }

    private suspend fun case18(scope: Any?): Any? {
        val connected = (first as PresenceHub).connected
        (connected as Flow<Any?>).first(KeyMatcher(fourth as String, null, 0) as suspend (Any?) -> Boolean)
        val tracker = second as PresenceTracker
        val session = tracker.session
        if (session != null) {
            tracker.applyUpdates(session.updatesFor(PresenceTracker.now(), third as String))
        }
        return Unit
    }

    /**
     * Sends a heartbeat every 4000 ms while the tracker's session still targets this peer and the
     * stamp is recent. The loop ends only through these breaks or cancellation in delay.
     */
    private suspend fun case19(scope: Any?): Any? {
        val stamp = fourth as PresenceStamp
        val peer = third as Peer
        val tracker = second as PresenceTracker
        while (true) {
            delay(4000L)
            val session = tracker.session ?: break
            val target = session.target ?: break
            val now = PresenceTracker.now()
            val peerId = peer.id
            val since = stamp.time
            // Stop once the session targets someone else or the stamp is too old.
            if (target !is PeerPresence || target.peerId != peerId || now - since > 55L) {
                break
            }
            try {
                tracker.signals.send(Heartbeats.create(stamp, peer.name, now))
            } catch (e: Throwable) {
                // A failed heartbeat is skipped; the next one follows after the delay.
            }
        }
        return Unit
    }

    private suspend fun case20(scope: Any?): Any? {
        val picker = second as ContactPicker
        val screen = picker.screen
        val directory = picker.directory
        // Lookup errors become null, which shows LookupMissing.
        val contact = runCatching { directory.lookup(fourth as ContactQuery) }.getOrNull()
        val current = screen.value as? LookupScreen
        // Ignore the result if the user has moved on to another lookup.
        if (current != null && current.query == (third as LookupScreen).query) {
            val state: LookupState = if (contact == null) {
                LookupMissing
            } else {
                // A found contact is flagged as known when its key is in knownAddresses or its
                // address equals the own address ignoring case.
                val ownAddress = picker.ownAddress.get() as String?
                LookupFound(
                    contact,
                    (directory.knownAddresses.value as Set<*>).contains(contact.key()) ||
                        ownAddress != null && contact.address.equals(ownAddress, ignoreCase = true)
                )
            }
            screen.value = current.copy(lookup = state)
        }
        return Unit
    }

    /**
     * START collects upstream into the shared flow until collectLatest in case22 cancels it for
     * the next command. STOP therefore needs no action of its own.
     */
    private suspend fun case21(command: Any?): Any? {
        val shared = third as MutableSharedFlow<Any?>
        when (command as SharingCommand) {
            SharingCommand.START -> (second as Flow<Any?>).collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                val initialValue = fourth
                // With the empty marker the replay cache is cleared; any other initial value is
                // emitted again as the current value.
                if (initialValue === FlowSymbols.EMPTY_MARKER) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(initialValue)
                }
            }
        }
        return Unit
    }

    private suspend fun case22(scope: Any?): Any? {
        val upstream = third as Flow<Any?>
        val shared = fourth as MutableSharedFlow<Any?>
        val started = second as SharingStarted
        // Eagerly collects at once. Lazily first suspends until the subscription count satisfies
        // HasSubscribers. Any other policy maps subscription counts to commands, drops repeats and
        // cancels the previous command's work on each new one.
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first(HasSubscribers(2, null, 1) as suspend (Int) -> Boolean)
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest(CoroutineLambda(upstream, shared, first, 21) as suspend (SharingCommand) -> Unit)
        }
        return Unit
    }

    private suspend fun case23(scope: Any?): Any? {
        // durationScale starts at 1 and is shared with each FrameStep, which can change it between
        // frames.
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        while (true) {
            val step = FrameStep(
                third as MutableValue<Any?>,
                fourth as FrameTarget,
                durationScale,
                scope as CoroutineScope,
                3
            )
            // When the context carries the policy element, the handler reports unsupported and
            // returns null instead of waiting for frames.
            if (coroutineContext[Platform.policyKey] != null) {
                Failures.unsupported()
                return null
            }
            // One frame per loop iteration. The loop ends only by the return above or by an
            // exception.
            FrameClocks.of(coroutineContext).awaitFrame(step)
            // Wait for a non-zero scale before requesting the next frame.
            if (durationScale.element == 0.0f) {
                // Suspends until the scale read by ScaleReader passes PositiveScale.
                Animations.snapshotFlowOf(ScaleReader(16, scope))
                    .first(PositiveScale(2, null) as suspend (Float) -> Boolean)
            }
        }
    }

    private suspend fun case24(scope: Any?): Nothing {
        val monitor = second as ConnectionMonitor
        val outer = scope as CoroutineScope
        // The monitor task runs alongside in the same outer scope. The status collect returns
        // Nothing, so this handler ends only by cancellation or an exception.
        outer.launch(block = MonitorTask(monitor, null, 26) as suspend CoroutineScope.() -> Unit)
        monitor.status.collect(
            StatusCollector(outer, third as ConnectionHandle, monitor, fourth as FileStore, 9)
        )
    }

    private suspend fun case25(scope: Any?): Any? {
        (first as ItemStore).api.submit(second as String, third as String, fourth as String)
        return Unit
    }

    private suspend fun case26(scope: Any?): Any? {
        val client = fourth as ChatClient
        // A failed drain counts as nothing to send. Items are delivered in outbox order, and an
        // exception from deliver skips the rest and the sync.
        val pending = runCatching { client.outbox.drain(true) }.getOrDefault(emptyList())
        for (item in pending) {
            client.deliver(item)
        }
        // The state is synced before the connection is closed.
        ChatClient.syncState(client, true)
        val connection = client.connection
        if (connection != null) {
            // Errors while closing the connection are ignored.
            runCatching { (connection as ConnectionHandle).close() }
        }
        return Unit
    }

    private suspend fun case27(scope: Any?): Any? {
        ((first as AppInstaller).client as ChatClient).postAppUpdate(second as String, third as String, fourth as String)
        return Unit
    }

    private suspend fun case28(scope: Any?): Any? {
        val target = third as TransitionTarget
        val controller = second as TransitionController
        val outer = scope as CoroutineScope
        val currentTarget = controller.currentTarget
        val progress = controller.progress
        // A different target runs the pending transition under the controller's lock; with no
        // pending transition nothing happens.
        if (currentTarget.value != target) {
            val pending = controller.pendingTransition
            if (pending != null) {
                TransitionLocks.withLock(controller.mutex, TransitionTask(pending, controller, target, null))
            }
        } else {
            // Animate the remaining progress back to zero within the transition's remaining time.
            val remainingMillis = ((fourth as Transition).remainingNanos.value as Number).toLong() / 1000000L
            val start = progress.floatValue()
            // With 400,000,000 ns remaining, that is 400 ms, and at progress 0.5 the animation
            // lasts 200 ms.
            val spec = AnimationSpecs.timed((progress.floatValue() * remainingMillis).toInt())
            Animations.animateFloat(
                start,
                0.0f,
                animationSpec = spec,
                block = ProgressUpdater(outer, controller, target, 17)
            )
        }
        return Unit
    }

    /**
     * Loads a resource into the producer. A FixedResource already set is left alone. A missing
     * cache or an unsupported request type yields EmptyResource, and so does a load that returns
     * null.
     */
    private suspend fun case29(producer: Any?): Any? {
        var fallback: LoadedResource = EmptyResource
        val holder = producer as ValueProducer
        if (holder.current.value is FixedResource) {
            return Unit
        }
        val cache = third as ResourceCache?
        if (cache == null) {
            holder.value = fallback
            return Unit
        }
        val request = fourth as ResourceRequest
        val loaded: LoadedResource? = if (request is RemoteResource || request is LocalResource) {
            val key = request.key
            // Fast path: one locked read of the cache.
            val cached = synchronized(cache.lock) { cache.cached(request.key) }
            if (cached != null) {
                cached
            } else {
                // Join a load already running for this key, or start a new one.
                val entry: Pair<Deferred<LoadedResource?>?, LoadedResource?> = synchronized(cache.lock) {
                    // Checked again under the lock, because another caller may have filled the
                    // cache since the fast path.
                    val current = cache.cached(key)
                    val inFlight = cache.inFlight
                    if (current != null) {
                        Pair(null, current)
                    } else {
                        val running = inFlight[key]
                        if (running != null) {
                            Pair(running, null)
                        } else {
                            // The new load is registered in inFlight before the lock is released,
                            // so concurrent callers for the same key join it.
                            val started = cache.scope.async(
                                block = FetchTask(cache, request, null, 5) as suspend CoroutineScope.() -> LoadedResource?
                            )
                            inFlight[key] = started
                            Pair(started, null)
                        }
                    }
                }
                val ready = entry.second
                if (ready != null) {
                    ready
                } else {
                    val pending = entry.first
                    if (pending != null) {
                        // start has no effect on a Deferred that is already running. await then
                        // suspends until this load finishes or rethrows its failure.
                        pending.start()
                        pending.await()
                    } else {
                        fallback
                    }
                }
            }
        } else {
            fallback
        }
        if (loaded != null) {
            fallback = loaded
        }
        // The producer always ends with either the loaded resource or EmptyResource.
        holder.value = fallback
        return Unit
    }
}
