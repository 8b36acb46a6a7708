// Stand-in: OkHttp's WebSocket under the tree's name SocketConnection (bundled library code), handing on to the served okhttp3.WebSocket.
package unnamed;

import okhttp3.WebSocket;

public class SocketConnection {
    public final WebSocket real;
    /** The connection role (CodecSession's OkHttp RealConnection): its socket, null for a web socket. */
    public java.net.Socket socket;
    /** Set once the socket is taken from the connection (detach). */
    public boolean detached;

    public SocketConnection(WebSocket real) {
        this.real = real;
    }

    public boolean send(String text) {
        return real.send(text);
    }

    public boolean close(int code, String reason) {
        return real.close(code, reason);
    }

    public void cancel() {
        real.cancel();
    }

    /** Takes the socket out of the connection's pool use (the upgrade's detach). */
    public void detach() {
        detached = true;
    }
}
