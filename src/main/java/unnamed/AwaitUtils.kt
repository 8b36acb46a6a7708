/*
 * Suspend helpers that call scope.c repeatedly until its list meets a condition, plus launchers
 * that wrap their arguments in block objects.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AwaitUtils {
    /**
     * Shared by every runCollect call.
     */
    val defaultBlock = CoroutineBlock(3, null, 4)

    /**
     * Calls a() on every element and repeats while any element has d set.
     */
    suspend fun drainPending(scope: jf5) {
        while (true) {
            val snapshot = scope.c(Dispatchers2.Main)
            snapshot.a.forEach { it.a() }
            if (snapshot.a.none { it.d }) break
        }
    }

    suspend fun pollUntilSettled(
        scope: jf5,
        k: Boolean = true,
        d: PointerPass = Dispatchers2.Main,
    ): da4 {
        while (true) {
            val x = scope.c(d)
            // With k true, returns once no element has b(), h, or an unset d; with k false, once
            // all pass isBoundaryAbove. An empty list makes a[0] throw.
            if (!(if (k) x.a.any { it.b() || it.h || !it.d } else x.a.any { !UiUtils.isBoundaryAbove(it) }))
                return x.a[0]
        }
    }

    suspend fun runCollect(
        ha: EventChannel2,
        d: TapHandler? = null,
        q: StateUpdater? = null,
        qq: ActionHandler2? = null,
    ) {
        // Only ha is required; the rest default to null.
        runScoped(MultiStepSuspendLambda(ha, defaultBlock, q, d, qq, null, 7))
    }

    suspend fun launchScoped(
        ha: EventChannel2,
        vq: ContentLambda4,
        ga: ActionHandler2,
    ) {
        val i = DensityWrapper(ha)
        runScoped(TapPressBlock(ha, vq, ga, i, null))
    }

    /** launchScoped for an onPress that is a plain suspend (scope, offset) lambda (SuspendingPointerInput's kk5). */
    @JvmStatic
    suspend fun launchScoped(ha: EventChannel2, vq: ContentLambda4Base, ga: ActionHandler2) {
        runScoped(TapPressBlock(ha, vq, ga, DensityWrapper(ha), null))
    }

    /**
     * UNDISPATCHED runs the block on the caller's thread until it first suspends.
     */
    fun launchUndispatched(wr: CoroutineScope, pb: Sender, uq: SuspendFunction2): Job =
        wr.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendAction(pb, uq, null, 9))

    suspend fun awaitWithDelay(scope: jf5, y: PointerPass): Any? {
        val i = nk4(0)
        // NOT_SET shows that the block never assigned i.f; a DelayException returns FAILED
        // instead.
        i.f = NOT_SET
        try {
            scope.g(scope.e().now(), StateMachineLambda(y, i, null, 5))
            return i.f
        } catch (e: DelayException) {
            return FAILED
        }
    }

    /**
     * Returns the first element once all are collapsed at a boundary. Returns null if any element
     * has b() or is out of bounds, or if a Final query reports b(). Otherwise tailrec loops.
     */
    tailrec suspend fun waitUntilIdle(scope: jf5, dispatcher: PointerPass): da4? {
        val settledSnapshot = scope.c(dispatcher)
        if (settledSnapshot.a.all { UiUtils.isCollapsedAtBoundary(it) }) {
            return settledSnapshot.a[0]
        }

        if (settledSnapshot.a.any { it.b() || UiUtils.isOutsideBounds(it, scope.k.C, scope.d()) }) {
            return null
        }

        if (scope.c(Dispatchers2.Final).a.any { it.b() }) {
            return null
        }

        return waitUntilIdle(scope, dispatcher)
    }
}
