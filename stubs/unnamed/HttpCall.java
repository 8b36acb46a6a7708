// Stand-in: OkHttp's RealCall under the renamed name HttpCall (bundled library code), handing on to the served okhttp3 client.
package unnamed;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class HttpCall {
    private final OkHttpClient client;
    private final HttpRequest request;
    /**
     * The tree's exchange bookkeeping (CodecSession's OkHttp Exchange role): the event listener, whether the connection was
     * claimed for a socket upgrade, the request/response halves' completion, whether the call finished and whether its
     * connection may go back to the pool; the served client runs the real exchange.
     */
    public Object listener = okhttp3.EventListener.NONE;
    public boolean connectionClaimed;
    public boolean requestDone;
    public boolean responseDone;
    public boolean finished;
    public boolean pooled = true;
    public Object socketRef;
    public final Transmitter transmitter = new Transmitter();

    public HttpCall(OkHttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public Response execute() throws IOException {
        return client.newCall(request.real).execute();
    }

    /** RealCall.messageDone: records the finished halves; the call is finished once both are done. Returns the failure. */
    public synchronized IOException messageDone(Object exchange, boolean requestDone, boolean responseDone, boolean upgradeRequestDone, boolean upgradeResponseDone, IOException e) {
        if (requestDone || upgradeRequestDone) {
            this.requestDone = true;
        }
        if (responseDone || upgradeResponseDone) {
            this.responseDone = true;
        }
        if (this.requestDone && this.responseDone) {
            finished = true;
        }
        return e;
    }

    /** The call's hold on its connection: release lets it go. */
    public static final class Transmitter {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
