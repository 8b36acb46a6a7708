package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Nip19Parser: nostr: references decoded by their prefix's rules; anything that fails them gives null. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Nip19ParserTest {
    private static final String KEY = "7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e";
    private static final String EVENT = "b9f5441e45ca39179320e0031cfb18e34078673dcc3d3e3a3b3a981760aa5696";

    @Test
    public void decodesEachPrefixAndKeepsTheTextAfterIt() {
        String npub = Bech32Codec.encode("npub", HexUtils.decode(KEY));
        DecodedEntity decoded = Nip19Parser.parseNostrUri("nostr:" + npub + "!,");
        assertEquals(KEY, ((NpubEntity) decoded.entity).pubkey);
        assertEquals(npub, decoded.text);
        assertEquals("!,", decoded.additionalChars);
        assertNull(Nip19Parser.parseNostrUri("@" + npub).additionalChars);

        String nevent = CodecUtils.encodeNevent(EVENT, Collections.singletonList("wss://relay.example"), KEY, 1);
        NeventEntity event = (NeventEntity) Nip19Parser.parseNostrUri("nostr:" + nevent).entity;
        assertEquals(EVENT, event.eventId);
        assertEquals(Collections.singletonList("wss://relay.example"), event.relays);
        assertEquals(KEY, event.author);
        assertEquals(Integer.valueOf(1), event.kind);

        String naddr = CodecUtils.encodeNaddr(30023, "post", KEY, Collections.singletonList("wss://relay.example"));
        NostrAddress address = (NostrAddress) Nip19Parser.parseNostrUri(naddr).entity;
        assertEquals("post", address.identifier);
        assertEquals(KEY, address.pubkeyHex);
        assertEquals(30023, address.kind);

        // nrelay: every special (type 0) entry is a relay; a truncated entry ends the walk.
        byte[] first = "wss://a.example".getBytes(StandardCharsets.UTF_8);
        byte[] second = "wss://b.example".getBytes(StandardCharsets.UTF_8);
        byte[] tlv = new byte[4 + first.length + second.length + 3];
        tlv[0] = 0;
        tlv[1] = (byte) first.length;
        System.arraycopy(first, 0, tlv, 2, first.length);
        int at = 2 + first.length;
        tlv[at] = 0;
        tlv[at + 1] = (byte) second.length;
        System.arraycopy(second, 0, tlv, at + 2, second.length);
        tlv[tlv.length - 3] = 0;
        tlv[tlv.length - 2] = 9;
        RelayListEntity relays = (RelayListEntity) Nip19Parser.parseNostrUri(Bech32Codec.encode("nrelay", tlv)).entity;
        assertEquals(Arrays.asList("wss://a.example", "wss://b.example"), relays.relays);

        String nsec = Bech32Codec.encode("nsec", HexUtils.decode(KEY));
        assertEquals(KEY, ((NSecHex) Nip19Parser.parseNostrUri(nsec).entity).hex);
    }

    @Test
    public void refusesWhatBreaksItsPrefixRules() {
        // An npub must hold 32 bytes; a note holds any non-empty id.
        byte[] short32 = Arrays.copyOf(HexUtils.decode(KEY), 31);
        assertNull(Nip19Parser.decode("npub1", Bech32Codec.encode("npub", short32).substring(5), null));
        assertTrue(Nip19Parser.decode("note1", Bech32Codec.encode("note", short32).substring(5), null).entity instanceof NoteEntity);
        // A changed character breaks the checksum.
        String npub = Bech32Codec.encode("npub", HexUtils.decode(KEY));
        String broken = npub.substring(0, 10) + (npub.charAt(10) == 'q' ? 'p' : 'q') + npub.substring(11);
        assertNull(Nip19Parser.parseNostrUri(broken));
        // An nevent without its id entry, an naddr without its kind, and text that is no reference.
        byte[] author = new byte[34];
        author[0] = 2;
        author[1] = 32;
        assertNull(Nip19Parser.parseNostrUri(Bech32Codec.encode("nevent", author)));
        byte[] noKind = new byte[6];
        noKind[1] = 4;
        assertNull(Nip19Parser.parseNostrUri(Bech32Codec.encode("naddr", noKind)));
        assertNull(Nip19Parser.parseNostrUri("hello npub"));
    }
}
