package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import dev.ixvedex.app.IxvedexApp;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import standin.relay.LocalRelay;
import standin.signer.SignerProvider;
import standin.signer.SignerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DirectMessageRelayScratchTest {
    LocalRelay relay = new LocalRelay(0, false).start();
    CallScope scope = new CallScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    @After
    public void stop() {
        relay.stop();
    }

    static SignerRepository account(Application app, SignerStandIn signer) {
        for (String authority : signer.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, new SignerProvider(signer));
        }
        AppSettings settings = new AppSettings();
        settings.getPublicKey().setValue(signer.pubkey);
        settings.getSignerPackage().setValue(signer.packageName);
        return new SignerRepository((IxvedexApp) app, settings);
    }

    WebxdcMessenger messenger(SignerRepository repo) {
        RelayPool pool = new RelayPool(scope, null, url -> false, null);
        pool.setRelayList("settings", Collections.singletonList(relay.url()), RelayMode.FULL, null);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> pool.connectAndAwait(10000L, c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        List<String> here = Collections.singletonList(relay.url());
        return new WebxdcMessenger(repo, pool, new DmRelayHints(here, here, Collections.emptyList(), Collections.emptySet()));
    }

    static String text(JsonElement e) {
        return ((JsonPrimitive) e).getContent();
    }

    @Test
    public void aTypedMessageReachesTheRelayAsAGiftWrapThePeerOpensAndTheReplyIsRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] peerKey = Keys.newPrivateKey();
        SignerStandIn accountSigner = new SignerStandIn("signer.one", Keys.newPrivateKey());
        SignerStandIn peerSigner = new SignerStandIn("signer.two", peerKey);
        WebxdcMessenger messenger = messenger(account(app, accountSigner));
        WebxdcMessenger peerMessenger = messenger(account(app, peerSigner));

        DmMessage sent = (DmMessage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> messenger.sendText(peerSigner.pubkey, "hello peer", null, null, Collections.emptyMap(), c));
        assertNotNull(sent);
        JsonObject wrap = null;
        for (int i = 0; i < 100 && wrap == null; i++) {
            for (JsonObject e : relay.storedEvents()) {
                JsonArray tag = (JsonArray) ((JsonArray) e.get("tags")).get(0);
                if (text(e.get("kind")).equals("1059") && text(tag.get(1)).equals(peerSigner.pubkey)) {
                    wrap = e;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("no gift wrap for the peer on the relay", wrap);
        String seal = Nip44.decrypt(text(wrap.get("content")), Nip44.conversationKey(peerKey, HexUtils.decode(text(wrap.get("pubkey")))));
        org.json.JSONObject sealJson = new org.json.JSONObject(seal);
        String rumor = Nip44.decrypt(sealJson.getString("content"), Nip44.conversationKey(peerKey, HexUtils.decode(accountSigner.pubkey)));
        assertEquals("hello peer", new org.json.JSONObject(rumor).getString("content"));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> peerMessenger.sendText(accountSigner.pubkey, "hello back", null, null, Collections.emptyMap(), c));
        NostrFilter inbox = new NostrFilter(null, null, Collections.singletonList(1059),
                Collections.singletonMap("p", Collections.singletonList(accountSigner.pubkey)), null, null);
        QueryResult found = null;
        for (int i = 0; i < 40 && (found == null || found.events.isEmpty()); i++) {
            found = (QueryResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> messenger.getChatApi().query(Collections.singletonList(inbox), 3000L, Collections.singletonList(relay.url()), c));
        }
        // The account's inbox holds its own copy of what it sent and the peer's reply.
        java.util.Set<String> texts = new java.util.TreeSet<>();
        for (NostrEvent2 event : found.events) {
            ParseResult parsed = (ParseResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> messenger.parseIncoming(event, c));
            assertTrue(String.valueOf(parsed), parsed instanceof ParseResult.Ok);
            DmMessage m = ((ParseResult.Ok) parsed).getMessage();
            assertEquals(peerSigner.pubkey, m.peerPubkey);
            texts.add(m.text);
        }
        assertEquals("[hello back, hello peer]", texts.toString());
    }
}
