package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The Marmot group data extension (MIP-01) as a group's context carries it (Exceptions.parseGroupData). */
public class GroupDataExtensionTest {
    private static final String ADMIN_A = "11".repeat(32);
    private static final String ADMIN_B = "22".repeat(32);

    @Test
    public void readsTheGroupAndItsDisappearingTime() {
        GroupData data = Exceptions.parseGroupData(List.of(extension(62190, body(2, 72, seconds(3600)))));
        assertEquals(2, data.version);
        assertEquals("ab".repeat(32), data.mlsGroupId);
        assertEquals("Team", data.name);
        assertEquals("", data.description);
        // Two whole keys; the 8-byte tail of the 72-byte vector is dropped.
        assertEquals(Arrays.asList(ADMIN_A, ADMIN_B), data.adminPubkeys);
        assertEquals(Arrays.asList("wss://a.example", "wss://b.example"), data.relays);
        // An empty image hash counts as absent.
        assertNull(data.imageHash);
        assertArrayEquals(new byte[] {7}, data.imageKey);
        assertEquals(new MessageExpiry(3600), data.disappearingMessageSecs);
    }

    @Test
    public void refusesWhatMip01Refuses() {
        // No group data extension at all.
        assertNull(Exceptions.parseGroupData(List.of(extension(10, new byte[] {1}))));
        assertNull(Exceptions.parseGroupData(Collections.emptyList()));
        // An unsupported version, a zero disappearing time, a disappearing time that is not 8 bytes.
        assertNull(Exceptions.parseGroupData(List.of(extension(62190, body(3, 64, seconds(3600))))));
        assertNull(Exceptions.parseGroupData(List.of(extension(62190, body(1, 64, seconds(0))))));
        assertNull(Exceptions.parseGroupData(List.of(extension(62190, body(1, 64, new byte[] {0, 0, 14, 16})))));
        // Without the optional fields the group has no disappearing time.
        GroupData plain = Exceptions.parseGroupData(List.of(extension(62190, body(1, 64, null))));
        assertNull(plain.disappearingMessageSecs);
        assertEquals(Arrays.asList(ADMIN_A, ADMIN_B), plain.adminPubkeys);
    }

    private static GroupExtension extension(int type, byte[] data) {
        return new Extension(type, data);
    }

    private static byte[] seconds(long value) {
        byte[] out = new byte[8];
        for (int i = 7; i >= 0; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }

    /** version, group id, "Team", "", admins (adminBytes of them), two relays, then the optional fields when disappearing != null. */
    private static byte[] body(int version, int adminBytes, byte[] disappearing) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(version >> 8);
        out.write(version);
        out.writeBytes(unhex("ab".repeat(32)));
        vector(out, "Team".getBytes(StandardCharsets.UTF_8));
        vector(out, new byte[0]);
        byte[] admins = Arrays.copyOf(unhex(ADMIN_A + ADMIN_B), adminBytes);
        if (adminBytes > 64) {
            Arrays.fill(admins, 64, adminBytes, (byte) 0x33);
        }
        vector(out, admins);
        ByteArrayOutputStream relays = new ByteArrayOutputStream();
        vector(relays, "wss://a.example".getBytes(StandardCharsets.UTF_8));
        vector(relays, "wss://b.example".getBytes(StandardCharsets.UTF_8));
        vector(out, relays.toByteArray());
        if (disappearing != null) {
            vector(out, new byte[0]);
            vector(out, new byte[] {7});
            vector(out, new byte[0]);
            vector(out, new byte[0]);
            vector(out, disappearing);
        }
        return out.toByteArray();
    }

    /** An MLS vector: a variable-length (1 or 2 byte) length prefix, then the bytes. */
    private static void vector(ByteArrayOutputStream out, byte[] bytes) {
        if (bytes.length < 64) {
            out.write(bytes.length);
        } else {
            out.write(0x40 | (bytes.length >> 8));
            out.write(bytes.length & 0xff);
        }
        out.writeBytes(bytes);
    }

    private static byte[] unhex(String hex) {
        return HexUtils.decode(hex);
    }
}
