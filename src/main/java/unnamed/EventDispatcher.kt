/*
 * Routes values from many flows to handlers chosen by a kind number. Each NotifyEventDispatcher
 * holds two untyped slots, source and target, whose types depend on that kind, and emit casts them
 * in the matching branch. Some kinds act at once: updating selection, posting overlay text,
 * tracking interactions, cancelling notifications or moving offsets. Others forward to a
 * downstream collector and keep a continuation frame so they can resume after suspending. Kinds 6,
 * 7 and 13 hand off to onAccountChanged, onEvent and onCount, which use the same pattern. A frame
 * is reused when its label has the high bit set, a new one is made otherwise, and the code then
 * dispatches on the label.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import dev.ixvedex.app.notify.NotifyService
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * source and target are cast only inside the branch for kind, so a wrong pairing fails with
 * ClassCastException on the first value rather than at construction.
 */
class NotifyEventDispatcher(
    val kind: Int,
    val source: Any?,
    val target: Any?,
) : ExplicitCollector {

    /**
     * Emits ShareCommand.START downstream once, the first time a positive count arrives. The
     * BoolBox in source latches, so counts of zero or below and every later count do nothing. For
     * example, counts 0, 2, 3 emit START only on 2.
     */
    fun onCount(count: Int, continuation: Continuation<Any?>): Any? {
        // A frame with the high bit set in its label is being resumed and is reused.
        val frame = if (continuation is CountContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            CountContinuation(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.throwIfFailed(result)
                if (count > 0) {
                    val started = source as BoolBox
                    if (!started.value) {
                        // The flag is set before emitting, so START cannot go out twice even if
                        // the emit suspends.
                        started.value = true
                        val downstream = target as EventHandler2
                        frame.label = 1
                        if (downstream.emit(ShareCommand.START, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            // Resumed after the START emit; this only rethrows a failure delivered by it.
            1 -> ResultUtils.throwIfFailed(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Passes each event to the ChatSyncManagerCallbacks in source. An ordinary exception from the
     * handler is posted to the ChatSyncManager errors and does not end the collection, whether it
     * is thrown at once or delivered on resume. CancellationException is rethrown so cancellation
     * still spreads.
     */
    fun onEvent(event: NostrEvent2?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is EventContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            EventContinuation(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.throwIfFailed(result)
                try {
                    val callbacks = source as ChatSyncManagerCallbacks
                    frame.label = 1
                    if (callbacks.handle(event, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    (target as ChatSyncManager).errors.post(e)
                }
            }
            1 -> try {
                ResultUtils.throwIfFailed(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (target as ChatSyncManager).errors.post(e)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Reacts to a change of active account. It clears the selection and loading state, and for a
     * null id it clears the sync manager and stops. Otherwise it awaits the first contacts list
     * and loads it into the store, then awaits the first ready value. If ready is true it starts
     * NotifyService in the foreground. Finally it runs a SyncRequest under the manager lock and
     * launches AccountTask and SharedTask. Labels: 0 start, 1 after contacts, 2 after ready.
     */
    fun onAccountChanged(accountId: String?, continuation: Continuation<Any?>): Any? {
        val session = source as AccountSession
        val frame = if (continuation is AccountContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            AccountContinuation(this, continuation)
        }
        var result = frame.result
        val id: String
        // Label 2 is checked first: resuming after the ready wait skips both earlier steps and
        // needs only the saved id.
        if (frame.label == 2) {
            id = frame.accountId
            ResultUtils.throwIfFailed(result)
        } else {
            val store: ItemStore?
            when (frame.label) {
                0 -> {
                    ResultUtils.throwIfFailed(result)
                    session.selection.set(null)
                    val loading = session.loading
                    loading.updateState(null, false)
                    // A null id means no account, so the manager is cleared and no loading step
                    // runs.
                    if (accountId == null) {
                        (session.client.manager as ChatSyncManager).clear()
                        return Unit
                    }
                    store = session.store
                    val contacts = session.repository.contacts
                    // The id and store are kept on the frame because locals do not survive the
                    // suspension.
                    frame.accountId = accountId
                    frame.store = store
                    frame.label = 1
                    result = ChallengeToken.awaitFirst(contacts, frame)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    id = accountId
                }
                1 -> {
                    store = frame.store
                    id = frame.accountId
                    ResultUtils.throwIfFailed(result)
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Here result is the first contacts list. It goes into the store saved on the frame
            // before the wait.
            store!!.replaceAll(result as List<*>)
            session.store.refresh()
            val ready = session.repository.ready
            frame.accountId = id
            // The store reference is dropped because the remaining step needs only the id.
            frame.store = null
            frame.label = 2
            result = ChallengeToken.awaitFirst(ready, frame)
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Here result is the first value emitted by ready.
        if (result as Boolean) {
            val context: Context = session.context
            context.startForegroundService(Intent(context, NotifyService::class.java))
        }
        val client = session.client
        val manager = client.manager as ChatSyncManager
        val action = SessionAction(6, client)
        val lock = manager.lock
        val request = SyncRequest(id, manager, action, 20)
        // The request runs while holding the manager lock, so it does not interleave with other
        // code synchronized on that lock.
        synchronized(lock) { request.run() }
        // Both tasks are launched into the target scope and not awaited, so this method returns
        // right after starting them.
        CoroutineScope2Helper.launch(target as CoroutineScope2, null, null, AccountTask(session, id, null, 0), 3)
        CoroutineScope2Helper.launch(target as CoroutineScope2, null, null, SharedTask(session, id, null, 14), 3)
        return Unit
    }

    /**
     * done starts as Unit. It is replaced only where a branch must report that its call suspended.
     */
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        var done: Any? = Unit
        when (kind) {
            // Re-resolves the current contact from the selected id on every value; the value
            // itself is not used. Nothing changes when no id is selected, no current value exists
            // or the hub finds no match.
            0 -> {
                (value as Number).toInt()
                val viewModel = source as ChatViewModel
                val selection = viewModel.selection
                val current = viewModel.current
                val selectedId = selection.state.value as String?
                if (selectedId != null && current.value != null) {
                    val contact = (target as CallHub).find(selectedId)
                    if (contact != null) {
                        current.updateState(null, ContactMatcher.wrap(contact))
                    }
                }
                return done
            }
            // Posts overlay messages for log entries newer than lastSeen, each formatted against
            // one reference entry picked from the list. lastSeen moves to each posted timestamp in
            // turn. For example, with lastSeen 100 and timestamps 90, 120, 150, entries 120 and
            // 150 are posted and lastSeen ends at 150.
            1 -> {
                val list = value as List<*>
                val lastSeen = target as LongBox
                val overlay = (source as ChatViewModel).overlay
                if (overlay != null) {
                    val reference = CollectionsKt2.pickOrNull(list) as LogEntry?
                    if (reference != null) {
                        val referenceTime = reference.timestamp
                        // Entries are filtered before any update. Raising lastSeen while posting
                        // therefore cannot drop later entries from the same list.
                        val newer = ArrayList<Any?>()
                        for (item in list) {
                            if ((item as LogEntry).timestamp > lastSeen.value) newer.add(item)
                        }
                        for (item in newer) {
                            val entry = item as LogEntry
                            val s = Bits.formatEntry(entry.timestamp, entry.text, referenceTime)
                            overlay.handler.post(OverlayMessage(overlay, s, 0))
                            lastSeen.value = entry.timestamp
                        }
                    }
                }
                return done
            }
            // Drops the first value and forwards every later one. The IntBox counts up to 1 and
            // then stays there, so values a, b, c forward b and c.
            2 -> {
                val frame = if (continuation is DropContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    DropContinuation(this, continuation)
                }
                val result = frame.result
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwIfFailed(result)
                        val counter = source as IntBox
                        val seen = counter.value
                        if (seen >= 1) {
                            val downstream = target as EventHandler2
                            frame.label = 1
                            if (downstream.emit(value, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            counter.value = seen + 1
                        }
                    }
                    1 -> ResultUtils.throwIfFailed(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // Forwards values while the predicate holds. The first value that fails it throws
            // Ignored2 carrying this dispatcher, which stops the collection from inside. Label 1
            // resumes after the predicate and label 2 after the downstream emit.
            3 -> {
                val frame = if (continuation is TakeWhileContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    TakeWhileContinuation(this, continuation)
                }
                var outcome = frame.result
                var index = 0
                var item = value
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwIfFailed(outcome)
                        val predicate = source as Predicate2
                        frame.value = value
                        frame.index = 0
                        frame.label = 1
                        outcome = predicate.test(value, frame)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        index = frame.index
                        item = frame.value
                        ResultUtils.throwIfFailed(outcome)
                    }
                    2 -> {
                        ResultUtils.throwIfFailed(outcome)
                        return done
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The predicate outcome is checked the same way whether it returned at once or
                // arrived on resume.
                if (!(outcome as Boolean)) throw Ignored2(this)
                val downstream = target as EventHandler2
                frame.value = null
                frame.index = index
                frame.label = 2
                if (downstream.emit(item, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return done
            }
            // Skips values until one matches the predicate. That value is stored in the
            // NothingHolder, and Ignored2 is thrown to stop collecting.
            4 -> {
                val frame = if (continuation is FirstContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    FirstContinuation(this, continuation)
                }
                var outcome = frame.result
                var item = value
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwIfFailed(outcome)
                        val predicate = source as Predicate2
                        frame.value = value
                        frame.label = 1
                        outcome = predicate.test(value, frame)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        item = frame.value
                        ResultUtils.throwIfFailed(outcome)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome as Boolean) {
                    (target as NothingHolder).value = item
                    throw Ignored2(this)
                }
                return done
            }
            // Keeps a list of active interactions. Enter, focus and press events are added; each
            // exit, focus loss, release or cancel removes the event it pairs with. The list is
            // then folded into flags (focus 1, hover 2, press 4) and written to the subscriber.
            // For example, an active hover plus a press gives 6.
            5 -> {
                val s = value as AuthorizationState
                val subscriber = target as StateSubscriber
                val interactions = source as InteractionList
                if (s is HoverEnter || s is FocusGained || s is PressStart) {
                    interactions.add(s)
                } else if (s is HoverExit) {
                    interactions.remove(s.enter)
                } else if (s is FocusLost) {
                    interactions.remove(s.focus)
                } else if (s is PressRelease) {
                    interactions.remove(s.press)
                } else if (s is PressCancel) {
                    interactions.remove(s.press)
                }
                val items = interactions.items
                val size = interactions.size
                var flags = 0
                // The flags are rebuilt from the whole list each time, so a bit clears only when
                // no matching interaction remains.
                for (i in 0 until size) {
                    val item = items[i] as AuthorizationState
                    if (item is HoverEnter) flags = flags or 2
                    else if (item is FocusGained) flags = flags or 1
                    else if (item is PressStart) flags = flags or 4
                }
                subscriber.state.set(flags)
                return done
            }
            // Kinds 6, 7 and 13 go to helper methods that manage their own continuation frames.
            6 -> return onAccountChanged(value as String?, continuation)
            7 -> return onEvent(value as NostrEvent2, continuation)
            // Handles a dismissed notification key. The key is removed from the tracked set, and
            // the system notification whose id is the key's hashCode is cancelled. A null key is
            // ignored.
            8 -> {
                val s = value as String?
                if (s != null) {
                    val context: Context = source as NotifyService
                    val notifications = (target as AppServices).notifications
                    val systemService = context.getSystemService(NotificationManager::class.java)
                    notifications.remove(s)
                    systemService.cancel(s.hashCode())
                    // A key starting with dm: also removes the dm:unknown entry. That entry's
                    // fixed-id notification is cancelled only if the entry was present.
                    if (s.startsWith("dm:") && notifications.remove("dm:unknown")) {
                        systemService.cancel(98388569)
                    }
                }
                return done
            }
            // Tags each relay status with the connection url and sends it into the updates
            // channel. send may suspend, and its marker is passed back to the caller.
            9 -> {
                val status = value as RelayStatus
                val connection: ConnectionBase = source as Connection2
                val url = (target as RelayConnection).url
                val update = RelayUpdate(url, status)
                val sent = connection.updates.send(continuation, update)
                return if (sent === COROUTINE_SUSPENDED) sent else done
            }
            // A press starts a ripple and stores it. A release or cancel finishes the stored
            // ripple, if there is one. Any other interaction goes to the state layer in the target
            // scope.
            10 -> {
                val s = value as AuthorizationState
                val config = source as Config5
                if (s is PressStart) {
                    var provider = config.rippleCache
                    // The provider is created on the first press and cached on config for later
                    // presses.
                    if (provider == null) {
                        provider = Ripples.create(config.rippleSource)
                        config.rippleCache = provider
                    }
                    val ripple = provider.obtain(config)
                    ripple.start(s, config.bounded, config.radius, config.size, (config.color.value as ColorValue).packed, (config.alpha.value as RippleAlpha).pressed, config.onInvalidate)
                    config.ripple.value = ripple
                } else if (s is PressRelease) {
                    (config.ripple.value as RippleState?)?.finish()
                } else if (s is PressCancel) {
                    (config.ripple.value as RippleState?)?.finish()
                } else {
                    val scope = target as CoroutineScope2
                    config.stateLayer.handle(s, scope)
                }
                return done
            }
            // Press events are handled at once when the node is attached and queued in pending
            // otherwise. Other interactions go to a state layer created on first use.
            11 -> {
                val s = value as AuthorizationState
                val node = source as IndicationNode
                if (s is PressEvent) {
                    if (node.attached) node.handlePress(s as PressEvent)
                    else node.pending.add(s)
                } else {
                    val scope = target as CoroutineScope2
                    var layer = node.stateLayer
                    if (layer == null) {
                        layer = StateLayer(node.color, node.bounded)
                        // The node's drawing is invalidated when the layer is first created.
                        DelayUtil.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    layer.handle(s, scope)
                }
                return done
            }
            12 -> {
                // packed holds two 32-bit halves. The low half is read as a float in the
                // comparison below.
                val packed = (value as Timestamp).packed
                val offset = source as AnimatedOffset
                // Animate only when both offsets are specified and their y differs; otherwise snap.
                if (((offset.animation.target.value as Timestamp).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((offset.animation.target.value as Timestamp).packed and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    // The animation runs as a separate job in the target scope and is not awaited.
                    // Snapping instead runs inline and may suspend this emit.
                    CoroutineScope2Helper.launch(target as CoroutineScope2, null, null, OffsetJob(offset, packed, null, 4), 3)
                } else {
                    val snapped = offset.snap(continuation, Timestamp(packed))
                    if (snapped === COROUTINE_SUSPENDED) done = snapped
                }
                return done
            }
            13 -> return onCount((value as Number).toInt(), continuation)
            // Makes the same animate-or-snap choice as kind 12, but the offset comes from an
            // OffsetNode and the job is built for the node.
            14 -> {
                val packed = (value as Timestamp).packed
                val node = source as OffsetNode
                val offset = node.offset
                if (((offset.animation.target.value as Timestamp).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((offset.animation.target.value as Timestamp).packed and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    CoroutineScope2Helper.launch(target as CoroutineScope2, null, null, OffsetJob(node, packed, null, 6), 3)
                } else {
                    val snapped = offset.snap(continuation, Timestamp(packed))
                    if (snapped === COROUTINE_SUSPENDED) done = snapped
                }
                return done
            }
            // Counts presses in flight: a start adds one, a release or cancel subtracts one, and
            // the node is pressed while the count is above zero. The node is invalidated only when
            // pressed actually flips. For example, two overlapping presses followed by one release
            // keep it pressed with no invalidation.
            15 -> {
                val s = value as AuthorizationState
                val counter = source as IntBox
                if (s is PressStart) counter.value++
                else if (s is PressRelease) counter.value--
                else if (s is PressCancel) counter.value--
                val i = if (counter.value > 0) 1 else 0
                val node = target as PressNode
                if (node.pressed != (i != 0)) {
                    node.pressed = i != 0
                    ColorUtils.invalidateNode(node)
                }
                return done
            }
            else -> {
                // For any other kind, takes the entry for the selector's key from each map and
                // emits it downstream, or null when the key is absent.
                val frame = if (continuation is KeyContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    KeyContinuation(this, continuation)
                }
                val result = frame.result
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwIfFailed(result)
                        val downstream = source as EventHandler2
                        val selected = (value as Map<*, *>)[(target as KeyedSelector).key]
                        frame.label = 1
                        if (downstream.emit(selected, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultUtils.throwIfFailed(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
        }
    }
}
