// Stand-in: a download server (HTTP GET with byte ranges) on 127.0.0.1, serving the files it is given (also as a plain HTTP proxy, optionally asking for Basic proxy credentials), for tests and local runs.
package standin.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves each file put under a path: GET answers 200 with the whole body, or with
 * {@code Range: bytes=N-} 206 and the bytes from N ({@code Content-Range}); a range starting at or
 * past the end answers 416; an unknown path 404. {@link #cutNextAfter} makes the next answer end
 * after that many body bytes (the connection drops, as a mid-stream disconnect does).
 * Each request's path and Range header are kept ({@link #requests}).
 */
public final class FileServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

    private final int requestedPort;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private int port;
    private long cutAfter = -1;
    private String proxyAuthorization;

    public FileServer(int port) {
        this.requestedPort = port;
    }

    public synchronized FileServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port != 0 ? port : requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** http://127.0.0.1:PORT + path. */
    public String url(String path) {
        return "http://127.0.0.1:" + port + path;
    }

    public void put(String path, byte[] body) {
        files.put(path, body);
    }

    /** The next answer sends only this many body bytes, then drops the connection. */
    public synchronized void cutNextAfter(long bytes) {
        cutAfter = bytes;
    }

    /** Answers 407 (as an HTTP proxy does) to every request without Proxy-Authorization: Basic of user:password. */
    public synchronized void requireProxyAuth(String user, String password) {
        proxyAuthorization = "Basic " + java.util.Base64.getEncoder().encodeToString((user + ":" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** "path" or "path Range-header" for each request so far. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        long cut;
        synchronized (this) {
            if (proxyAuthorization != null && !proxyAuthorization.equals(exchange.getRequestHeaders().getFirst("Proxy-Authorization"))) {
                exchange.getResponseHeaders().set("Proxy-Authenticate", "Basic realm=\"proxy\"");
                exchange.sendResponseHeaders(407, -1);
                exchange.close();
                return;
            }
            requests.add(range == null ? path : path + " " + range);
            cut = cutAfter;
            cutAfter = -1;
        }
        byte[] body = files.get(path);
        if (body == null || !"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(body == null ? 404 : 405, -1);
            exchange.close();
            return;
        }
        int from = 0;
        int status = 200;
        if (range != null) {
            Matcher m = RANGE.matcher(range.trim());
            if (m.matches()) {
                long start = Long.parseLong(m.group(1));
                if (start >= body.length) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                    exchange.sendResponseHeaders(416, -1);
                    exchange.close();
                    return;
                }
                from = (int) start;
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            }
        }
        int length = body.length - from;
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(status, length);
        OutputStream out = exchange.getResponseBody();
        if (cut >= 0 && cut < length) {
            out.write(body, from, (int) cut);
            out.flush();
            // Fewer bytes than declared: the server closes the connection.
            try {
                exchange.close();
            } catch (RuntimeException ignored) {
            }
            return;
        }
        out.write(body, from, length);
        out.close();
    }
}
