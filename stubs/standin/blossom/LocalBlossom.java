// Stand-in: a Blossom media server (BUD-01 GET/HEAD /<sha256>, BUD-02 PUT /upload, DELETE, BUD-01 kind-24242 authorization) over HTTPS on 127.0.0.1 with a certificate of its own CA, for tests and local runs.
package standin.blossom;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import fr.ellerio.secp256k1.Secp256k1;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.Digests;
import unnamed.EventSerializer;
import unnamed.HexUtils;

/**
 * Stores blobs by the hex SHA-256 of their bytes (kept across stop()/start()).
 * <ul>
 *   <li>PUT /upload: the body is the blob; needs "Authorization: Nostr base64(event)" with a signed kind-24242
 *       event whose "t" tag is "upload", one of whose "x" tags is the body's hash, and whose "expiration" tag is
 *       in the future; answers the blob descriptor {url, sha256, size, type, uploaded}.</li>
 *   <li>GET / HEAD /&lt;sha256&gt;[.ext]: the blob (404 when unknown). No authorization, as BUD-01 allows.</li>
 *   <li>DELETE /&lt;sha256&gt;: needs the same authorization with "t" = "delete" and the hash in an "x" tag.</li>
 * </ul>
 * A refused request answers 401 (authorization) or 400/404/413 with an "X-Reason" header, as BUD-01 says.
 * It speaks HTTPS only (the app takes https Blossom servers only), with a certificate for 127.0.0.1 signed by a CA of its
 * own, made when the server is made: a client trusts it as a device trusts a CA, through its trust store
 * ({@link #writeTrustStore}).
 * Run alone: {@code java -cp <class path> standin.blossom.LocalBlossom [port]}.
 */
public final class LocalBlossom {
    private static final class Blob {
        final byte[] bytes;
        final String type;
        final long uploaded;

        Blob(byte[] bytes, String type, long uploaded) {
            this.bytes = bytes;
            this.type = type;
            this.uploaded = uploaded;
        }
    }

    private final Map<String, Blob> blobs = new LinkedHashMap<>();
    private final int requestedPort;
    private final long maxSize;
    private final Certificates certificates;
    private HttpsServer server;
    private int port;

    /** port 0 takes a free port (kept across stop/start); maxSize 0 means no size limit. */
    public LocalBlossom(int port, long maxSize) {
        this.requestedPort = port;
        this.maxSize = maxSize;
        try {
            this.certificates = new Certificates();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public LocalBlossom(int port) {
        this(port, 0);
    }

    public synchronized LocalBlossom start() throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port != 0 ? port : requestedPort), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
        return this;
    }

    public void stop() {
        HttpsServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        // Stopped outside the lock: the server waits for its dispatcher, which may be waiting for the lock in a handler.
        if (running != null) {
            running.stop(0);
        }
    }

    /** https://127.0.0.1:PORT, the value for the Blossom server setting. */
    public String url() {
        return "https://127.0.0.1:" + port;
    }

    /** The CA that signed the server's certificate. */
    public X509Certificate caCertificate() {
        return certificates.ca;
    }

    /** Writes a PKCS12 trust store (password "changeit") holding the CA: what javax.net.ssl.trustStore may name. */
    public void writeTrustStore(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("localblossom-ca", certificates.ca);
            store.store(out, "changeit".toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private SSLContext sslContext() throws IOException {
        try {
            char[] password = "blossom".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            keys.setKeyEntry("server", certificates.serverKeys.getPrivate(), password, new Certificate[] {certificates.server, certificates.ca});
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The hashes stored so far, in upload order. */
    public synchronized List<String> hashes() {
        return new ArrayList<>(blobs.keySet());
    }

    /** The stored bytes of a hash, or null. */
    public synchronized byte[] blob(String sha256) {
        Blob blob = blobs.get(sha256);
        return blob == null ? null : blob.bytes.clone();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/upload") && method.equals("PUT")) {
                upload(exchange);
            } else if (path.equals("/upload") && method.equals("HEAD")) {
                send(exchange, 200, null, null, null);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                fetch(exchange, hashOf(path), method.equals("HEAD"));
            } else if (method.equals("DELETE")) {
                delete(exchange, hashOf(path));
            } else {
                send(exchange, 405, "method not allowed", null, null);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "bad request: " + e.getMessage(), null, null);
        } finally {
            exchange.close();
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (maxSize > 0 && body.length > maxSize) {
            send(exchange, 413, "blob too large", null, null);
            return;
        }
        String hash = HexUtils.encode(Digests.sha256(body));
        String problem = authorize(exchange, "upload", hash);
        if (problem != null) {
            send(exchange, 401, problem, null, null);
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Blob blob;
        synchronized (this) {
            blob = blobs.get(hash);
            if (blob == null) {
                blob = new Blob(body, type, System.currentTimeMillis() / 1000L);
                blobs.put(hash, blob);
            }
        }
        send(exchange, 200, null, "application/json", descriptor(hash, blob).toString().getBytes(StandardCharsets.UTF_8));
    }

    private void fetch(HttpExchange exchange, String hash, boolean headOnly) throws IOException {
        Blob blob;
        synchronized (this) {
            blob = hash == null ? null : blobs.get(hash);
        }
        if (blob == null) {
            send(exchange, 404, "blob not found", null, null);
            return;
        }
        String type = blob.type != null ? blob.type : "application/octet-stream";
        if (headOnly) {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(blob.bytes.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        send(exchange, 200, null, type, blob.bytes);
    }

    private void delete(HttpExchange exchange, String hash) throws IOException {
        if (hash == null) {
            send(exchange, 404, "blob not found", null, null);
            return;
        }
        String problem = authorize(exchange, "delete", hash);
        if (problem != null) {
            send(exchange, 401, problem, null, null);
            return;
        }
        boolean removed;
        synchronized (this) {
            removed = blobs.remove(hash) != null;
        }
        send(exchange, removed ? 200 : 404, removed ? null : "blob not found", null, null);
    }

    /** The 64-hex hash a path names ("/<hash>" or "/<hash>.<ext>"), or null. */
    private static String hashOf(String path) {
        String name = path.startsWith("/") ? path.substring(1) : path;
        int dot = name.indexOf('.');
        if (dot >= 0) {
            name = name.substring(0, dot);
        }
        return name.matches("[0-9a-f]{64}") ? name : null;
    }

    private JsonObject descriptor(String hash, Blob blob) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        fields.put("url", JsonElementKt.JsonPrimitive(url() + "/" + hash));
        fields.put("sha256", JsonElementKt.JsonPrimitive(hash));
        fields.put("size", JsonElementKt.JsonPrimitive((Number) blob.bytes.length));
        if (blob.type != null) {
            fields.put("type", JsonElementKt.JsonPrimitive(blob.type));
        }
        fields.put("uploaded", JsonElementKt.JsonPrimitive((Number) blob.uploaded));
        return new JsonObject(fields);
    }

    /** Null when the Authorization header carries a valid kind-24242 event for this verb and hash. */
    private static String authorize(HttpExchange exchange, String verb, String hash) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Nostr ")) {
            return "missing Nostr authorization";
        }
        JsonObject event;
        try {
            String json = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            event = (JsonObject) Json.Default.parseToJsonElement(json);
        } catch (RuntimeException e) {
            return "malformed authorization";
        }
        String problem = checkSignature(event);
        if (problem != null) {
            return problem;
        }
        if (integer(event.get("kind")) != 24242) {
            return "authorization is not kind 24242";
        }
        long now = System.currentTimeMillis() / 1000L;
        if (longValue(event.get("created_at")) > now + 60) {
            return "authorization created in the future";
        }
        String t = null;
        Long expiration = null;
        boolean hashListed = false;
        for (List<String> tag : tags(event)) {
            if (tag.size() < 2) {
                continue;
            }
            switch (tag.get(0)) {
                case "t":
                    t = tag.get(1);
                    break;
                case "expiration":
                    expiration = Long.parseLong(tag.get(1));
                    break;
                case "x":
                    hashListed |= tag.get(1).equalsIgnoreCase(hash);
                    break;
                default:
                    break;
            }
        }
        if (!verb.equals(t)) {
            return "authorization is not for " + verb;
        }
        if (expiration == null || expiration <= now) {
            return "authorization expired";
        }
        if (!hashListed) {
            return "authorization does not name the blob";
        }
        return null;
    }

    /** Null if the event's id is the hash of its content and its signature is valid. */
    private static String checkSignature(JsonObject event) {
        try {
            String id = string(event.get("id"));
            String pubkey = string(event.get("pubkey"));
            String sig = string(event.get("sig"));
            String content = string(event.get("content"));
            if (id == null || pubkey == null || sig == null || content == null) {
                return "missing fields";
            }
            String serialized = EventSerializer.serialize(pubkey, longValue(event.get("created_at")), integer(event.get("kind")),
                    tags(event), content);
            String expected = HexUtils.encode(Digests.sha256(serialized.getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(id)) {
                return "event id does not match";
            }
            if (!Secp256k1.Companion.verifySchnorr(HexUtils.decode(sig), HexUtils.decode(id), HexUtils.decode(pubkey))) {
                return "signature does not verify";
            }
            return null;
        } catch (RuntimeException e) {
            return "malformed event";
        }
    }

    private static List<List<String>> tags(JsonObject event) {
        List<List<String>> tags = new ArrayList<>();
        JsonElement value = event.get("tags");
        if (value instanceof JsonArray) {
            for (JsonElement tag : (JsonArray) value) {
                List<String> values = new ArrayList<>();
                for (JsonElement item : (JsonArray) tag) {
                    values.add(string(item));
                }
                tags.add(values);
            }
        }
        return tags;
    }

    private static String string(JsonElement e) {
        return e instanceof JsonPrimitive && ((JsonPrimitive) e).isString() ? ((JsonPrimitive) e).getContent() : null;
    }

    private static long longValue(JsonElement e) {
        return Long.parseLong(((JsonPrimitive) e).getContent());
    }

    private static int integer(JsonElement e) {
        return e == null ? -1 : Integer.parseInt(((JsonPrimitive) e).getContent());
    }

    private static void send(HttpExchange exchange, int code, String reason, String type, byte[] body) throws IOException {
        if (reason != null) {
            exchange.getResponseHeaders().set("X-Reason", reason);
        }
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        LocalBlossom server = new LocalBlossom(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("Blossom stand-in at " + server.url());
        Thread.currentThread().join();
    }
}
