/*
 * Checks X25519 key agreement three ways: a fixed private scalar and peer u-coordinate must give a
 * fixed shared secret, a06.g applied to a fixed input must give a fixed hex output, and two fresh
 * key pairs must derive the same secret from either side.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** X25519 on the Curve25519 field, as MLS HPKE uses it. */
public class Curve25519ExchangeTest {
    @Test
    public void matchesRfc7748AndAgrees() {
        assertEquals("c3d89ff37636754fb20b47e211fff5dc8f71966b81e11e294310588b2e537259", HexUtils.encode(Curve25519Exchange.sharedSecret(
                HexUtils.decode("a546e36bf0527c9d3b16154b82465edd62144c0ac1fc5a18506a2244ba449ac4"),
                HexUtils.decode("e6db6867583030db3594c1a424b15f7c726624ec26b3353b10a903a6d0ab1c4c"))));
        assertEquals("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a", HexUtils.encode(
                a06.g(HexUtils.decode("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a"))));
        // The two pairs come from different generators, so the agreement also shows that keys from
        // HpkeKeys.generate and Curve25519Exchange.newKeyPair work together.
        ExchangeKeyPair alice = HpkeKeys.generate();
        ExchangeKeyPair bob = Curve25519Exchange.newKeyPair();
        assertArrayEquals(Curve25519Exchange.sharedSecret(alice.privateKey, bob.publicKey),
                Curve25519Exchange.sharedSecret(bob.privateKey, alice.publicKey));
    }
}
