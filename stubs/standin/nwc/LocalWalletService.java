// Stand-in: a Nostr Wallet Connect wallet service (NIP-47) on a relay, for tests and local runs: the Lightning wallet the app connects to as a client.
package standin.nwc;

import fr.acinq.secp256k1.Secp256k1;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONArray;
import org.json.JSONObject;
import standin.mint.LocalMint;
import unnamed.EventSerializer;
import unnamed.HexUtils;
import unnamed.Nip44;

/**
 * A wallet with a balance (msats) that pays the invoices of a {@link LocalMint} (the stand-in's Lightning network: a
 * paid invoice is marked paid at its mint). It holds its own key and one connection's secret; over the relay it
 * publishes its info event (kind 13194), answers the connection's requests (kind 23194, NIP-44) with replies (kind
 * 23195): get_info, get_balance, pay_invoice (INSUFFICIENT_BALANCE, PAYMENT_FAILED for an invoice it can't pay),
 * lookup_invoice (NOT_FOUND); anything else is NOT_IMPLEMENTED. A payment is also notified (kind 23197,
 * payment_sent). {@link #connectionUri()} is the string the app connects with.
 */
public final class LocalWalletService {
    private static final Secp256k1 CURVE = Secp256k1.Companion;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String METHODS = "get_info get_balance pay_invoice lookup_invoice";

    private final String relayUrl;
    private final LocalMint mint;
    private final byte[] walletKey = newKey();
    private final byte[] clientSecret = newKey();
    public final String pubkey = publicKey(walletKey);
    public final String clientPubkey = publicKey(clientSecret);
    private final OkHttpClient http = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    private final Map<String, JSONObject> transactions = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private long balanceMsats;
    private WebSocket socket;

    public LocalWalletService(String relayUrl, LocalMint mint, long balanceSats) {
        this.relayUrl = relayUrl;
        this.mint = mint;
        this.balanceMsats = balanceSats * 1000L;
    }

    /** Connects to the relay, publishes the info event and follows the requests addressed to the wallet. */
    public synchronized LocalWalletService start() throws Exception {
        java.util.concurrent.CountDownLatch open = new java.util.concurrent.CountDownLatch(1);
        socket = http.newWebSocket(new Request.Builder().url(relayUrl).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open.countDown();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    JSONArray message = new JSONArray(text);
                    if ("EVENT".equals(message.getString(0)) && message.length() > 2) {
                        handle(message.getJSONObject(2));
                    }
                } catch (Exception e) {
                    // A message it can't read goes unanswered.
                }
            }
        });
        if (!open.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("the relay did not answer");
        }
        JSONObject filter = new JSONObject().put("kinds", new JSONArray().put(23194)).put("#p", new JSONArray().put(pubkey));
        socket.send(new JSONArray().put("REQ").put("nwc").put(filter).toString());
        publish(13194, METHODS, List.of(List.of("encryption", "nip44_v2"), List.of("notifications", "payment_sent")));
        return this;
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
    }

    /** nostr+walletconnect://<wallet>?relay=<url>&secret=<hex>. */
    public String connectionUri() {
        return "nostr+walletconnect://" + pubkey + "?relay=" + android.net.Uri.encode(relayUrl) + "&secret=" + HexUtils.encode(clientSecret);
    }

    public synchronized long balanceSats() {
        return balanceMsats / 1000L;
    }

    /** The methods of the requests answered so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized void handle(JSONObject event) throws Exception {
        if (event.getInt("kind") != 23194 || !clientPubkey.equals(event.getString("pubkey"))) {
            return;
        }
        byte[] key = Nip44.conversationKey(walletKey, HexUtils.decode(clientPubkey));
        JSONObject request = new JSONObject(Nip44.decrypt(event.getString("content"), key));
        String method = request.getString("method");
        JSONObject params = request.optJSONObject("params");
        requests.add(method);
        JSONObject reply = new JSONObject().put("result_type", method);
        JSONObject notification = null;
        switch (method) {
            case "get_info":
                // get_info answers with fixed values (a fixed alias and the regtest network)
                // rather than those of a live Lightning node.
                reply.put("result", new JSONObject().put("alias", "stand-in wallet").put("pubkey", pubkey).put("network", "regtest")
                        .put("methods", new JSONArray(METHODS.split(" "))).put("notifications", new JSONArray().put("payment_sent")));
                break;
            case "get_balance":
                reply.put("result", new JSONObject().put("balance", balanceMsats));
                break;
            case "pay_invoice": {
                String invoice = params == null ? null : params.optString("invoice", null);
                Long sats = invoice == null ? null : mint.invoiceAmount(invoice);
                // An invoice the LocalMint doesn't know, or one it already marks paid, fails with
                // PAYMENT_FAILED. The amount comes only from the mint's own record.
                if (sats == null || mint.isPaid(invoice)) {
                    reply.put("error", error("PAYMENT_FAILED", "the invoice can't be paid"));
                } else if (sats * 1000L > balanceMsats) {
                    reply.put("error", error("INSUFFICIENT_BALANCE", "the wallet holds " + balanceMsats + " msats"));
                } else {
                    // The payment settles at once and charges no fees. The amount comes off the
                    // balance, and the invoice is marked paid at the LocalMint directly. A real
                    // Lightning payment may charge routing fees and can stay pending before it
                    // settles.
                    balanceMsats -= sats * 1000L;
                    mint.payInvoice(invoice);
                    byte[] preimage = newKey();
                    JSONObject transaction = new JSONObject().put("type", "outgoing").put("state", "settled").put("invoice", invoice)
                            .put("preimage", HexUtils.encode(preimage)).put("payment_hash", HexUtils.encode(sha256(preimage)))
                            .put("amount", sats * 1000L).put("fees_paid", 0L).put("created_at", System.currentTimeMillis() / 1000L)
                            .put("settled_at", System.currentTimeMillis() / 1000L);
                    transactions.put(invoice, transaction);
                    reply.put("result", new JSONObject().put("preimage", HexUtils.encode(preimage)).put("fees_paid", 0L));
                    notification = new JSONObject().put("notification_type", "payment_sent").put("notification", transaction);
                }
                break;
            }
            case "lookup_invoice": {
                // Only outgoing payments this wallet made are kept, so any other invoice gives
                // NOT_FOUND. A NIP-47 wallet can also look up incoming invoices.
                JSONObject transaction = params == null ? null : transactions.get(params.optString("invoice"));
                if (transaction == null) {
                    reply.put("error", error("NOT_FOUND", "no such invoice"));
                } else {
                    reply.put("result", transaction);
                }
                break;
            }
            default:
                reply.put("error", error("NOT_IMPLEMENTED", method + " is not supported"));
        }
        List<List<String>> tags = List.of(List.of("p", clientPubkey), List.of("e", event.getString("id")), List.of("encryption", "nip44_v2"));
        publish(23195, Nip44.encrypt(reply.toString(), key), tags);
        if (notification != null) {
            publish(23197, Nip44.encrypt(notification.toString(), key), List.of(List.of("p", clientPubkey)));
        }
    }

    private static JSONObject error(String code, String message) throws Exception {
        return new JSONObject().put("code", code).put("message", message);
    }

    private void publish(int kind, String content, List<List<String>> tags) throws Exception {
        long createdAt = System.currentTimeMillis() / 1000L;
        byte[] id = sha256(EventSerializer.serialize(pubkey, createdAt, kind, tags, content).getBytes(StandardCharsets.UTF_8));
        byte[] aux = new byte[32];
        RANDOM.nextBytes(aux);
        JSONArray tagsJson = new JSONArray();
        for (List<String> tag : tags) {
            tagsJson.put(new JSONArray(tag));
        }
        JSONObject event = new JSONObject().put("id", HexUtils.encode(id)).put("pubkey", pubkey).put("created_at", createdAt)
                .put("kind", kind).put("tags", tagsJson).put("content", content).put("sig", HexUtils.encode(CURVE.signSchnorr(id, walletKey, aux)));
        socket.send(new JSONArray().put("EVENT").put(event).toString());
    }

    private static byte[] newKey() {
        while (true) {
            byte[] key = new byte[32];
            RANDOM.nextBytes(key);
            if (CURVE.secKeyVerify(key)) {
                return key;
            }
        }
    }

    private static String publicKey(byte[] secret) {
        byte[] compressed = CURVE.pubKeyCompress(CURVE.pubkeyCreate(secret));
        return HexUtils.encode(java.util.Arrays.copyOfRange(compressed, 1, 33));
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
