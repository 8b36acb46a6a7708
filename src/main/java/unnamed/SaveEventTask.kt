package unnamed

import kotlinx.coroutines.CoroutineScope

/** SignerRepository's signing block (saveEvent), handing on to NostrSignerCoroutine's kind 1. */
class SaveEventTask(
    private val repository: SignerRepository,
    private val event: NostrEvent2,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        NostrSignerCoroutine(repository, event).invoke(scope)
}
