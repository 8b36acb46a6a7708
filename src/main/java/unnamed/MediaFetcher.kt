/*
 * Runs one of eleven suspending bodies, chosen by caseId, as a resumable state machine. g makes a
 * fresh instance through s from the call's arguments and starts it by calling u with the unit
 * value hu5.a. s copies caseId and the captured fields into that instance. u resumes each body at
 * the step held in label. Before every suspending call it saves the values it still needs in
 * thirdArg or receiver, sets label, passes itself as the continuation, and returns
 * xr0.COROUTINE_SUSPENDED if the callee suspends. When resumed, the callee's value arrives as u's
 * argument.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import android.content.Context
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.data.db.IxvedexDb_Impl
import dev.ixvedex.app.notify.NotifyService
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * Holds several suspend-lambda bodies; [caseId] selects which one runs.
 * [label] is the resume point, the other fields carry the captured values.
 */
@Suppress("UNCHECKED_CAST")
class MediaFetcher : ef5, uq1 {

    /**
     * Resume point of the state machine. It is 0 on the first run, and each case sets it just
     * before a suspending call to the branch that should continue. Values a case never sets fall
     * into that case's 'call to resume before invoke' path.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body that u and s use. It is fixed for each instance and passed on by s. The two
     * dedicated constructors force 2 and 7, and s maps any caseId above 9 to 10.
     */
    @JvmField
    val caseId: Int

    /**
     * Captured value whose type depends on the case, such as a Context in case 2 or a session List
     * in case 3. It is not final, because cases 6 and 10 also use it to keep a local across a
     * suspension and null it afterwards.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Captured value, cast where it is used; for example, the key String in case 2, the text in
     * cases 3 and 9, and the model in case 10.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    var thirdArg: Any? = null

    /**
     * Case 7 constructor. owner goes into thirdArg rather than a final field, so s for case 7
     * reads thirdArg from this instance instead of using the invocation value.
     */
    constructor(owner: wi5?, controller: sl5?, options: ha4?, handler: x8?, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 7
        thirdArg = owner
        receiver = controller
        secondArg = options
        firstArg = handler
    }

    /**
     * Used by s for cases 3 and 9, which carry a String in firstArg. thirdArg stays null until s
     * stores the invocation value for case 3.
     */
    constructor(caseId: Int, completion: Continuation<Any?>?, receiver: Any?, secondArg: Any?, text: String?) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        firstArg = text
        this.secondArg = secondArg
    }

    /**
     * Used by s for the two-value cases 6 and 10; receiver and thirdArg start null.
     */
    constructor(secondArg: Any?, firstArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * General constructor that s uses for the three-value cases 0, 1, 4, 5 and 8.
     */
    constructor(receiver: Any?, secondArg: Any?, firstArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * Case 2 constructor for the key, the Context used for cache and app lookups, and the
     * downloader.
     */
    constructor(key: String?, context: Context?, downloader: uu?, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 2
        firstArg = key
        receiver = context
        secondArg = downloader
    }

    /**
     * Called with p0 as the invocation value and p1 as the completion. The cast applied to p0
     * depends on the case: ed4 for case 3, uj1 for case 8, wr0 otherwise. Cases 0 and 8 return
     * xr0.COROUTINE_SUSPENDED whatever u returned; every other case returns u's result as is.
     */
    override fun g(p0: Any?, p1: Any?): Any? {
        val unit = hu5.a
        return when (caseId) {
            0 -> {
                (s(p1 as Continuation<Any?>, p0 as wr0) as MediaFetcher).u(unit)
                xr0.COROUTINE_SUSPENDED
            }
            3 -> (s(p1 as Continuation<Any?>, p0 as ed4) as MediaFetcher).u(unit)
            8 -> {
                (s(p1 as Continuation<Any?>, p0 as uj1) as MediaFetcher).u(unit)
                xr0.COROUTINE_SUSPENDED
            }
            else -> (s(p1 as Continuation<Any?>, p0 as wr0) as MediaFetcher).u(unit)
        }
    }

    /**
     * Builds the instance that actually runs, so each invocation gets its own label and thirdArg
     * while sharing the captured values. value is stored in thirdArg for cases 0, 2, 3, 4, 5 and
     * 8. Cases 1, 6, 9 and 10 drop it, and case 7 carries over this instance's thirdArg instead.
     */
    override fun s(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val first = firstArg
        val second = secondArg
        return when (caseId) {
            0 -> MediaFetcher(receiver, second, first, completion, 0).also { it.thirdArg = value }
            1 -> MediaFetcher(receiver, second, first, completion, 1)
            2 -> MediaFetcher(first as String?, receiver as Context?, second as uu?, completion).also { it.thirdArg = value }
            3 -> MediaFetcher(3, completion, receiver, second, first as String?).also { it.thirdArg = value }
            4 -> MediaFetcher(receiver, second, first, completion, 4).also { it.thirdArg = value }
            5 -> MediaFetcher(receiver, second, first, completion, 5).also { it.thirdArg = value }
            6 -> MediaFetcher(second, first, completion, 6)
            7 -> MediaFetcher(thirdArg as wi5?, receiver as sl5?, second as ha4?, first as x8?, completion)
            8 -> MediaFetcher(receiver, second, first, completion, 8).also { it.thirdArg = value }
            9 -> MediaFetcher(9, completion, receiver, second, first as String?)
            else -> MediaFetcher(second, first, completion, 10)
        }
    }

    /**
     * result is the value a suspended callee resumed with; each branch passes it to lf3.O before
     * using it. A branch returns suspended to pause, or any other value as the body's result.
     */
    override fun u(result: Any?): Any? {
        val unit: Any? = hu5.a
        val suspended: Any? = xr0.COROUTINE_SUSPENDED
        val first = firstArg
        val second = secondArg
        when (caseId) {
            // Case 0 builds a p7 task from the invocation scope, the NotifyService, the kk
            // container and the String. It submits the task together with this continuation to
            // queue.f.a. Resuming at label 1 never returns normally: it throws whatever
            // df1.f(result) returns.
            0 -> {
                val scope = thirdArg as wr0?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        throw df1.f(result)
                    }
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lf3.O(result)
                val container = receiver as kk
                val queue = (container.I.f as df3).u
                val task = p7(scope, second as NotifyService, container, first as String, 12)
                // The scope is already captured in the task, so thirdArg is cleared before
                // suspending.
                thirdArg = null
                label = 1
                queue.f.a(task, this)
                return suspended
            }
            // Case 1 returns unit at once when the vz3 receiver's a is false. Otherwise it wraps
            // the md0 source in g70 and a yu holding a new jk4, and runs the resulting ak1 block
            // through the uq1 collector. Afterwards it returns unit only if the jk4's f became
            // true; otherwise it goes to the 'You must collect the progress flow' path.
            1 -> {
                val state = label
                val progress: jk4
                if (state != 0) {
                    if (state != 1) {
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    progress = thirdArg as jk4
                    lf3.O(result)
                } else {
                    lf3.O(result)
                    if (!(receiver as vz3).a) {
                        return unit
                    }
                    progress = jk4()
                    val collector = second as uq1
                    val source = (first as md0).c as py
                    val flow = g70(source, true)
                    val tracker = yu(progress, null)
                    val block = ak1(0, flow, tracker)
                    // The jk4 is kept in thirdArg so the label 1 branch can check its f after the
                    // collector resumes.
                    thirdArg = progress
                    label = 1
                    if (collector.g(block, this) == suspended) {
                        return suspended
                    }
                }
                if (progress.f) {
                    return unit
                }
                j.r("You must collect the progress flow")
                return null
            }
            // Case 2 returns the bytes for key, or null. Keys that do not match the
            // "marmot-media:" prefix check are looked up in the disk cache first and downloaded on
            // a miss. Matching keys are read from the app's pool. Failures in the cache read or
            // the download become null rather than propagating.
            2 -> {
                val key = first as String?
                val state = label
                val media: u53?
                if (state == 0) {
                    lf3.O(result)
                    // A null key never counts as pool media, so it always takes the cache and
                    // download path.
                    val isPoolMedia = key != null && ad5.l0(key, "marmot-media:", false)
                    val context = receiver as Context
                    if (!isPoolMedia) {
                        // Look in the disk cache before downloading.
                        val cache = us4.j(context).d.getValue() as ri4?
                        var bytes: ByteArray?
                        if (cache != null) {
                            val cached: Any? = try {
                                // The cache is keyed by the SHA-256 digest of key. When h gives
                                // null, no snapshot is made and the lookup counts as a miss.
                                val entry = cache.b.h(ib.q(key).c("SHA-256").e())
                                val snapshot = if (entry != null) qi4(entry) else null
                                if (snapshot == null) {
                                    null
                                } else {
                                    val data: ByteArray?
                                    try {
                                        val inner = snapshot.f
                                        // Reading a closed snapshot throws IllegalStateException,
                                        // which the outer catch turns into a miss.
                                        if (inner.g) {
                                            throw IllegalStateException("snapshot is closed")
                                        }
                                        // Opens the entry's file at index 1 through p93.t.
                                        val source = p93.t(cache.a.E(inner.f.c.get(1) as f54))
                                        var failure: Throwable? = null
                                        var read: ByteArray? = null
                                        try {
                                            val buffer = source.g
                                            buffer.L(source.f)
                                            read = buffer.t(buffer.g)
                                        } catch (e: Throwable) {
                                            // If close also fails, that error is passed to hi0.p
                                            // with the read error, and the read error is the one
                                            // rethrown.
                                            try {
                                                source.close()
                                            } catch (suppressed: Throwable) {
                                                hi0.p(e, suppressed)
                                            }
                                            failure = e
                                        }
                                        // The source is closed again only after a successful read;
                                        // a failure in that close becomes the error.
                                        if (failure == null) {
                                            try {
                                                source.close()
                                            } catch (e: Throwable) {
                                                failure = e
                                            }
                                        }
                                        if (failure != null) {
                                            throw failure
                                        }
                                        data = read
                                    } catch (e: Throwable) {
                                        // On any failure the snapshot is handed to oe2.J with the
                                        // error before rethrowing; on success it is closed
                                        // instead.
                                        oe2.J(snapshot, e)
                                        throw e
                                    }
                                    snapshot.close()
                                    data
                                }
                            } catch (e: Throwable) {
                                // Wrapping the failure in xp4 lets the next line tell it apart
                                // from bytes and treat it as a miss.
                                xp4(e)
                            }
                            // For example, a 26214400-byte entry (25 MiB) is above 20971520 and is
                            // discarded, so the key is downloaded again. An empty entry is
                            // discarded the same way.
                            bytes = (if (cached is xp4) null else cached) as ByteArray?
                            // Skip empty entries and anything over 20 MiB.
                            if (bytes == null || bytes.size == 0 || bytes.size > 20971520L) {
                                bytes = null
                            }
                        } else {
                            bytes = null
                        }
                        if (bytes == null) {
                            val downloader = second as uu
                            val downloaded: Any? = try {
                                // label 2 is set before is5.I runs the q download on er5.a, so a
                                // suspended download resumes in the label 2 branch, which applies
                                // the same failure-to-null rule.
                                thirdArg = null
                                label = 2
                                val fetched = is5.I(er5.a, q(downloader, key, null, 13), this)
                                if (fetched == suspended) {
                                    return suspended
                                }
                                fetched as ByteArray?
                            } catch (e: Throwable) {
                                xp4(e)
                            }
                            return if (downloaded is xp4) null else downloaded
                        }
                        return bytes
                    }
                    // Pool lookups need the application context to be an IxvedexApp with a
                    // non-null pool; otherwise media stays null and the result is null.
                    val app = context.applicationContext as? IxvedexApp
                    if (app != null) {
                        val pool = app.a().I
                        if (pool != null) {
                            thirdArg = null
                            label = 1
                            // If the lookup suspends, its value returns later through the label 1
                            // branch as result.
                            val fetched = (pool.f as df3).G(key, this)
                            if (fetched == suspended) {
                                return suspended
                            }
                            media = fetched as u53?
                        } else {
                            media = null
                        }
                    } else {
                        media = null
                    }
                } else if (state == 1) {
                    lf3.O(result)
                    media = result as u53?
                } else if (state == 2) {
                    val downloaded: Any? = try {
                        lf3.O(result)
                        result as ByteArray?
                    } catch (e: Throwable) {
                        xp4(e)
                    }
                    return if (downloaded is xp4) null else downloaded
                } else {
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only a t53 yields bytes, and only when its data is at most 20971520 bytes; any
                // other media value gives null.
                val found = media as? t53
                if (found != null) {
                    val data = found.a
                    if (data.size <= 20971520L) {
                        return data
                    }
                }
                return null
            }
            // Case 3 runs two loops in order. Every session first gets an xj3 job started through
            // is5.z on the producer with zr0.UNDISPATCHED. Only then does each session receive the
            // text and items through f. After that it waits in kf3.q with an o63(21) block.
            3 -> {
                val sessions = receiver as List<gl4>
                val producer = thirdArg as ed4?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        lf3.O(result)
                        return unit
                    }
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lf3.O(result)
                for (session in sessions) {
                    val job = xj3(session, producer, null, 12)
                    is5.z(producer, null, zr0.UNDISPATCHED, job, 1)
                }
                val text = first as String
                val items = second as List<*>
                for (session in sessions) {
                    session.f(text, items)
                }
                val onClose = o63(21)
                thirdArg = null
                label = 1
                // label 1 makes any later resumption just check result and return unit.
                if (kf3.q(producer, onClose, this) == suspended) {
                    return suspended
                }
                return unit
            }
            // Case 4 runs the xj3 block through is5.I on a context built from three parts: the
            // invocation scope's element looked up under us4.O, an eq5 marker, and an un5 element.
            // It then passes the block's result to the captured continuation through i.
            4 -> {
                val state = label
                val continuation: Continuation<Any?>
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = thirdArg as Continuation<Any?>
                    lf3.O(result)
                    value = result
                } else {
                    lf3.O(result)
                    val element = (thirdArg as wr0).c().D(us4.O)
                    val dispatcher = element as pr0
                    val database = receiver as cr4
                    val marker = eq5(dispatcher)
                    val transactionId = database.h
                    // The un5 element pairs the marker's identity hash code with the database's h,
                    // so it is tied to this marker instance rather than to an equal object.
                    val threadElement = un5(System.identityHashCode(marker), transactionId)
                    val context = rj0.O(dispatcher as d0, marker).v(threadElement)
                    continuation = second as Continuation<Any?>
                    val block = first as xj3
                    // The continuation is saved in thirdArg so the label 1 branch can deliver the
                    // result to it after resuming.
                    thirdArg = continuation
                    label = 1
                    value = is5.I(context, block, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                continuation.i(value)
                return unit
            }
            // Case 5 keeps at most one run in the slot. It publishes a new a05 entry, built from
            // oj0.K of the scope's context and the qq1 receiver's j(scope), before dealing with
            // the previous entry. It then collects entry.b through the uq1 collector. On every
            // exit, normal or failing, it takes its own entry out of the slot.
            5 -> {
                val slot = second as AtomicReference<Any?>
                val state = label
                val entry: a05
                val value: Any?
                if (state == 2) {
                    entry = thirdArg as a05
                    value = try {
                        lf3.O(result)
                        result
                    } catch (e: Throwable) {
                        // The loop retries only while the CAS fails and the slot still holds this
                        // entry. For example, if run A is replaced by run B, then when A fails the
                        // slot holds B, slot.get() !== A, and the loop ends without touching B.
                        while (!slot.compareAndSet(entry, null) && slot.get() === entry) {
                        }
                        throw e
                    }
                } else {
                    if (state == 1) {
                        entry = thirdArg as a05
                        lf3.O(result)
                    } else if (state == 0) {
                        lf3.O(result)
                        val scope = thirdArg as wr0
                        entry = a05(oj0.K(scope.c()), (receiver as qq1).j(scope))
                        // The new entry is already in the slot before the previous run is waited
                        // on, so a start arriving meanwhile replaces this entry, not the older
                        // one.
                        val previous = slot.getAndSet(entry) as a05?
                        // Cancel the previous run and wait for it to finish.
                        if (previous != null) {
                            val job = previous.a
                            thirdArg = entry
                            label = 1
                            job.h(null)
                            if (job.X(this) == suspended) {
                                return suspended
                            }
                        }
                    } else {
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value = try {
                        val collector = first as uq1
                        val payload = entry.b
                        // Saving entry in thirdArg lets the label 2 branch clear the slot after
                        // the collector resumes.
                        thirdArg = entry
                        label = 2
                        collector.g(payload, this)
                    } catch (e: Throwable) {
                        while (!slot.compareAndSet(entry, null) && slot.get() === entry) {
                        }
                        throw e
                    }
                    if (value == suspended) {
                        return suspended
                    }
                }
                // Clear the slot unless a newer run already took it.
                while (!slot.compareAndSet(entry, null) && slot.get() === entry) {
                }
                return value
            }
            // Case 6 reads an id from source.a through i; a null id ends the case with unit.
            // Otherwise it collects the bd3-filtered data flow of the o45 store for that id with a
            // kg5 collector over source. Any Exception other than CancellationException ends the
            // case with unit; cancellation is always rethrown.
            6 -> {
                val state = label
                val settings: r80
                val source: mg5
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            try {
                                lf3.O(result)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // Failures while observing are ignored.
                            }
                            return unit
                        }
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    settings = receiver as r80
                    source = thirdArg as mg5
                    try {
                        lf3.O(result)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return unit
                    }
                    loaded = result
                } else {
                    lf3.O(result)
                    source = second as mg5
                    settings = first as r80
                    loaded = try {
                        val reader = source.a
                        thirdArg = source
                        // settings moves into receiver because firstArg is read-only and the value
                        // is needed when resuming at label 1.
                        receiver = settings
                        label = 1
                        reader.i(this)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return unit
                    }
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                try {
                    val id = loaded as String? ?: return unit
                    val store = settings.g as o45
                    val data = (store.a.f as nu0).getData()
                    val flow = ok0.A(bd3(data, id, 4))
                    val collector = kg5(source, 0)
                    // Both fields are cleared and label 2 is set before collecting, so a resumed
                    // collection only checks result.
                    thirdArg = null
                    receiver = null
                    label = 2
                    val ref = lk4(0)
                    // Returns unit when the collection completes without suspending; otherwise it
                    // falls through to return the suspension marker.
                    if (flow.a(ud0(2, ref, collector), this) != suspended) {
                        return unit
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return unit
                }
                return suspended
            }
            // Case 7 calls ih5.d with three inputs: the options, a kl5 built from the owner's B
            // and the controller, and an ee wrapper holding the handler, the controller and a
            // qi5(owner, 9) callback. The case returns unit once that call has finished.
            7 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        lf3.O(result)
                        return unit
                    }
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lf3.O(result)
                val owner = thirdArg as wi5
                val owned = owner.B
                val controller = receiver as sl5
                val options = second as ha4
                val handler = first as x8
                val onDone = qi5(owner, 9)
                // thirdArg is not cleared here; resuming at label 1 only checks result.
                label = 1
                val outcome = ih5.d(options, kl5(owned, controller, null), ee(handler, controller, onDone, 24), this)
                if (outcome == suspended) {
                    return suspended
                }
                return unit
            }
            // Case 8 raises the observer counts for tableIds under the tracker's lock. When any
            // count leaves 0 it first obtains a context through tk0.C and runs an mi5 sync in it.
            // It then hands a p70 observer for the collector to tracker.i and suspends. It never
            // returns normally: the counts are lowered again and an error is thrown.
            8 -> {
                val tableIds = second as IntArray
                val tracker = receiver as zr5
                val state = label
                val failure: Throwable
                if (state == 3) {
                    failure = try {
                        lf3.O(result)
                        // Resuming after the observer step always throws vj0(0), which becomes the
                        // failure rethrown after the counts are lowered.
                        throw vj0(0)
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    val flowCollector: uj1
                    if (state == 2) {
                        flowCollector = thirdArg as uj1
                        lf3.O(result)
                    } else {
                        var refreshContext: Any? = null
                        var needsSync = false
                        if (state == 1) {
                            flowCollector = thirdArg as uj1
                            lf3.O(result)
                            refreshContext = result
                            needsSync = true
                        } else if (state == 0) {
                            lf3.O(result)
                            flowCollector = thirdArg as uj1
                            val observed = tracker.h
                            val lock = observed.b as ReentrantLock
                            lock.lock()
                            var changed = false
                            try {
                                // Start observing the tables; a first observer needs a sync.
                                for (id in tableIds) {
                                    val counts = observed.c as LongArray
                                    // The post-increment compares the old value, so only a change
                                    // from 0 to 1 marks the set as changed. For example, counts
                                    // [0, 2] with tableIds [0, 1] become [1, 3] and set
                                    // observed.a, because table 0 had no observer.
                                    if (counts[id]++ == 0L) {
                                        observed.a = true
                                        changed = true
                                    }
                                }
                            } finally {
                                lock.unlock()
                            }
                            if (changed) {
                                val database: IxvedexDb_Impl = tracker.a
                                thirdArg = flowCollector
                                label = 1
                                // If tk0.C suspends, the label 1 branch reads the context back
                                // from result and still runs the sync.
                                refreshContext = tk0.C(database, false, this)
                                if (refreshContext == suspended) {
                                    return suspended
                                }
                                needsSync = true
                            }
                        } else {
                            j.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        if (needsSync) {
                            val sync = mi5(tracker, null, 4)
                            thirdArg = flowCollector
                            label = 2
                            if (is5.I(refreshContext as CoroutineContext, sync, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    failure = try {
                        // label 3 is set and thirdArg is cleared before b, and the suspension
                        // marker is returned right after it. The case therefore continues only
                        // through the label 3 branch or through an error thrown by b.
                        val done = nk4(0)
                        val channel = tracker.i
                        val observer = p70(done, flowCollector, first as Array<String>, tableIds)
                        thirdArg = null
                        label = 3
                        channel.b(observer, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Stop observing the tables again.
                val observed = tracker.h
                val lock = observed.b as ReentrantLock
                lock.lock()
                try {
                    for (id in tableIds) {
                        val counts = observed.c as LongArray
                        // Mirror of the increment: a table marks the set as changed only when its
                        // count falls from 1 to 0.
                        if (counts[id]-- == 1L) {
                            observed.a = true
                        }
                    }
                } finally {
                    lock.unlock()
                }
                throw failure
            }
            // Case 9 calls j(null, true) on model.k on the first entry only. It looks up an id for
            // tc5.b1 of the text through model.d. When no id is found, it sends fs4.xa's message
            // to model.f. It then passes the id, null included, to the y21's j. j(null, false)
            // follows on both normal and failing exit.
            9 -> {
                val model = receiver as z76
                val busy = model.k
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    lf3.O(result)
                    busy.j(null, true)
                }
                try {
                    val id: Long?
                    if (state == 2) {
                        id = thirdArg as Long?
                        lf3.O(result)
                    } else {
                        val found: Any?
                        if (state == 1) {
                            lf3.O(result)
                            found = result
                        } else {
                            val lookup = model.d
                            val query = tc5.b1(first as String).toString()
                            label = 1
                            found = lookup.p(query, this)
                            if (found == suspended) {
                                return suspended
                            }
                        }
                        id = found as Long?
                        if (id == null) {
                            val messages = model.f
                            val message = fs4.xa.a()
                            // The null id is kept in thirdArg so the label 2 branch can still hand
                            // it to j after the message has been sent.
                            thirdArg = id
                            label = 2
                            if (messages.m(message, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    (second as y21).j(id)
                } catch (e: Throwable) {
                    busy.j(null, false)
                    throw e
                }
                busy.j(null, false)
                return unit
            }
            else -> {
                // Case 10 reads an address from container.e.c through ok0.D, with null becoming an
                // empty string. It passes that value with the request and three w76 callbacks to
                // b74.a's b. The z64 outcome is then recorded under the request key and announced,
                // and pending is updated with a55.Q of its current set and requestKey on both
                // normal and failing exit.
                var request = second as v64
                val requestKey = request.a
                val model = first as z76
                val pending = model.t
                val messages = model.n
                val container = model.c
                val state = label
                // Labels 0 to 5 are the only resume points; 3, 4 and 5 follow a posted message and
                // need only the result check.
                if (state < 0 || state > 5) {
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    lf3.O(result)
                }
                try {
                    if (state == 3 || state == 4 || state == 5) {
                        lf3.O(result)
                    } else {
                        val outcome: Any?
                        if (state == 2) {
                            lf3.O(result)
                            outcome = result
                        } else {
                            val payer: b74
                            val address: Any?
                            if (state == 1) {
                                // The request and payer were saved in receiver and thirdArg before
                                // ok0.D suspended, and are read back here.
                                request = receiver as v64
                                payer = thirdArg as b74
                                lf3.O(result)
                                address = result
                            } else {
                                payer = b74.a
                                val source = container.e.c
                                thirdArg = payer
                                receiver = request
                                label = 1
                                address = ok0.D(source, this)
                                if (address == suspended) {
                                    return suspended
                                }
                            }
                            val text = address as String?
                            val value = text ?: ""
                            val first = w76(model, null, 1)
                            val second = w76(model, null, 2)
                            val third = w76(model, null, 3)
                            thirdArg = null
                            receiver = null
                            label = 2
                            outcome = payer.b(request, value, first, second, third, this)
                            if (outcome == suspended) {
                                return suspended
                            }
                        }
                        val paymentResult = outcome as z64
                        // A w64 stores w40 with its amount and posts fs4.Pa, formatted with f50.e
                        // of the amount. When la2.B0 matches y64.a, v40.a is stored and fs4.Na is
                        // posted. An x64 sends its error to model.f, and any other outcome throws
                        // vj0(0).
                        if (paymentResult is w64) {
                            (container.G.getValue() as o50).b(requestKey, w40(paymentResult.a))
                            val args = arrayOfNulls<Any>(1)
                            val amount = paymentResult.a
                            val text = fs4.Pa
                            args[0] = f50.e(amount)
                            val notice = u76(text.a(args), "\u26a1", false)
                            thirdArg = null
                            label = 3
                            if (messages.m(notice, this) == suspended) {
                                return suspended
                            }
                        } else if (la2.B0(paymentResult, y64.a)) {
                            (container.G.getValue() as o50).b(requestKey, v40.a)
                            val notice = u76(fs4.Na.a(), "\ud83e\uddfe", false)
                            thirdArg = null
                            label = 4
                            if (messages.m(notice, this) == suspended) {
                                return suspended
                            }
                        } else {
                            if (paymentResult !is x64) {
                                throw vj0(0)
                            }
                            val errors = model.f
                            val error = paymentResult.a
                            thirdArg = null
                            label = 5
                            if (errors.m(error, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // On failure pending gets the same update before the error is rethrown, so the
                    // request key is handled on every exit.
                    pending.j(null, a55.Q(pending.getValue() as Set<*>, requestKey))
                    throw e
                }
                pending.j(null, a55.Q(pending.getValue() as Set<*>, requestKey))
                return unit
            }
        }
    }
}
