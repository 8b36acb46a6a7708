/*
 * Dispatches on caseIndex to one suspend block. The blocks apply a context action, turn a relay
 * directory's status JSON into display text, run an action through a CryptoRepo, resolve a
 * DeferredHolder, subscribe a download task to events, handle a reaction row, or work through a
 * voice call's signals. The one-argument invoke starts the chosen block on the continuation it is
 * given and returns either its result or the suspension marker. firstArg and secondArg are cast
 * differently in each case, so a pair that does not fit the chosen index fails at run time.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Several suspend blocks in one class; [caseIndex] selects the block that [invoke] runs. Callers hold it as a function of
 * its continuation (the about screen's provider actions as ActionHandler2s, the call's task queue as a suspend function).
 */
class SignalingContinuation(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int
) : ActionHandler2 {

    /** The block run with the given continuation (a suspend () -> Any? as the JVM calls one). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p1 as kotlin.coroutines.Continuation<Any?>)

    /**
     * Leaves firstArg null, which fits only case 3, the one block that reads nothing but
     * secondArg.
     */
    constructor(secondArg: Any?, caseIndex: Int) : this(null, secondArg, caseIndex)

    suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val ctx = firstArg as YContext
                androidx.compose.material3.internal.a.a(
                    ContextRequest(ctx, 0),
                    ContextAction(secondArg as Function3<*, *, *, *>, ctx, null, 2)
                )
                Unit
            }
            1 -> {
                // A null status skips parsing, and the result stays the not-running text.
                val status = (firstArg as RelayDirectoryImpl).fetchStatusJson() as String?
                var resultChain = ChatStrings.notRunning.get()
                if (status != null) {
                    resultChain = try {
                        val obj = Json.parseToJsonElement(status) as JsonObject
                        // Each flag is true only when its field equals that exact string, so a
                        // field that is missing or holds any other value counts as false.
                        val running = ContentHelper.stringField(obj, "running") == "true"
                        val hasKeyPackage = ContentHelper.stringField(obj, "hasKeyPackage") == "true"
                        val keyPackage = ContentHelper.stringField(obj, "keyPackage")
                        val signerNeeded = ContentHelper.stringField(obj, "signerNeeded") == "true"
                        val startError = ContentHelper.stringField(obj, "startError") == "state-unreadable"
                        val otherMarmotApp = ContentHelper.stringField(obj, "otherMarmotApp") == "true"
                        val otherAppInstance = ContentHelper.stringField(obj, "otherIxvedex") == "true"

                        val lines = ArrayList<String>()
                        if (otherMarmotApp) lines.add(ChatStrings.otherMarmotApp.get())
                        // The first true condition wins: with startError false and both
                        // hasKeyPackage and running true, only the key-package line is added.
                        when {
                            startError -> lines.add(ChatStrings.stateUnreadable.get())
                            hasKeyPackage -> lines.add(ChatStrings.hasKeyPackage.get())
                            !keyPackage.isNullOrBlank() -> lines.add(ChatStrings.keyPackageReady.get())
                            running -> lines.add(ChatStrings.running.get())
                            else -> lines.add(ChatStrings.notRunning.get())
                        }
                        // The signer hint is added only when there is neither a key package nor an
                        // unreadable state.
                        if (signerNeeded && !hasKeyPackage && !startError) {
                            lines.add(ChatStrings.signerNeeded.get())
                        }
                        if (!startError) {
                            lines.addAll(Exceptions.toList(ContentHelper.statusDetails(obj)))
                        }
                        // The other-instance note is left out when the other-app line has already
                        // been added at the top.
                        if (otherAppInstance && !otherMarmotApp) {
                            lines.add(ChatStrings.otherAppInstance.get())
                        }
                        lines.joinToString("\n\n")
                    } catch (e: Throwable) {
                        // Any failure, such as bad JSON or a top-level value that is not an
                        // object, gives the formatted error text, with "?" when the exception has
                        // no message.
                        ChatStrings.statusError.format(e.message ?: "?")
                    }
                }
                resultChain
            }
            2 -> {
                val mls = firstArg as CryptoRepo
                mls.execute(false, CryptoAction(mls, null, secondArg as Function1<*, *>, 0))
            }
            3 -> {
                val hv = secondArg as DeferredHolder
                // A failed resolve is reported together with the holder's current status value
                val resolved: ResolveResult? = try {
                    DeferredHolder.resolve(hv, true) as ResolveResult?
                } catch (e: Throwable) {
                    ResolveFailure(e, (hv.statusSource().read() as Number).toInt())
                }
                PairValue(resolved, true)
            }
            4 -> {
                val task = firstArg as DownloadTask
                // collect suspends this block for as long as the subscription flow keeps emitting.
                RelayPool.subscribe(
                    task.pool,
                    listOf(
                        NostrFilter(
                            kinds = listOf(1059),
                            tags = mapOf("p" to listOf(secondArg as String?))
                        )
                    )
                ).collect(DownloadEventCollector(task, 0))
                Unit
            }
            5 -> {
                CacheEntryResolver.handle(firstArg as CacheEntryResolver, secondArg as ReactionRow)
                Unit
            }
            else -> {
                val voiceCall = firstArg as VoiceCall
                for (event in voiceCall.signals) {
                    // Each event gets its own try, so a failing handler is logged and the loop
                    // goes on, while cancellation is rethrown and ends the loop.
                    try {
                        when (event) {
                            is Signal -> voiceCall.handleSignal(event.payload)
                            ChatStatus -> voiceCall.handleStatus()
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.w("VoiceCall", "signaling handling failed", e)
                    }
                }
                Unit
            }
        }
    }
}
