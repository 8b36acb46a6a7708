// Stand-in: Ktor's DefaultClientWebSocketSession under the renamed name lw0 (bundled library code), over a served OkHttp WebSocket.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import okhttp3.WebSocket;

/** An open WebSocket that is also a coroutine scope: cancelling the scope drops the socket. */
public final class lw0 implements CoroutineScope {
    public final WebSocket webSocket;
    private final CoroutineContext context;

    public lw0(WebSocket webSocket, CoroutineContext parentContext) {
        this.webSocket = webSocket;
        Job job = JobKt.Job(JobKt.getJob(parentContext));
        this.context = parentContext.plus(job);
        job.invokeOnCompletion(cause -> {
            if (cause != null) {
                webSocket.cancel();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    public boolean send(String text) {
        return webSocket.send(text);
    }

    /** Starts the closing handshake (1000: normal closure). */
    public boolean close() {
        return webSocket.close(1000, null);
    }
}
