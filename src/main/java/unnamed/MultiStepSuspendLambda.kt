/*
 * Runs eleven coroutine bodies from one class, picked by a variant number fixed at construction. A
 * call to g hands its scope argument to s. s builds a fresh instance that carries this one's
 * captured fields and places the argument in the slot that variant reads, then g starts that copy
 * by calling u with hu5.a. u is a resumable state machine: label records which suspension point to
 * continue from. Before each suspending call the live locals are written into the arg fields, so a
 * later u(result) can restore them. The same arg field can hold different values at different
 * labels of one variant.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import android.util.Log
import android.view.View
import java.io.Serializable
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import org.webrtc.PeerConnectionFactory

/**
 * Several suspend lambda bodies sharing one class: [variant] picks the body, [label] is the
 * resume point, and the arg fields hold captured values and values kept across suspensions.
 */
class MultiStepSuspendLambda : ef5, uq1 {
    /**
     * Resume point for u, where 0 means the body has not started. Each variant stores the next
     * number just before a suspending call so the matching branch runs on resume.
     */
    @JvmField var label: Int = 0
    /**
     * Selects the body in g, s and u. It is read-only, so a copy made by s keeps the variant only
     * because s passes it on or calls a constructor that sets it.
     */
    @JvmField val variant: Int
    @JvmField var arg3: Any? = null
    /**
     * Captured value set once by a constructor. s passes it unchanged into each copy, and u reads
     * it as the variant's last captured input.
     */
    @JvmField val arg6: Any?
    @JvmField var arg4: Any? = null
    @JvmField var arg5: Any? = null
    /**
     * arg1 through arg5 change meaning by variant and by label; for example, variant 0 keeps its
     * iterator in arg1 and its scope in arg2 while suspended.
     */
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null

    /**
     * Six-value layout, first to sixth into arg1 to arg6, used by variants 4, 5 and 8. Their s
     * branches drop the invocation value, so every slot holds a captured input.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Serializable?, completion: Continuation<Any?>, variant: Int) : super(2, completion) {
        this.variant = variant
        arg1 = first
        arg2 = second
        arg3 = third
        arg4 = fourth
        arg5 = fifth
        arg6 = sixth
    }

    /**
     * Casts the scope by variant (ed4 for variant 9, wr0 for every other one) and runs a fresh
     * copy from s at label 0. For variant 5 the COROUTINE_SUSPENDED marker is returned whatever u
     * gave back; other variants return u's result directly.
     */
    override fun g(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = hu5.a
        when (variant) {
            5 -> {
                (s(completion as Continuation<Any?>, scope as wr0) as MultiStepSuspendLambda).u(unit)
                return xr0.COROUTINE_SUSPENDED
            }
            9 -> return (s(completion as Continuation<Any?>, scope as ed4) as MultiStepSuspendLambda).u(unit)
            else -> return (s(completion as Continuation<Any?>, scope as wr0) as MultiStepSuspendLambda).u(unit)
        }
    }

    /**
     * Builds the runnable copy for one invocation, with this instance acting as a template.
     * Variants 0, 2, 6, 7, 9 and the fallback put the value in arg2, variant 3 puts it in arg4,
     * and variants 1, 4, 5 and 8 discard it. Each constructor call lays the captured values into
     * the same fields the template used, so u finds them at the same places in the copy.
     */
    override fun s(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val captured = this.arg6
        when (variant) {
            0 -> {
                val copy = MultiStepSuspendLambda(arg3 as f70, arg4 as ue, arg5 as vm3, captured as vm3, completion)
                copy.arg2 = value
                return copy
            }
            1 -> return MultiStepSuspendLambda(arg5 as jf0, captured as yf3, completion, 1)
            2 -> {
                val copy = MultiStepSuspendLambda(arg5 as t21, captured as String, completion, 2)
                copy.arg2 = value
                return copy
            }
            3 -> {
                val copy = MultiStepSuspendLambda(arg5 as in3, captured as qq1, completion, 3)
                copy.arg4 = value
                return copy
            }
            // Same six-value layout as the template, so arg1 to arg6 line up one to one.
            4 -> return MultiStepSuspendLambda(arg1 as List<*>, arg2 as String, arg3 as List<*>, arg4 as LinkedHashMap<*, *>, arg5 as fn4, captured as HashSet<*>, completion, 4)
            5 -> return MultiStepSuspendLambda(arg1 as gl4, arg2 as String, arg3 as ni, arg4 as fn4, arg5 as ed4, captured as jk4, completion, 5)
            6 -> {
                val copy = MultiStepSuspendLambda(arg3 as d51, captured as vm3, arg4 as vm3, completion)
                copy.arg2 = value
                return copy
            }
            7 -> {
                val copy = MultiStepSuspendLambda(arg1 as ha4, arg3 as vq1, arg4 as qq1, arg5 as qq1, captured as qq1, completion, 7)
                copy.arg2 = value
                return copy
            }
            8 -> return MultiStepSuspendLambda(arg1 as l36, arg2 as r03, arg3 as PeerConnectionFactory, arg4 as String, arg5 as v73, captured as String, completion, 8)
            9 -> {
                val copy = MultiStepSuspendLambda(arg1 as l36, arg3 as String, arg4 as String, arg5 as String, captured as fu3, completion, 9)
                copy.arg2 = value
                return copy
            }
            else -> {
                val copy = MultiStepSuspendLambda(arg1 as nk4, arg3 as zj4, arg4 as en2, arg5 as hc6, captured as View, completion, 10)
                copy.arg2 = value
                return copy
            }
        }
    }

    /**
     * Advances the chosen body from the point saved in label; result is the value of the last
     * suspending call, or hu5.a on first entry. Returns COROUTINE_SUSPENDED whenever an inner call
     * suspends, leaving label and the arg fields set so the next u call continues there. Labels a
     * variant does not use reach j.r with the message about resuming before invoke and then return
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun u(result: Any?): Any? {
        val variant = this.variant
        val unit: Any = hu5.a
        val captured = this.arg6
        val suspended: Any = xr0.COROUTINE_SUSPENDED
        when (variant) {
            // Variant 0 iterates channel f70. For each element it passes an ob block, built from
            // the item, handler ue and the two vm3 states, to is5.z with the scope. Label 1 is its
            // only suspension point: waiting on iterator.a for the next hasNext answer.
            0 -> {
                val channel: lj4 = arg3 as f70
                val state = label
                val iterator: my
                val scope: wr0
                var hasNext: Any?
                if (state != 0) {
                    if (state != 1) {
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume at label 1 the iterator and scope come back from arg1 and arg2,
                    // and result is the Boolean that iterator.a produced.
                    iterator = arg1 as my
                    scope = arg2 as wr0
                    lf3.O(result)
                    hasNext = result
                } else {
                    lf3.O(result)
                    scope = arg2 as wr0
                    iterator = channel.iterator()
                    // Saved before calling iterator.a(this) because a suspension leaves only the
                    // fields; without them the resumed call could not find the iterator again.
                    arg2 = scope
                    arg1 = iterator
                    label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Keeps looping without returning while hasNext answers arrive at once. The first
                // suspended answer returns the marker, and that answer later arrives as result at
                // label 1. A false answer ends the body with hu5.a.
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val element = iterator.c()
                    val converted = v70.a(channel.k())
                    // A non-null value from v70.a(channel.k()) takes the place of the iterated
                    // element; only a null keeps the element.
                    val item = converted ?: element
                    val handler = arg4 as ue
                    val firstState = arg5 as vm3
                    val secondState = captured as vm3
                    is5.z(scope, null, null, ob(item, handler, firstState, secondState, null, 1), 3)
                    arg2 = scope
                    arg1 = iterator
                    label = 1
                    hasNext = iterator.a(this)
                } while (hasNext !== suspended)
                return suspended
            }
            // Variant 1 runs four suspending steps in order: read entry's stored bytes through nl
            // on er5.a (label 1), unpack them with ue0 on e11.a (2), load profiles from
            // owner.d.I() via ok0.D (3), and write bytes and archive fields through r80.S (4). The
            // state <= n tests let a resume at label n skip finished steps while stepResult
            // carries the resumed value forward.
            1 -> {
                val entry = captured as yf3
                val owner = arg5 as jf0
                val state = label
                if (state != 0 && state != 1 && state != 2 && state != 3 && state != 4) {
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Restored per label from the fields saved before that label's call. Label 4 does
                // not restore bytes because arg1 is cleared once the last call no longer needs
                // them.
                lateinit var bytes: ByteArray
                lateinit var archive: kd6
                lateinit var pubkey: String
                var profile: kd4? = null
                when (state) {
                    0 -> lf3.O(result)
                    2 -> bytes = arg1 as ByteArray
                    3 -> {
                        pubkey = arg3 as String
                        archive = arg2 as kd6
                        bytes = arg1 as ByteArray
                    }
                    4 -> {
                        profile = arg4 as kd4?
                        pubkey = arg3 as String
                        archive = arg2 as kd6
                    }
                }
                try {
                    var stepResult: Any? = result
                    if (state == 0) {
                        val storage = owner.k
                        val entryId = entry.c
                        label = 1
                        stepResult = is5.I(er5.a, nl(storage, entryId, null), this)
                        if (stepResult === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        lf3.O(result)
                    }
                    if (state <= 1) {
                        val fetched = stepResult as ByteArray?
                        if (fetched == null) {
                            // A null read throws, naming entry.b. The catch below turns this, like
                            // every Exception in these steps, into a wd0 event instead of a failed
                            // coroutine.
                            throw IllegalStateException("${entry.b} is missing from local storage")
                        }
                        bytes = fetched
                        val dispatcher = e11.a
                        val unpack = ue0(bytes, null, 0)
                        arg1 = bytes
                        label = 2
                        stepResult = is5.I(dispatcher, unpack, this)
                        if (stepResult === suspended) {
                            return suspended
                        }
                    } else if (state == 2) {
                        lf3.O(result)
                    }
                    if (state <= 2) {
                        archive = stepResult as kd6
                        // The unpacked archive must hold an index.html key in its a map.
                        if (!archive.a.containsKey("index.html")) {
                            throw IllegalArgumentException("Not a runnable Mini App (no index.html)")
                        }
                        // A null value from owner.y.f ends the run through the same catch with
                        // "Not logged in".
                        pubkey = owner.y.f.getValue() as String?
                            ?: throw IllegalStateException("Not logged in")
                        val profiles = owner.d.I()
                        arg1 = bytes
                        arg2 = archive
                        arg3 = pubkey
                        label = 3
                        stepResult = ok0.D(profiles, this)
                        if (stepResult === suspended) {
                            return suspended
                        }
                    } else if (state == 3) {
                        lf3.O(result)
                    }
                    if (state <= 3) {
                        // Linear search for the first profile whose a field passes ad5.f0 against
                        // pubkey with a true flag. An exhausted list leaves match null, so profile
                        // is null.
                        val candidates = (stepResult as Iterable<*>).iterator()
                        var match: Any?
                        do {
                            if (!candidates.hasNext()) {
                                match = null
                                break
                            }
                            match = candidates.next()
                        } while (!ad5.f0((match as kd4).a, pubkey, true))
                        profile = match as kd4?
                        val storage = owner.k
                        arg1 = null
                        arg2 = archive
                        arg3 = pubkey
                        arg4 = profile
                        label = 4
                        if (r80.S(storage, entry.b, bytes, archive.c, archive.d, this) === suspended) {
                            return suspended
                        }
                    } else {
                        lf3.O(result)
                    }
                    // Example: an entry.c of "AbC" gives the key "library:abc". Locale.ROOT keeps
                    // the lower-casing the same under every default locale.
                    val lowerId = entry.c.lowercase(Locale.ROOT)
                    val libraryKey = "library:" + lowerId
                    val events = owner.M
                    val gateway = owner.d.g as ig3
                    val source = u23(7, gateway, libraryKey)
                    val keyBytes = wj0.t(pubkey)
                    // Example: a key decoding to 31 bytes fails with "pubkey must be 32 bytes, got
                    // 31", which the catch reports as a wd0 event.
                    if (keyBytes.size != 32) {
                        throw IllegalArgumentException("pubkey must be 32 bytes, got " + keyBytes.size)
                    }
                    val npub = js.b("npub", keyBytes)
                    // profile?.a() is null when no profile matched, and pubkey is passed alongside
                    // it to b84.b.
                    val displayName = b84.b(b84.a, profile?.a(), pubkey)
                    val opened = yd0(libraryKey, archive, source, npub, displayName)
                    events.j(null, opened)
                    return unit
                } catch (e: Exception) {
                    val events = owner.M
                    val message = e.message
                    val text = message ?: fs4.Db.a()
                    events.j(null, wd0(text))
                    return unit
                }
            }
            // Variant 2 starts an outgoing call. It loads the session (label 1) and applies start
            // effects (2), then runs controller.t (3), controller.j (4) and the connection's f (5)
            // to obtain an offer. Finally it applies failure or offer effects (6 or 7). Labels 3
            // to 5 restore only session and callId, since arg3 is cleared once controller.t has
            // been called with peer.
            2 -> {
                val controller = arg5 as t21
                val scope = arg2 as wr0?
                val state = label
                var effects: List<*> = jd1.f
                lateinit var session: v21
                lateinit var callId: String
                lateinit var peer: String
                when (state) {
                    0, 1 -> {
                        val loaded: Any?
                        if (state == 0) {
                            lf3.O(result)
                            arg2 = scope
                            label = 1
                            loaded = controller.o(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } else {
                            lf3.O(result)
                            loaded = result
                        }
                        val found = loaded as v21?
                        if (found == null) {
                            // A missing session ends the body after posting fs4.mc.a() to
                            // controller.v.
                            controller.v.o(fs4.mc.a())
                            return unit
                        }
                        session = found
                        // Ends early, posting fs4.C3.a(), when session.d() is true or
                        // controller.e.h already holds a value.
                        if (session.d() || controller.e.h.getValue() != null) {
                            controller.v.o(fs4.C3.a())
                            return unit
                        }
                        val locale = Locale.ROOT
                        peer = (captured as String).lowercase(locale)
                        val keyMaterial = session.d
                        // A fresh random UUID per attempt. Later steps compare against it to tell
                        // whether session.b still belongs to this attempt.
                        callId = UUID.randomUUID().toString()
                        val encryption: zl4?
                        if (keyMaterial != null) {
                            // Encryption settings exist only when session.d holds key material.
                            // session.c picks REQUIRED over FALLBACK, and two separate u21.a()
                            // values are taken.
                            val mode = if (session.c) yl4.REQUIRED else yl4.FALLBACK
                            val firstSecret = u21.a()
                            val secondSecret = u21.a()
                            encryption = zl4(mode, keyMaterial, firstSecret, secondSecret)
                        } else {
                            encryption = null
                        }
                        val now = t21.p()
                        val peerKey = peer.lowercase(locale)
                        val startEffects: List<*>
                        // A new i31 record and the ringing plus RING tone effects are produced
                        // only when session.d() is false and the lower-cased peer differs from
                        // session.a. Otherwise the initial jd1.f list is applied unchanged.
                        if (!session.d() && peerKey != session.a) {
                            session.g = null
                            session.b = i31(callId, peerKey, now, encryption, false, effects)
                            val ringing = m20(true)
                            val tone = k30.RING
                            startEffects = ud6.G(*arrayOf<q20>(ringing, p20(tone, callId, 60000L)))
                        } else {
                            startEffects = effects
                        }
                        arg2 = null
                        arg1 = session
                        arg3 = peer
                        arg4 = callId
                        label = 2
                        if (controller.d(startEffects, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        callId = arg4 as String
                        peer = arg3 as String
                        session = arg1 as v21
                        lf3.O(result)
                    }
                    3, 4, 5 -> {
                        callId = arg4 as String
                        session = arg1 as v21
                    }
                    6, 7 -> {
                        lf3.O(result)
                        return unit
                    }
                    else -> {
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (state <= 2) {
                    // Continues only while la2.B0 accepts session.b.b() with this callId;
                    // otherwise the attempt stops with hu5.a.
                    if (!la2.B0(session.b.b(), callId)) {
                        return unit
                    }
                    val ringingState = controller.r
                    ringingState.j(null, false)
                    // Sets controller.r to false and passes an x11 block for the peer to is5.z
                    // with controller.h before the offer steps.
                    is5.z(controller.h, null, null, x11(controller, peer, null, 2), 3)
                }
                // Any Exception from the three offer steps is logged under the tag
                // DmCallController and becomes a null offer. The failure branch below then runs
                // instead of the coroutine failing.
                val offer: String? = try {
                    var stepResult: Any? = result
                    if (state <= 2) {
                        arg2 = null
                        arg1 = session
                        arg3 = null
                        arg4 = callId
                        label = 3
                        if (controller.t(peer, this) === suspended) {
                            return suspended
                        }
                    } else if (state == 3) {
                        lf3.O(result)
                    }
                    if (state <= 3) {
                        val encrypted = session.c
                        arg2 = null
                        arg1 = session
                        arg3 = null
                        arg4 = callId
                        label = 4
                        stepResult = controller.j(callId, encrypted, this)
                        if (stepResult === suspended) {
                            return suspended
                        }
                    } else if (state == 4) {
                        lf3.O(result)
                    }
                    if (state <= 4) {
                        val connection = stepResult as b41
                        arg2 = null
                        arg1 = session
                        arg3 = null
                        arg4 = callId
                        label = 5
                        stepResult = connection.f(this)
                        if (stepResult === suspended) {
                            return suspended
                        }
                    } else {
                        lf3.O(result)
                    }
                    stepResult as String?
                } catch (e: Exception) {
                    Log.w("DmCallController", "offer failed", e)
                    null
                }
                // Failure effects are computed through session.c only when session.b is still an
                // i31 with this callId; otherwise the initial jd1.f list is applied.
                if (offer == null) {
                    val now = t21.p()
                    val pending = session.b
                    val outgoing = if (pending is i31) pending else null
                    if (outgoing != null && outgoing.a == callId) {
                        val status = y20.FAILED
                        val encrypted = outgoing.e
                        effects = session.c(yd1.FAILED, status, now, encrypted, "")
                    }
                    // All fields are cleared because labels 6 and 7 only complete the body.
                    arg2 = null
                    arg1 = null
                    arg3 = null
                    arg4 = null
                    label = 6
                    if (controller.d(effects, this) !== suspended) {
                        return unit
                    }
                } else {
                    val pending = session.b
                    val outgoing = if (pending is i31) pending else null
                    // The offer is sent only when session.b is still this attempt's i31 and its e
                    // flag is false. The record is replaced with i31.c(outgoing, null, 47), and a
                    // t24 OFFER signal carries callId, the remote peer, the offer and the stored
                    // encryption.
                    if (outgoing != null && outgoing.a == callId && !outgoing.e) {
                        session.b = i31.c(outgoing, null, 47)
                        val remotePeer = outgoing.b
                        val encryption = outgoing.d
                        val kind = s65.OFFER
                        val signal = t24(kind, callId, remotePeer, offer, encryption, null, 80)
                        effects = ud6.F(o20(signal))
                    }
                    arg2 = null
                    arg1 = null
                    arg3 = null
                    arg4 = null
                    label = 7
                    if (controller.d(effects, this) !== suspended) {
                        return unit
                    }
                }
                // Reached only when the final controller.d call suspended; the resume at label 6
                // or 7 then completes.
                return suspended
            }
            // Variant 3 installs a new gn3, made from the current job, into mutex.a and signals
            // any previous holder with jj1("Mutation interrupted", 2). It then waits on gate
            // mutex.b (label 1) and runs block (label 2). Afterwards it clears mutex.a and calls
            // lock.c(null).
            3 -> {
                var mutex = arg5 as in3
                val state = label
                lateinit var mutator: gn3
                lateinit var lock: un3
                lateinit var block: qq1
                var outcome: Any? = null
                var failure: Throwable? = null
                if (state == 0 || state == 1) {
                    if (state == 0) {
                        lf3.O(result)
                        // The job comes from the context of the scope in arg4 under key dy1.j_2
                        // and must be a pb2.
                        val job = (arg4 as wr0).c().D(dy1.j_2) as pb2
                        mutator = gn3(job)
                        val current = mutex.a as AtomicReference<Any?>
                        // The inner loop retries compareAndSet while the holder is still the value
                        // read. If another gn3 was installed meanwhile, the outer loop reads
                        // again, so the holder signalled is always the one just replaced.
                        acquire@ while (true) {
                            val previous = current.get() as gn3?
                            if (previous != null) {
                                val priority = en3.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        previous.a.h(jj1("Mutation interrupted", 2))
                                    }
                                    val gate = mutex.b
                                    block = captured as qq1
                                    // Saved before gate.d(this) so label 1 can restore mutator,
                                    // gate, block and mutex from arg4, arg1, arg2 and arg3.
                                    arg4 = mutator
                                    arg1 = gate
                                    arg2 = block
                                    arg3 = mutex
                                    label = 1
                                    if (gate.d(this) === suspended) {
                                        return suspended
                                    }
                                    lock = gate
                                    break@acquire
                                }
                            } while (current.get() === previous)
                        }
                    } else {
                        mutex = arg3 as in3
                        block = arg2 as qq1
                        lock = arg1 as un3
                        mutator = arg4 as gn3
                        lf3.O(result)
                    }
                    try {
                        // arg2 now holds mutex instead of block, because label 2 no longer needs
                        // block.
                        arg4 = mutator
                        arg1 = lock
                        arg2 = mutex
                        arg3 = null
                        label = 2
                        // Inside try so a throw from block.j is kept as failure and goes through
                        // the same clearing as success.
                        outcome = block.j(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else if (state == 2) {
                    mutex = arg2 as in3
                    lock = arg1 as un3
                    mutator = arg4 as gn3
                    try {
                        lf3.O(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On failure the holder is cleared and failure rethrown. The catch runs
                // lock.c(null) and rethrows, so lock.c runs once on this path.
                if (failure != null) {
                    try {
                        val current = mutex.a as AtomicReference<Any?>
                        // Clears mutex.a only while it still holds this mutator. If another gn3
                        // has replaced it, get() no longer matches and the loop stops without
                        // touching it.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                        throw failure
                    } catch (e: Throwable) {
                        lock.c(null)
                        throw e
                    }
                }
                // The success path clears the holder the same way. lock.c(null) runs once here as
                // well, either in the catch or just after it.
                try {
                    val current = mutex.a as AtomicReference<Any?>
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                } catch (e: Throwable) {
                    lock.c(null)
                    throw e
                }
                lock.c(null)
                return outcome
            }
            // Variant 4 builds an iw3 source from items, others and key and buffers it through j70
            // with -2 and SUSPEND overflow on fd1.f. It joins this with an lm4 collector over
            // entries, target and seen via dk1, then collects with mm4.f. Label 1 is its only
            // suspension, and resuming there just completes.
            4 -> {
                val key = arg2 as String
                val items = arg1 as List<*>
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        lf3.O(result)
                    } else {
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                lf3.O(result)
                val others = arg3 as List<*>
                val source = iw3(3, null, items, others, key)
                val overflow = ly.SUSPEND
                val context = fd1.f
                val buffered = j70(source, context, -2, overflow)
                val entries = arg4 as LinkedHashMap<*, *>
                val target = arg5 as fn4
                val seen = captured as HashSet<*>
                val collector = lm4(key, entries, target, seen, items, null)
                val combined = dk1(buffered, collector, 1)
                label = 1
                return if (combined.a(mm4.f, this) === suspended) suspended else unit
            }
            // Variant 5 collects flow h of the gl4 in arg1 into a zm4 collector built from key,
            // source, target, the ed4 channel and extra. It returns COROUTINE_SUSPENDED after
            // starting the collection.
            5 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        throw df1.f(result)
                    }
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lf3.O(result)
                val flow = (arg1 as gl4).h
                val key = arg2 as String
                val source = arg3 as ni
                val target = arg4 as fn4
                val channel = arg5 as ed4
                val extra = captured as jk4
                val collector = zm4(0, extra, key, source, target, channel)
                label = 1
                flow.a(collector, this)
                return suspended
            }
            // Variant 6 calls commands.b and then commands.a, with one suspension each (labels 1
            // and 2). It writes both answers into the output state, then sets the busy state in
            // arg4 to false.
            6 -> {
                val commands = arg3 as d51
                val scope = arg2 as wr0?
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val header: String
                val output: vm3
                val second: Any?
                if (state == 2) {
                    header = arg1 as String
                    output = arg5 as vm3
                    // A Throwable while resuming at label 2 or casting the answer becomes an xp4,
                    // leaving header intact.
                    second = try {
                        lf3.O(result)
                        result as String
                    } catch (e: Throwable) {
                        xp4(e)
                    }
                } else {
                    if (state == 0) {
                        lf3.O(result)
                    }
                    var first: Any? = try {
                        val fetched: Any?
                        if (state == 0) {
                            val firstCall = commands.b
                            arg2 = scope
                            label = 1
                            fetched = firstCall.j(this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        } else {
                            lf3.O(result)
                            fetched = result
                        }
                        fetched as String
                    } catch (e: Throwable) {
                        xp4(e)
                    }
                    // When yp4.a yields the first call's error, the header becomes fs4.sg.a with
                    // its message, or with "?" when the message is null.
                    val error = yp4.a(first)
                    if (error != null) {
                        val template = fs4.sg
                        val message = error.message ?: "?"
                        first = template.a(message)
                    }
                    header = first as String
                    output = captured as vm3
                    second = try {
                        val secondCall = commands.a
                        arg2 = null
                        // output and header are saved in arg5 and arg1 because label 2 has to
                        // restore them while arg2 is cleared.
                        arg5 = output
                        arg1 = header
                        label = 2
                        val fetched = secondCall.j(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched as String
                    } catch (e: Throwable) {
                        xp4(e)
                    }
                }
                // Example: header "A" with a second answer "B" stores A, a blank line and B. A
                // failed second call stores A followed only by the two line breaks.
                output.setValue(header + "\n\n" + (if (second is xp4) "" else second).toString())
                (arg4 as vm3).setValue(false)
                return unit
            }
            // Variant 7 wraps host in lc4 and builds an fh5 body from the scope, the four captured
            // qq1 and vq1 values and the wrapper. It passes that body to rj0.n with host; label 1
            // resumes only to finish.
            7 -> {
                val host = arg1 as ha4
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        lf3.O(result)
                    } else {
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                lf3.O(result)
                val scope = arg2 as wr0
                val wrapper = lc4(host)
                val first = arg3 as vq1
                val second = arg4 as qq1
                val third = arg5 as qq1
                val fourth = captured as qq1
                val body = fh5(scope, first, second, third, fourth, wrapper, null)
                label = 1
                return if (rj0.n(host, body, this) === suspended) suspended else unit
            }
            // Variant 8 collects, through ok0.A, the sk1 stream built from the r13 store's updates
            // and the member id. The collector is a w26 holding client, member, room name,
            // memberRef, factory and extra. The r03 in arg2 must also be an r13, or the cast
            // throws ClassCastException.
            8 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        lf3.O(result)
                    } else {
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                lf3.O(result)
                val client = arg1 as l36
                val repository = arg2 as r03
                val factory = arg3 as PeerConnectionFactory
                val roomName = arg4 as String
                val member = arg5 as v73
                val extra = captured as String
                label = 1
                // memberRef holds the member in its mutable f field, so the collector receives a
                // holder rather than the member value itself.
                val memberRef = nk4(0)
                memberRef.f = member
                val memberId = member.a
                val store = repository as r13
                val updates = store.l
                val outcome = ok0.A(sk1(updates, store, memberId, 2)).a(w26(client, member, roomName, memberRef, factory, extra), this)
                return if (outcome === suspended) suspended else unit
            }
            // Variant 9 builds a request from arg3 through zp(9) and oo4 and sends it with the f
            // client of arg1. It wraps the call with gj4 and passes it with the channel to kf3.q;
            // label 1 resumes only to finish.
            9 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        lf3.O(result)
                    } else {
                        j.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                lf3.O(result)
                val channel = arg2 as ed4
                // Three holders start with jd1.f, pd1.f and pd1.f. They are handed to the i36
                // callback together with first, second, options and the channel.
                val collectedRef = nk4(0)
                collectedRef.f = jd1.f
                val knownRef = nk4(0)
                val emptySet = pd1.f
                knownRef.f = emptySet
                val pendingRef = nk4(0)
                pendingRef.f = emptySet
                val httpClient = (arg1 as l36).f
                val builder = zp(9)
                builder.w(arg3 as String)
                val request = oo4(builder)
                val first = arg4 as String
                val second = arg5 as String
                val options = captured as fu3
                val call = httpClient.a(request, i36(first, second, options, collectedRef, pendingRef, channel, knownRef))
                val stream = gj4(call, 1)
                // arg2 is cleared before suspending since the channel is not read again after
                // resume.
                arg2 = null
                label = 1
                return if (kf3.q(channel, stream, this) === suspended) suspended else unit
            }
            else -> {
                // Fallback variant (10): when the nk4 holder in arg1 carries a pk3, it pushes the
                // current ic6.a scale value into target.f.h and passes an xj3 block to is5.z,
                // keeping the returned job. It then runs a yj4 step for the worker through is5.I
                // on worker.a, using an nb wrapper over this.g passed through p93.z.
                val insetsHost = arg5 as hc6
                val owner = arg4 as en2
                val state = label
                var job: pb2? = null
                var failure: Throwable? = null
                if (state == 0) {
                    lf3.O(result)
                    val scope = arg2 as wr0
                    var outcome: Any? = null
                    try {
                        val target = (arg1 as nk4).f as pk3?
                        if (target != null) {
                            val scale = ic6.a((captured as View).context.applicationContext)
                            val floatValue = (scale.getValue() as Number).toFloat()
                            target.f.h(floatValue)
                            job = is5.z(scope, null, null, xj3(scale, target, null, 28), 3)
                        } else {
                            job = null
                        }
                        val worker = arg3 as zj4
                        // The job is saved in arg2 so label 1 can restore it for the cleanup
                        // below.
                        arg2 = job
                        label = 1
                        val step = yj4(worker, null)
                        val context = this.g
                        val wrappedContext = p93.z(context)
                        outcome = is5.I(worker.a, nb(worker, step, wrappedContext, null, 17), this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    job = arg2 as pb2?
                    try {
                        lf3.O(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    j.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Runs on both success and failure: job?.h(null) and owner.h().Q(insetsHost)
                // happen before any failure is rethrown, so they act like a finally block.
                job?.h(null)
                owner.h().Q(insetsHost)
                if (failure != null) {
                    throw failure
                }
                return unit
            }
        }
    }

    /**
     * Variant 6 layout: commands in arg3, output in arg6 and busy in arg4. These match the fields
     * u reads for that variant and the fields s passes back in.
     */
    constructor(commands: d51, output: vm3, busy: vm3, completion: Continuation<Any?>) : super(2, completion) {
        variant = 6
        arg3 = commands
        arg6 = output
        arg4 = busy
    }

    /** Variant 6 as CoroutineTask (case 12) builds it: Java callers pass a null completion. */
    constructor(commands: SdpResultObserver, output: MutableState, busy: MutableState, completion: Continuation<Any?>?) : super(2, completion) {
        // Fills the same fields as the d51 constructor, so both build an identical variant 6
        // layout.
        variant = 6
        arg3 = commands
        arg6 = output
        arg4 = busy
    }

    /**
     * Two-value layout into arg5 and arg6, used by variants 1, 2 and 3. The remaining fields stay
     * free for the invocation value and saved locals.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        arg5 = first
        arg6 = second
    }

    /**
     * Five-value layout that skips arg2, so s can put the invocation value there for variants 7, 9
     * and 10.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        arg1 = first
        arg3 = second
        arg4 = third
        arg5 = fourth
        arg6 = fifth
    }

    /**
     * Variant 0 layout fills arg3 to arg6 and leaves arg1 and arg2 for the iterator and scope
     * saved at label 1.
     */
    constructor(channel: f70, handler: ue, firstState: vm3, secondState: vm3, completion: Continuation<Any?>) : super(2, completion) {
        variant = 0
        arg3 = channel
        arg4 = handler
        arg5 = firstState
        arg6 = secondState
    }
}
