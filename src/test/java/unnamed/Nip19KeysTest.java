/*
 * Checks Bech32 npub and nsec encoding in both directions: a fixed npub and hex pair, a round trip
 * of a generated key pair, and the errors for a changed checksum character or a prefix other than
 * the one expected.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** npub and nsec as the app writes them (Bech32.encode) and reads them (the signer's reply, NIP-19 decoding). */
public class Nip19KeysTest {
    @Test
    public void npubAndNsecRoundTrip() {
        // The example of the NIP-19 specification.
        assertEquals("npub10elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qzvjptg",
                Bech32.encode("npub", HexUtils.decode("7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e")));
        // Spaces around the npub are ignored when it is read.
        assertEquals("7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e",
                KeyUtils.toHexPubkey(" npub10elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qzvjptg "));

        KeyPair2 key = new KeyPair2(1, null);
        assertEquals(HexUtils.encode(key.publicKey), KeyUtils.toHexPubkey(Bech32.encode("npub", key.publicKey)));
        String nsec = Bech32.encode("nsec", key.privateKey);
        // decodeBytes takes the text's length along with the text and the expected prefix.
        assertArrayEquals(key.privateKey, Bech32Decoder.decodeBytes(nsec.length(), nsec, "nsec"));
    }

    @Test
    public void refusesABadChecksumOrAnotherPrefix() {
        String npub = "npub10elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qzvjptg";
        // Swapping between q and p keeps the text inside the Bech32 alphabet, so only the checksum
        // can fail.
        String changed = npub.substring(0, 20) + (npub.charAt(20) == 'q' ? 'p' : 'q') + npub.substring(21);
        try {
            KeyUtils.toHexPubkey(changed);
            fail();
        } catch (ParseException expected) {
            assertEquals("invalid npub", expected.getMessage());
        }
        try {
            // A valid npub read as an nsec fails on its prefix alone.
            Bech32Decoder.decodeBytes(npub.length(), npub, "nsec");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("unexpected hrp npub", expected.getMessage());
        }
    }
}
