package unnamed

class MissingKeyFilter(val source: EventHandler2, val key: String, val checker: EventHandler3, val kind: Int) : EventHandler2 {
    override suspend fun emit(o: Any?) {
        // Emits true only when key is present and the checker, which must be a RequestCheck, does
        // not exclude it.
        val b = (o as Map<*, *>).containsKey(key) && !((checker as RequestCheck).isExcluded(key))
        source.emit(b)
    }

    /** emit as its frame DelegatingSuspendingContinuation36 re-enters it (value, completion). */
    suspend fun filterAbsent(o: Any?) = emit(o)
}
