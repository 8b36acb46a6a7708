package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * SignerRepository's NIP-44 request block (kind 0 decrypt = storeValue, 1 encrypt = removeValue),
 * handing on to SuspendTaskCoroutine's cases 0 and 1. The null is the compiled lambda's completion slot.
 */
class ValueTask(
    private val repository: SignerRepository,
    private val text: String,
    private val pubkey: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        SuspendTaskCoroutine(repository, text, pubkey, kind).invoke(scope)
}
