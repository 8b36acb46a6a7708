package unnamed

/** Suspend block taking a key and a set; [caseIndex] selects where [repository] applies them. */
class SetUpdateContinuation(
    val repository: ChatSyncManager,
    val caseIndex: Int
) : suspend (String?, Set<*>?) -> Any? {

    override suspend fun invoke(key: String?, keys: Set<*>?): Any? {
        return when (caseIndex) {
            // Case 0 returns the result of updateKeys. Every other case updates readers and
            // returns Unit.
            0 -> ChatSyncManager.updateKeys(repository, key, keys)
            else -> {
                repository.readers.update(key, keys)
                Unit
            }
        }
    }
}
