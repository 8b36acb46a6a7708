package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

// The names PageCacheSuspendLambda reads for its Room and wallet cases.

/** The DAO blocks of the history clear: MessageCleanupTask kind 0 (messages) and 2 (reactions) up to a time. */
typealias DaoCallLambda = MessageCleanupTask

/** The repository of the lambda's last case: the wallet's mint calls (its mint quote for an amount). */
typealias ProfileRepository = MintWalletService

/** The mint address check before a mint call: an http(s) URL with a host. */
object KeyChecks {
    @JvmStatic
    fun isValid(address: String?): Boolean {
        val url = address?.trim()?.toHttpUrlOrNull() ?: return false
        return url.host.isNotEmpty()
    }
}

/** The context the mint call runs in: the IO dispatcher. */
object BackgroundContexts {
    @JvmField
    val DEFAULT_CONFIG: CoroutineContext = Dispatchers.IO
}

/** The mint quote (NUT-04) for [amount] at [mint], as the block ContextRunner.runIn runs: (scope, continuation). */
class CursorTaskLambda(
    @JvmField val kind: Int,
    @JvmField val amount: Long,
    completion: Continuation<Any?>?,
    @JvmField val repository: ProfileRepository,
    @JvmField val mint: String?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { repository.requestMintQuote(mint!!, amount) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** ContextRunner.runIn called by a decompiled state machine with its own frame as the continuation. */
fun ContextRunner.runIn(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
    suspend { runIn(context, block) }.startCoroutineUninterceptedOrReturn(continuation)
