package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import dev.ixvedex.app.IxvedexApp;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import standin.signer.SignerProvider;
import standin.signer.SignerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DirectMessageScratchTest {

    static SignerRepository account(Application app, SignerStandIn signer) {
        for (String authority : signer.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, new SignerProvider(signer));
        }
        AppSettings settings = new AppSettings();
        settings.getPublicKey().setValue(signer.pubkey);
        settings.getSignerPackage().setValue(signer.packageName);
        return new SignerRepository((IxvedexApp) app, settings);
    }

    @Test
    public void aTypedMessageGoesOutAsAGiftWrapThePeerOpensAndTheReplyIsRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] accountKey = Keys.newPrivateKey();
        byte[] peerKey = Keys.newPrivateKey();
        SignerStandIn accountSigner = new SignerStandIn("signer.one", accountKey);
        SignerStandIn peerSigner = new SignerStandIn("signer.two", peerKey);
        SignerRepository accountRepo = account(app, accountSigner);
        SignerRepository peerRepo = account(app, peerSigner);
        RelayPool pool = new RelayPool();
        DmRelayHints hints = new DmRelayHints(Collections.singletonList("ws://127.0.0.1:7"), Collections.singletonList("ws://127.0.0.1:7"),
                Collections.emptyList(), Collections.emptySet());
        WebxdcMessenger messenger = new WebxdcMessenger(accountRepo, pool, hints);
        WebxdcMessenger peerMessenger = new WebxdcMessenger(peerRepo, pool, hints);

        DmMessage sent = (DmMessage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> messenger.sendText(peerSigner.pubkey, "hello peer", null, null, Collections.emptyMap(), c));
        assertNotNull(sent);
        assertEquals(2, pool.getStored().size());
        NostrEvent2 wrap = pool.getStored().get(0).getFirst();
        assertEquals(1059, wrap.kind);
        assertTrue(wrap.verifySignature());
        // The peer opens it with its own key: wrap -> seal (kind 13 by the account) -> rumor.
        String sealJson = Nip44.decrypt(wrap.content, Nip44.conversationKey(peerKey, HexUtils.decode(wrap.pubkey)));
        JSONObject seal = new JSONObject(sealJson);
        assertEquals(13, seal.getInt("kind"));
        assertEquals(accountSigner.pubkey, seal.getString("pubkey"));
        String rumorJson = Nip44.decrypt(seal.getString("content"), Nip44.conversationKey(peerKey, HexUtils.decode(accountSigner.pubkey)));
        JSONObject rumor = new JSONObject(rumorJson);
        assertEquals(14, rumor.getInt("kind"));
        assertEquals("hello peer", rumor.getString("content"));

        // The peer replies with the tree's own code; the account's messenger reads it.
        pool.getStored().clear();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> peerMessenger.sendText(accountSigner.pubkey, "hello back", null, null, Collections.emptyMap(), c));
        NostrEvent2 reply = pool.getStored().get(0).getFirst();
        ParseResult parsed = (ParseResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> messenger.parseIncoming(reply, c));
        assertTrue(String.valueOf(parsed), parsed instanceof ParseResult.Ok);
        DmMessage got = ((ParseResult.Ok) parsed).getMessage();
        assertEquals("hello back", got.text);
        assertEquals(peerSigner.pubkey, got.peerPubkey);
    }
}
