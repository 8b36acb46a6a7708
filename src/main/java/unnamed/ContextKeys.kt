package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Coroutine context keys of the app. */
object ContextKeys {
    /** Marks a coroutine that already waits on a signer request, so it does not start another. */
    class SignerRequest : AbstractCoroutineContextElement(requestKey)

    @JvmField
    val requestKey: CoroutineContext.Key<SignerRequest> = object : CoroutineContext.Key<SignerRequest> {}
}
