package unnamed;

import okhttp3.WebSocket;

/** A WebSocket being opened; cancel() drops it. */
public final class PendingConnection {
    public final WebSocket webSocket;

    public PendingConnection(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public void cancel() {
        webSocket.cancel();
    }
}
