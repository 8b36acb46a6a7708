// Stand-in: Kotlin's Result.throwOnFailure as the extension the tree's Kotlin state machines call on a resumed value (bundled library code).
package unnamed

fun Any?.throwIfFailed() = ResultUtils.throwIfFailed(this)
