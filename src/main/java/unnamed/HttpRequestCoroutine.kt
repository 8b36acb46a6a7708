/*
 * Holds suspend steps for an HTTP client's pipelines; each reads the call's context and either
 * lets it pass or proceeds with a replaced subject. The steps add a default Accept header, wrap
 * raw request bodies, adapt channel replies to streams, report receive failures, and merge relay
 * connection states into one flow.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.io.InputStream

internal class HttpRequestCoroutine(
    private val client: HttpClient,
) {
    // Notifies the client's listeners of a failed receive, then passes the error on.
    suspend fun cleanupAndRethrow(call: ClientCall) {
        // Any failure from the rest of the pipeline dispatches the receiveFailed handlers and is
        // rethrown, so the caller still sees the original error.
        try {
            call.proceed() as ResponseData
        } catch (e: Throwable) {
            val events = this.client.events
            val definition = ClientEvents.receiveFailed
            (call.context as HttpClientCall).response
            EventDispatch.dispatch(events.handlers.get(definition))
            throw e
        }
    }

    suspend fun forwardState(holder: StateHolder, consumer: StateConsumer) {
        consumer.accept(holder.state as SessionState)
    }

    suspend fun transformBody(call: ClientCall, message: Any) {
        val request = call.context as RequestBuilder

        if (request.headers.get("Accept") == null) {
            request.headers.append("Accept", "*/*")
        }

        val charset = ContentHelper.getCharset(request)

        // Strings use ContentTypes.textPlain when no charset is found; any other unmatched type
        // yields null, so the body is left unchanged.
        val fallbackRequest: OptionalProvider? = when (message) {
            is String -> TextBody(message, charset ?: ContentTypes.textPlain)
            is ByteArray -> ByteArrayRequestBody(charset, message)
            is ReadChannel -> ContentBody(call, charset, message)
            is OptionalProvider -> message
            else -> when (message) {
                is InputStream -> ContentBody(request, charset, message)
                else -> null
            }
        }
        // Only a wrapper whose source is non-null replaces the body, and the existing Content-Type
        // header is removed before proceeding with it.
        if (fallbackRequest?.getSource() != null) {
            request.headers.values.remove("Content-Type")
            Logger.d("Transformed with default transformers request body for ${request.url} from ${message::class}")

            call.proceedWith(fallbackRequest)
        }
    }

    suspend fun collectMap(collector: FlowCollector<Any?>, map: Map<String, RelayConnection>) {
        val source: Flow<Any?> = when {
            // Each connection's state becomes a flow tagged by its key, and all of them are
            // combined into one emitted flow.
            map.isEmpty() -> EmptyFlow(1, EmptyFlowValue)
            else -> CombinedFlow(
                ListUtils.snapshot(
                    map.map { (key, value) ->
                        SuspendInvoker(value.state, key, 3)
                    }
                ).toTypedArray<Flow<Any?>>(),
                1,
            )
        }

        collector.emitAll(source)
    }

    suspend fun transformResponse(call: ClientCall, reply: ResponseData) {
        val expectedType = reply.type
        val body = reply.body

        // Only channel bodies requested as InputStream are adapted; every other reply continues
        // unchanged.
        if (body is ReadChannel && expectedType.classifier == InputStream::class) {
            // The call's job is looked up but not handed to the stream.
            (call.context as HttpClientCall).coroutineContext[Job]
            val response = InputStreamAdapter(2, InputStreamAdapter(0, body))

            call.proceedWith(ResponseData(expectedType, response))
        }
    }

    suspend fun stepNotify(call: ClientCall, block: suspend (Any?) -> Any?) {
        block(call.context)
    }
}
