// Stand-in: bundled library suspend predicates (compiled lambda classes) under renamed names: shareIn's Lazily wait
// (kotlinx.coroutines, `first { it > 0 }` on subscriptionCount) and the frame loop's wait for a non-zero duration scale (Compose).
package unnamed

/** `{ count -> count > 0 }`; arity, completion and kind (the merged lambda class's case, 1 here) are the compiled constructor's values. */
class HasSubscribers(arity: Int, completion: Any?, kind: Int) : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean = count > 0
}

/** `{ scale -> scale > 0f }`; arity and completion are the compiled lambda's constructor values. */
class PositiveScale(arity: Int, completion: Any?) : suspend (Float) -> Boolean {
    override suspend fun invoke(scale: Float): Boolean = scale > 0.0f
}
