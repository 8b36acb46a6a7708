/*
 * The OkHttp listener callbacks run outside the coroutine, so two CompletableDeferred values carry
 * them in: opened settles when the handshake succeeds or the socket dies first, and ended settles
 * when the socket finishes. The job waits on opened, publishes the socket, then drains the
 * outgoing channel in a child coroutine while waiting on ended. Whatever way the job leaves, the
 * finally block clears the pending entry and drops a socket that has not ended.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The job of one relay session (case 12): opens the WebSocket, registered as pending until it is
 * open, then passes text frames to the session's callback and writes the outgoing queue to the
 * socket until the socket ends. Cancelling the job drops the socket.
 */
class ConnectLambda(
    private val session: KeyPackageRotationStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client = session.client as ClientContext
        val url = session.url as String
        val id = session.id as String
        val callback = session.listener as SessionCallback
        val outgoing = session.outgoing as py
        val closed = session.closed as AtomicBoolean
        @Suppress("UNCHECKED_CAST")
        val socketRef = session.socket as AtomicReference<Any?>
        val registry = client.registry
        // A malformed URL makes the builder throw IllegalArgumentException; it is reported through
        // onClosed and no socket is made.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback.onClosed(e)
            return
        }
        // Completing an already completed deferred does nothing, so a close after opening leaves
        // opened untouched.
        val opened = CompletableDeferred<Unit>()
        val ended = CompletableDeferred<Unit>()
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened.complete(Unit)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                callback.onRelayMessage(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the server's close with code 1000 finishes the handshake so onClosed
                // follows.
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                opened.completeExceptionally(IOException("closed before opening: $code $reason"))
                ended.complete(Unit)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                opened.completeExceptionally(t)
                ended.completeExceptionally(t)
            }
        }
        val http = client.socketClient.value as OkHttpClient
        val webSocket = http.newWebSocket(request, listener)
        try {
            if (registry != null) {
                // Cancelled before it was registered: the attempt gives up at once.
                if (registry.cancelledIds.remove(id)) {
                    return
                }
                // The entry stays until the socket opens; it is removed again in finally in case
                // the wait fails.
                registry.pending[id] = PendingConnection(webSocket)
            }
            try {
                opened.await()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not reported as a close.
                throw e
            } catch (e: Throwable) {
                callback.onClosed(e)
                return
            }
            registry?.pending?.remove(id)
            socketRef.set(lw0(webSocket, scope.coroutineContext))
            // The session may have been closed while connecting; the socket is then closed without
            // calling onOpen.
            if (closed.get()) {
                webSocket.close(1000, null)
                return
            }
            callback.onOpen()
            val failure = coroutineScope {
                val writer = launch {
                    for (message in outgoing) {
                        webSocket.send(message as String)
                    }
                }
                // The result is null on a normal close and the onFailure error otherwise; the
                // writer is cancelled because coroutineScope waits for its children.
                val result = runCatching { ended.await() }.exceptionOrNull()
                writer.cancel()
                result
            }
            if (failure is CancellationException) {
                throw failure
            }
            callback.onClosed(failure)
        } finally {
            registry?.pending?.remove(id)
            // On cancellation or an early return, cancel() drops a socket that has not ended.
            if (!ended.isCompleted) {
                webSocket.cancel()
            }
        }
    }
}
