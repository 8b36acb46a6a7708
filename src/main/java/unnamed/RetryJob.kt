package unnamed

// Runs the next pipeline stage. Variants 0 and 1 pass a failure, together with the request it
// belongs to, to [handler] and throw whatever the handler returns; any other variant hands the
// pipeline context and the proceed step to [handler].
class RetryJob(
    private val handler: suspend (Any?, Any?) -> Any?,
    private val variant: Int,
) : suspend (InterceptContext, Any?) -> Unit {

    override suspend fun invoke(pipeline: InterceptContext, subject: Any?) {
        when (variant) {
            0 -> try {
                pipeline.proceed()
            } catch (e: Throwable) {
                // A null result from the handler swallows the failure; otherwise the handler's
                // throwable replaces the original.
                val error = handler((pipeline.context as RequestBuilder).build(), e) as Throwable?
                if (error != null) throw error
            }
            1 -> try {
                pipeline.proceed()
            } catch (e: Throwable) {
                val error = handler(RequestView(pipeline.context as ResponseCall), e) as Throwable?
                if (error != null) throw error
            }
            else -> handler(pipeline.context, pipeline::proceed)
        }
    }
}
