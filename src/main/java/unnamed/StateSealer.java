package unnamed;

import java.util.Arrays;

import javax.crypto.Cipher;

// Seals an account's state records with its 32-byte key. Every record carries a binding
// of account, name and kind, so a record moved to another account or name fails to open.
public final class StateSealer {

    // Sealed file: this header, a 12-byte IV, then the ciphertext to the end of the file.
    public static final byte[] FILE_HEADER = {0, 'H', 'K', 'S', 1};
    public static final byte[] HEADER = FILE_HEADER;

    public final String accountId;
    public final byte[] key; // raw 32-byte key

    // Mode 2 takes the key as given; any other mode copies it and requires 32 bytes.
    public StateSealer(String accountId, int mode, byte[] key) {
        switch (mode) {
            case 2:
                this.key = key;
                this.accountId = accountId;
                return;
            default:
                this.accountId = accountId;
                this.key = Arrays.copyOf(key, key.length);
                if (key.length != 32) {
                    Errors.fail("Marmot state key must be 32 bytes");
                    throw null;
                }
                return;
        }
    }

    public StateSealer(String accountId, byte[] key) {
        this.accountId = accountId;
        this.key = key;
    }

    // The binding a record is sealed under: account, name and kind of record.
    public byte[] deriveKey(String path, String kind) {
        return StringUtils.encodeUtf8("ixvedex-marmot-state-v1\u0000" + accountId
                + "\u0000" + path + "\u0000" + kind);
    }

    public byte[] decrypt(String path, byte[] iv, byte[] body) throws SealedStateException {
        try {
            return ComposeUtils.aesGcmProcess(
                    Cipher.DECRYPT_MODE, key, iv, body);
        } catch (Exception e) {
            throw new SealedStateException(path.concat(" does not open with this account's key (wrong key or tampered)"));
        }
    }

    // <u16 binding length><binding><payload>.
    public static byte[] frame(byte[] binding, byte[] payload) {
        if (binding.length > 0xFFFF) {
            Errors.fail("Failed requirement.");
            return null;
        }
        var out = new byte[2 + binding.length + payload.length];
        out[0] = (byte) (binding.length >>> 8);
        out[1] = (byte) binding.length;
        System.arraycopy(binding, 0, out, 2, binding.length);
        System.arraycopy(payload, 0, out, 2 + binding.length, payload.length);
        return out;
    }

    public static byte[] verifyBinding(String path, byte[] expected, byte[] plain) throws SealedStateException {
        if (plain.length < 2) throw new SealedStateException(path.concat(": sealed record too short"));
        int n = ((plain[0] & 0xFF) << 8) | (plain[1] & 0xFF);
        if (plain.length < 2 + n || !Arrays.equals(ArrayUtils.slice(plain, 2, 2 + n), expected))
            throw new SealedStateException(path.concat(" was sealed for another file or account"));
        return ArrayUtils.slice(plain, 2 + n, plain.length);
    }

    // Seal a whole file with a fresh 12-byte IV.
    public byte[] sealFile(String path, byte[] content) {
        byte[] iv = RandomBytes.next(12);
        byte[] framed = frame(deriveKey(path, "file"), content);
        byte[] body = ComposeUtils.aesGcmProcess(
                Cipher.ENCRYPT_MODE, key, iv, framed);
        return ArrayUtils.concat(ArrayUtils.concat(FILE_HEADER, iv), body);
    }

    // Decrypt a sealed whole file, verifying its binding. Throws SealedStateException
    // on a wrong key, a tampered file, or a file sealed under another name.
    public byte[] openFile(String path, byte[] file) {
        try {
            if (file.length < FILE_HEADER.length + 12 + 16
                    || !Arrays.equals(ArrayUtils.slice(file, 0, FILE_HEADER.length), FILE_HEADER))
                throw new SealedStateException(path.concat(" is not sealed"));
            byte[] iv = ArrayUtils.slice(file,
                    FILE_HEADER.length, FILE_HEADER.length + 12);
            byte[] body = ArrayUtils.slice(file,
                    FILE_HEADER.length + 12, file.length);
            return verifyBinding(path, deriveKey(path, "file"), decrypt(path, iv, body));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final String LINE_PREFIX = "e1 ";

    // Seal one line with a fresh 12-byte IV; the IV and ciphertext follow the prefix as hex.
    public String sealLine(String path, String jsonLine) {
        byte[] iv = RandomBytes.next(12);
        byte[] framed = frame(deriveKey(path, "line"), StringUtils.encodeUtf8(jsonLine));
        byte[] ct = ComposeUtils.aesGcmProcess(Cipher.ENCRYPT_MODE, key, iv, framed);
        var sb = new StringBuilder(LINE_PREFIX);
        for (byte b : ArrayUtils.concat(iv, ct)) {
            sb.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
            sb.append("0123456789abcdef".charAt(b & 0xf));
        }
        return sb.toString();
    }

    // Open one sealed line, verifying its binding. Throws SealedStateException on a wrong
    // key, a tampered line, or a line sealed for another file.
    public String openLine(String path, String sealedLine) {
        try {
            if (!StringUtils.startsWith(sealedLine, LINE_PREFIX, false))
                throw new SealedStateException(path.concat(" has an unsealed line"));
            byte[] raw;
            try {
                raw = FocusTraversal.decodeHex(sealedLine.substring(LINE_PREFIX.length()));
            } catch (Exception e) {
                throw new SealedStateException(path.concat(" has a malformed sealed line"));
            }
            if (raw.length < 12 + 16) throw new SealedStateException(path.concat(" has a truncated sealed line"));
            byte[] iv = ArrayUtils.slice(raw, 0, 12);
            byte[] ct = ArrayUtils.slice(raw, 12, raw.length);
            return StringUtils.decodeUtf8(verifyBinding(path, deriveKey(path, "line"), decrypt(path, iv, ct)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
