// Stand-in: a merged name (bundled library code): OkHttp's connection of a call (its route and socket, from the served okhttp3.Connection), and the connection a DefaultConnector hands out.
package unnamed;

import java.net.Socket;

public class Connection {
    public Route route;
    public Socket socket;

    public Connection() {
    }

    public Connection(okhttp3.Connection real) {
        this.route = new Route(real.route());
        this.socket = real.socket();
    }
}
