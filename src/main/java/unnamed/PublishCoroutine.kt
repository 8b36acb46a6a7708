/*
 * Runs one controller action chosen by caseId, either directly through the no-argument invoke or
 * as a coroutine body that ignores its scope.
 */
package unnamed

class PublishCoroutine(private val controller: CallController, private val caseId: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The suspend-lambda form ActionDispatcher launches: (controller, completion, caseId). */
    constructor(controller: CallController, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(controller, caseId)

    /**
     * Both call forms reach the same branch, so a case id behaves the same whether launched or
     * called directly.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                controller.session.signer.start()
            }
            1 -> {
                controller.settings.refresh()
            }
            2 -> {
                controller.publisher.flush()
            }
            else -> {
                controller.settings.reset()
            }
        }
    }
}
