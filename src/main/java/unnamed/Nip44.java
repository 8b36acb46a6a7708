/*
 * Encrypts and decrypts NIP-44 version 2 payloads. conversationKey derives a shared 32-byte key
 * for a pair of keys. For each message, messageKeys derives three keys from that key and a 32-byte
 * nonce. encrypt pads the text, runs ChaCha20, computes the MAC and base64-encodes version, nonce,
 * ciphertext and MAC. decrypt splits the payload through decodePayload, checks the MAC first, and
 * only then decrypts and unpads. No state is kept between calls.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

/**
 * NIP-44 version 2 encryption: a conversation key from secp256k1 ECDH and HKDF, per-message keys
 * from the nonce, padded plaintext under ChaCha20, and HMAC-SHA256 over nonce and ciphertext.
 */
public final class Nip44 {
    /**
     * This is the only version byte written and accepted; decodePayload rejects any other first
     * byte.
     */
    private static final byte VERSION = 2;
    /**
     * Used only as the HKDF-extract salt for the conversation key; per-message keys come from the
     * nonce instead.
     */
    private static final byte[] SALT = "nip44-v2".getBytes(StandardCharsets.UTF_8);

    private Nip44() {}

    /** The decoded parts of a payload. */
    public static final class Payload {
        public final byte[] nonce;
        public final byte[] ciphertext;
        public final byte[] mac;

        Payload(byte[] nonce, byte[] ciphertext, byte[] mac) {
            this.nonce = nonce;
            this.ciphertext = ciphertext;
            this.mac = mac;
        }
    }

    /**
     * HKDF-extract with salt "nip44-v2" over the unhashed x coordinate of privateKey times the
     * x-only publicKey (taken with even y). The result is the same from either side.
     */
    public static byte[] conversationKey(byte[] privateKey, byte[] publicKey) {
        if (publicKey.length != 32) {
            throw new IllegalArgumentException("public key must be 32 bytes");
        }
        byte[] compressed = new byte[33];
        // Prefix 2 marks an even-y compressed point, so the 32-byte x-only key parses as the
        // even-y point.
        compressed[0] = 2;
        System.arraycopy(publicKey, 0, compressed, 1, 32);
        byte[] point = CurveProvider.secp256k1.pubKeyTweakMul(CurveProvider.secp256k1.pubkeyParse(compressed), privateKey);
        // Compressing the product and dropping its prefix byte leaves the 32-byte x coordinate,
        // which is used without hashing.
        byte[] sharedX = Arrays.copyOfRange(CurveProvider.secp256k1.pubKeyCompress(point), 1, 33);
        return Hkdf.extract(SALT, sharedX);
    }

    public static String encrypt(String plaintext, byte[] conversationKey) {
        // Each call gets a fresh random 32-byte nonce; the three-argument overload takes a
        // caller-given nonce instead.
        return encrypt(plaintext, conversationKey, CryptoRandom.randomBytes(32));
    }

    public static String encrypt(String plaintext, byte[] conversationKey, byte[] nonce) {
        byte[][] keys = messageKeys(conversationKey, nonce);
        byte[] ciphertext = chacha20(keys[0], keys[1], pad(plaintext));
        byte[] mac = HmacHelper.compute("HmacSHA256", keys[2], nonce, ciphertext);
        // Layout is one version byte, the 32-byte nonce, the ciphertext, then the 32-byte MAC. For
        // example, a 5-byte plaintext pads to 34 bytes, giving 99 bytes and 132 base64 characters.
        byte[] data = new byte[1 + 32 + ciphertext.length + 32];
        data[0] = VERSION;
        System.arraycopy(nonce, 0, data, 1, 32);
        System.arraycopy(ciphertext, 0, data, 33, ciphertext.length);
        System.arraycopy(mac, 0, data, 33 + ciphertext.length, 32);
        return Base64.getEncoder().encodeToString(data);
    }

    public static String decrypt(String payload, byte[] conversationKey) throws Nip44Exception {
        Payload parts = decodePayload(payload);
        byte[][] keys = messageKeys(conversationKey, parts.nonce);
        byte[] expected = HmacHelper.compute("HmacSHA256", keys[2], parts.nonce, parts.ciphertext);
        // The MAC is compared in constant time and checked before any decryption, so a payload
        // that fails it is never decrypted or unpadded.
        if (!MessageDigest.isEqual(expected, parts.mac)) {
            throw new Nip44Exception("invalid MAC");
        }
        return unpad(chacha20(keys[0], keys[1], parts.ciphertext));
    }

    /** Checks the payload's version and sizes and splits it into nonce, ciphertext and MAC. */
    public static Payload decodePayload(String payload) throws Nip44Exception {
        int length = payload.length();
        if (length == 0 || payload.charAt(0) == '#') {
            throw new Nip44Exception("unknown version");
        }
        // These bounds are the base64 lengths of the byte bounds checked below. 99 bytes (1 + 32 +
        // a minimum padded 34 + 32) give 132 characters, and 65603 bytes (1 + 32 + 65538 + 32)
        // give 87472.
        if (length < 132 || length > 87472) {
            throw new Nip44Exception("invalid payload size");
        }
        byte[] data;
        try {
            data = Base64.getDecoder().decode(payload);
        } catch (IllegalArgumentException e) {
            throw new Nip44Exception("invalid base64");
        }
        if (data.length < 99 || data.length > 65603) {
            throw new Nip44Exception("invalid data size");
        }
        if (data[0] != VERSION) {
            throw new Nip44Exception("unknown version " + data[0]);
        }
        // The nonce is bytes 1 to 32, the MAC is the last 32 bytes, and everything between them is
        // ciphertext.
        return new Payload(Arrays.copyOfRange(data, 1, 33), Arrays.copyOfRange(data, 33, data.length - 32),
                Arrays.copyOfRange(data, data.length - 32, data.length));
    }

    /** The padded length: 32 at least, then steps of 32 up to 256 and of an eighth of the next power of two above. */
    public static int paddedLength(int length) {
        if (length <= 32) {
            return 32;
        }
        // Worked examples: 33 gives nextPower 64, chunk 32, result 64; 300 gives nextPower 512,
        // chunk 64, result 320; 65535 gives nextPower 65536, chunk 8192, result 65536.
        int nextPower = Integer.highestOneBit(length - 1) << 1;
        int chunk = nextPower <= 256 ? 32 : nextPower / 8;
        return chunk * ((length - 1) / chunk + 1);
    }

    private static byte[][] messageKeys(byte[] conversationKey, byte[] nonce) {
        if (conversationKey.length != 32) {
            throw new IllegalArgumentException("conversation key must be 32 bytes");
        }
        if (nonce.length != 32) {
            throw new IllegalArgumentException("nonce must be 32 bytes");
        }
        // The 76 bytes split, in order, into a 32-byte ChaCha20 key, a 12-byte ChaCha20 nonce and
        // a 32-byte HMAC key.
        byte[] keys = Hkdf.expand(conversationKey, nonce, 76);
        return new byte[][]{Arrays.copyOfRange(keys, 0, 32), Arrays.copyOfRange(keys, 32, 44), Arrays.copyOfRange(keys, 44, 76)};
    }

    private static byte[] pad(String plaintext) {
        byte[] bytes = plaintext.getBytes(StandardCharsets.UTF_8);
        if (bytes.length < 1 || bytes.length > 65535) {
            throw new IllegalArgumentException("invalid plaintext length " + bytes.length);
        }
        // Builds a two-byte big-endian length prefix, then the text, then zeros up to
        // paddedLength. The accepted range of 1 to 65535 bytes is what the prefix can carry, with
        // zero excluded.
        byte[] padded = new byte[2 + paddedLength(bytes.length)];
        padded[0] = (byte) (bytes.length >>> 8);
        padded[1] = (byte) bytes.length;
        System.arraycopy(bytes, 0, padded, 2, bytes.length);
        return padded;
    }

    private static String unpad(byte[] padded) throws Nip44Exception {
        int length = (padded[0] & 0xFF) << 8 | padded[1] & 0xFF;
        // The stored length must be nonzero, must fit the buffer, and must reproduce the buffer's
        // exact size through paddedLength, so any other padding length is rejected.
        if (length == 0 || 2 + length > padded.length || padded.length != 2 + paddedLength(length)) {
            throw new Nip44Exception("invalid padding");
        }
        return new String(padded, 2, length, StandardCharsets.UTF_8);
    }

    /**
     * IETF ChaCha20 (RFC 8439) from block counter 0, XORed over input. Written out rather than taken from a JCA
     * provider: Android's (Conscrypt) "ChaCha20" cipher does not take the nonce from ChaCha20ParameterSpec.
     */
    private static byte[] chacha20(byte[] key, byte[] nonce, byte[] input) {
        int[] state = new int[16];
        // Words 0 to 3 are the fixed ChaCha20 constants, 4 to 11 the key, 12 the block counter and
        // 13 to 15 the 12-byte nonce, all read little-endian.
        state[0] = 0x61707865;
        state[1] = 0x3320646e;
        state[2] = 0x79622d32;
        state[3] = 0x6b206574;
        for (int i = 0; i < 8; i++) {
            state[4 + i] = littleEndian(key, 4 * i);
        }
        for (int i = 0; i < 3; i++) {
            state[13 + i] = littleEndian(nonce, 4 * i);
        }
        byte[] output = new byte[input.length];
        int[] x = new int[16];
        // Produces one 64-byte keystream block per counter value. For example, a 130-byte input
        // uses counters 0, 1 and 2, and the last block covers only 2 bytes.
        for (int offset = 0, counter = 0; offset < input.length; offset += 64, counter++) {
            state[12] = counter;
            System.arraycopy(state, 0, x, 0, 16);
            // Ten double rounds, each a column round followed by a diagonal round, make up
            // ChaCha20's 20 rounds.
            for (int round = 0; round < 10; round++) {
                quarterRound(x, 0, 4, 8, 12);
                quarterRound(x, 1, 5, 9, 13);
                quarterRound(x, 2, 6, 10, 14);
                quarterRound(x, 3, 7, 11, 15);
                quarterRound(x, 0, 5, 10, 15);
                quarterRound(x, 1, 6, 11, 12);
                quarterRound(x, 2, 7, 8, 13);
                quarterRound(x, 3, 4, 9, 14);
            }
            for (int i = 0; i < 64 && offset + i < input.length; i++) {
                // The keystream word is the mixed word plus the input state. Byte i takes byte i &
                // 3 of word i >>> 2, least significant byte first.
                int word = x[i >>> 2] + state[i >>> 2];
                output[offset + i] = (byte) (input[offset + i] ^ (word >>> (8 * (i & 3))));
            }
        }
        return output;
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    private static int littleEndian(byte[] bytes, int offset) {
        return bytes[offset] & 0xFF | (bytes[offset + 1] & 0xFF) << 8 | (bytes[offset + 2] & 0xFF) << 16 | (bytes[offset + 3] & 0xFF) << 24;
    }
}
