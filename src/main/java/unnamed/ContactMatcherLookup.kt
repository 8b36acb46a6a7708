package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

// The names ContactMatcher.lookupWithTimeout uses (the account lookup); nothing else in the tree names them.

/** The job the lookup hands each found id to before verifying it (ted's second value). */
interface PageSyncJob

/** The lookup's first captured value for its job (kind 0); its body is not in the tree. */
class ExceptionUnit(@JvmField val kind: Int)

/** The context a confirmed id's extra block runs in (g = the IO dispatcher). */
object ut3 {
    @JvmField
    val g: CoroutineContext = Dispatchers.IO
}

/** Hands the found id to the lookup's job (kind 12): runs its body with the id. */
suspend fun TorCoroutine.accept(id: String): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(id, continuation) }

/** The verifier: runs its body with the found id; true when it confirms the id. */
suspend fun CoroutineLambda.accept(id: String): Boolean = invoke(id) == true
