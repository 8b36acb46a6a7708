package unnamed;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Blossom authorization (BUD-01): a kind-24242 event with the verb ("t"), the blob hash ("x"), the
 * server URL ("server"), the extra tags and an expiration five minutes ahead, signed with the given
 * secret key (hex), as the header value "Nostr " + base64(event JSON). The signer the caller
 * passes is its own (the account); the authorization is signed with the given key.
 */
public final class RequestFactory {
    public static final RequestFactory DEFAULT = new RequestFactory();

    private RequestFactory() {
    }

    public String create(String secretHex, String url, List<?> tags, String hash, TaskDispatcher signer, String action, long now) {
        List<String[]> all = new ArrayList<>();
        all.add(new String[]{"t", action});
        all.add(new String[]{"x", hash});
        all.add(new String[]{"server", url});
        for (Object tag : tags) {
            if (tag instanceof String[]) {
                all.add((String[]) tag);
            } else if (tag instanceof List) {
                all.add(((List<?>) tag).stream().map(String::valueOf).toArray(String[]::new));
            }
        }
        all.add(new String[]{"expiration", String.valueOf(now + 300L)});
        TaskDispatcher keySigner = new TaskDispatcher(new LazyFactory(7, HexUtils.decode(secretHex)));
        BaseRumorEvent event = keySigner.sendRequest(now, 24242, all.toArray(new String[0][]), action);
        String json = BaseRumorEventCompanion.toJsonObject(event).toString();
        return "Nostr " + Base64.getEncoder().encodeToString(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
