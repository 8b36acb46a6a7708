/*
 * Sends each request through the client's pipeline, capping sends at 20 per interceptor instance,
 * and cancels the previously returned call before every new attempt.
 */
package unnamed

internal class MaxSendCountInterceptor(
    private val client: HttpClient,
) : HttpSender {
    private var sendCount: Int = 0

    private var lastCall: HttpClientCall? = null

    override suspend fun execute(request: RequestBuilder): HttpClientCall {
        this.lastCall?.let { CoroutineUtils.cancel(it, null) }

        // The counter is never reset, so the 21st execute call throws before sending.
        if (this.sendCount >= 20) {
            throw MaxSendCountException(
                "Max send count 20 exceeded. Consider increasing the property maxSendCount if more is required.",
                5,
            )
        }
        this.sendCount++

        val result = client.pipeline.execute(request, request.body)

        val call = result as? HttpClientCall
            ?: Errors.unexpected(result, "Failed to execute send pipeline. Expected [HttpClientCall], but received ")

        this.lastCall = call
        return call
    }
}
