// Stand-in: Ktor's HttpClient over its OkHttp engine (bundled library code), as the tree's HttpCallClient.
package unnamed

import kotlin.coroutines.Continuation
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Runs a prepared request (RequestSpec: method, URL, headers, ByteBody) on OkHttp, on the caller's thread, and hands
 * the status and body to the statement's handler (the upload's UploadResponseBlock).
 */
class OkHttpCallClient(@JvmField val client: OkHttpClient) : HttpCallClient {
    override fun execute(request: RequestSpec, handler: Any?, continuation: Continuation<*>): Any? {
        val body = request.body as ByteBody?
        val builder = Request.Builder().url(request.url!!)
        for ((name, value) in request.headers) builder.header(name, value)
        builder.method(request.method as String? ?: "GET", body?.bytes?.toRequestBody(body.contentType?.value?.toMediaTypeOrNull()))
        client.newCall(builder.build()).execute().use { response ->
            return (handler as UploadResponseBlock).read(response.code, response.body.bytes())
        }
    }

    override fun open(request: RequestSpec, continuation: Continuation<*>): Any? =
        throw UnsupportedOperationException("streamed calls do not run on this client")

    override fun cleanup(response: CallResponse, continuation: Continuation<*>): Any? =
        throw UnsupportedOperationException("streamed calls do not run on this client")
}
