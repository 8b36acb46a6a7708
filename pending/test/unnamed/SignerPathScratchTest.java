package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import dev.ixvedex.app.IxvedexApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import standin.signer.SignerProvider;
import standin.signer.SignerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignerPathScratchTest {
    @Test
    public void loginIntentNip04AndARefusal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignerStandIn signer = new SignerStandIn("signer.one", Keys.newPrivateKey());
        SignerStandIn peer = new SignerStandIn("signer.two", Keys.newPrivateKey());
        for (SignerStandIn s : new SignerStandIn[]{signer, peer}) {
            for (String authority : s.authorities()) {
                ShadowContentResolver.registerProviderInternal(authority, new SignerProvider(s));
            }
        }
        // Login: the app's get_public_key intent, answered as the signer activity would.
        Intent login = NostrSignerHelper.buildIntent();
        Intent reply = signer.reply(login);
        assertEquals(signer.pubkey, KeyUtils.toHexPubkey(reply.getStringExtra("result")));
        assertEquals("signer.one", reply.getStringExtra("package"));
        assertTrue(login.getStringExtra("permissions").contains("{\"type\":\"sign_event\",\"kind\":13}"));

        // NIP-04 through the tree's signer coroutine (kind 0).
        String cipher = NostrSignerHelper.queryProviderString(app, "NIP04_ENCRYPT", "legacy hello", signer.pubkey, peer.pubkey, "signer.two");
        AppSettings settings = new AppSettings();
        settings.getPublicKey().setValue(signer.pubkey);
        settings.getSignerPackage().setValue("signer.one");
        SignerRepository repo = new SignerRepository((IxvedexApp) app, settings);
        Object plain = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new NostrSignerCoroutine(repo, cipher, peer.pubkey).invoke(s, c));
        assertEquals("legacy hello", plain);

        // A signer that refuses: the provider answers "rejected" and the query gives null.
        signer.refuse = true;
        assertNull(NostrSignerHelper.queryProviderString(app, "NIP44_ENCRYPT", "x", peer.pubkey, signer.pubkey, "signer.one"));
    }
}
