package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Draft (kmerge): moves to src/test once CodecUtils.kt and AppUtilKt.java are in the slice. The contact key a user types
 * (CodecUtils.normalizePubkey): hex in any case, an npub or nprofile, never a secret key.
 */
public class NormalizePubkeyTest {
    private static final String HEX = "7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e";
    // The example of the NIP-19 specification.
    private static final String NPUB = "npub10elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qzvjptg";

    @Test
    public void acceptsHexAndNpubAsTheLowercaseHexKey() {
        assertEquals(HEX, CodecUtils.normalizePubkey(" " + HEX.toUpperCase(java.util.Locale.ROOT) + " "));
        assertEquals(HEX, CodecUtils.normalizePubkey("nostr:" + NPUB));
    }

    @Test
    public void refusesSecretKeysAndOtherEntities() {
        String nsec = Bech32.encode("nsec", HexUtils.decode(HEX));
        try {
            CodecUtils.normalizePubkey(nsec);
            fail();
        } catch (SecretKeyInputException expected) {
        }
        // Upper case passes the prefix check, decodes, and is refused as an nsec entity.
        try {
            CodecUtils.normalizePubkey(nsec.toUpperCase(java.util.Locale.ROOT));
            fail();
        } catch (SecretKeyInputException expected) {
        }
        try {
            CodecUtils.normalizePubkey(Bech32.encode("note", HexUtils.decode(HEX)));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
