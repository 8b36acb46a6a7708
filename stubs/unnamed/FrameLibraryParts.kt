// Stand-in: library types (bundled under renamed names) that first-commit continuation frames give their fields, and
// the library suspend methods two of those frames re-enter. Nothing in the tree says more of them; nothing constructs
// the frames, so the re-entered methods' bodies are not in the tree and throw.
package unnamed

/** A frame-reading session (ContinuationWrapper3: ly0.b(session, completion) reads its next frame). */
class ly0 {
    companion object {
        @JvmStatic
        suspend fun b(session: ly0?): Any? = throw UnsupportedOperationException("ly0.b: body not in the tree")
    }
}

/** A value MintWalletService.loadProofs keeps (MintContinuation). */
class a56

/** A flow whose collect step e(collector, completion) SuspendContinuation5 re-enters; gq5 its context, co0 its collector. */
class ya4 {
    suspend fun e(collector: Any?): Any? = throw UnsupportedOperationException("ya4.e: body not in the tree")
}

class gq5

class co0

/** The lock ListSyncManager.fetchMatches holds (SuspendResumeState). */
class wb1

/** Locals of ChatSyncService.createGroup as its frame ChatSyncServiceRunContinuation keeps them. */
class o03

class ux2

/** A pointer-gesture value TokenFetchContinuation keeps (Compose foundation's drag detection locals). */
class oz1

/** The gesture step TokenFetchContinuation re-enters (scope, pointer id, callback, completion). */
object TokenFetcher {
    @JvmStatic
    suspend fun fetch(scope: Any?, pointerId: Long, onSlop: Any?): Any? =
        throw UnsupportedOperationException("TokenFetcher.fetch: body not in the tree")
}
