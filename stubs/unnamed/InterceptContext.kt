// Stand-in: Ktor's PipelineContext as an interceptor (RetryJob) sees it, under the renamed name InterceptContext
// (bundled library code): the pipeline's context object and the step that runs the rest of the pipeline.
package unnamed

interface InterceptContext {
    val context: Any?

    suspend fun proceed(): Any?

    // For HttpRequestCoroutine: Ktor's PipelineContext as the client's default transformers see it (ClientCall).
    /** Replaces the subject and runs the rest of the pipeline with it. */
    suspend fun proceedWith(subject: Any?): Any?
}
