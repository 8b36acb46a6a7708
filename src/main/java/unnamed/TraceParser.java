package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Merged helpers; fileSha256Hex is the lowercase hex SHA-256 of a file's bytes (APK downloads). */
public class TraceParser {
    /** iterator(block) of a `sequence {}` (Ktor CIO's header starts). */
    public static SlotIterator iterate(SlotSequence sequence) {
        return new SlotIterator(sequence);
    }

    /** An inline proposal's bytes (TypedFunction kind 4: ProposalOrRef's value form). */
    public static byte[] readPayload(ByteReader reader) {
        return reader.readBytes();
    }

    public static String fileSha256Hex(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                digest.update(buffer, 0, n);
            }
        }
        return HexUtils.encode(digest.digest());
    }
}
