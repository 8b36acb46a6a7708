// Stand-in: Kotlin's Result.throwOnFailure as the top-level function the tree's Kotlin state machines call (bundled library code).
package unnamed

fun throwIfFailed(result: Any?) = ResultUtils.throwIfFailed(result)
