package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** A one-time key signs an event locally (gift and call-signal wraps); the event model verifies it. */
public class EventSigningTest {
    @Test
    public void signedEventVerifiesAndAChangedOneFails() {
        KeyPair2 key = new KeyPair2(1, null);
        List tags = Collections.singletonList(Arrays.asList("p", Keys.publicKeyOf(Keys.newPrivateKey())));
        NostrEvent2 event = new NostrEvent2(1059, 1700000000L, HexUtils.encode(key.publicKey), "sealed \"text\"\n\u0001", tags);
        NostrEvent2 signed = KeyUtils.signWith(event, key.privateKey);
        assertEquals(128, signed.sig.length());
        assertTrue(signed.verifySignature());
        assertTrue(EventIds.matches(signed.id, signed.pubkey, signed.createdAt, signed.kind, signed.tags, signed.content));

        NostrEvent2 changed = new NostrEvent2(signed.id, signed.pubkey, signed.createdAt, signed.kind, signed.tags, "other", signed.sig);
        assertFalse(changed.verifySignature());
        NostrEvent2 otherKey = new NostrEvent2(signed.id, Keys.publicKeyOf(Keys.newPrivateKey()), signed.createdAt, signed.kind,
                signed.tags, signed.content, signed.sig);
        assertFalse(otherKey.verifySignature());
        NostrEvent2 otherSig = new NostrEvent2(signed.id, signed.pubkey, signed.createdAt, signed.kind, signed.tags, signed.content,
                Keys.sign(event, Keys.newPrivateKey()).sig);
        assertFalse(otherSig.verifySignature());
    }
}
