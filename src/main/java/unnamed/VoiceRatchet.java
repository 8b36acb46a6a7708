package unnamed;

/**
 * Derives per-epoch voice keys from a group's 32-byte root key.
 */
public abstract class VoiceRatchet {

    public static final byte[] RATCHET_INFO = Utf8Codec.encode("ixvedex-voice-ratchet-v1");

    public static final byte[] FRAME_INFO = Utf8Codec.encode("ixvedex-voice-frame-v1");

    /** The frame key provider's ratchet salt (SyncMath.createKeyProvider): the ratchet info above. */
    public static final byte[] ratchetSalt = RATCHET_INFO;

    /**
     * Derives the 32-byte key for {@code epoch} from a 32-byte group root key.
     * Reports an illegal argument when {@code root} is not exactly 32 bytes.
     */
    public static byte[] deriveEpochKey(int epoch, byte[] root) {
        if (root.length == 32) {
            // The HKDF info is "epoch:" followed by the decimal epoch. Epoch 7 gives "epoch:7" and
            // epoch -7 gives "epoch:-7", so each epoch yields a distinct key.
            return CoreSupport.hkdfExpand(CoreSupport.hkdfExtract(FRAME_INFO, root), Utf8Codec.encode("epoch:" + epoch), 32);
        }
        Errors.illegalArgument(StringHelpers.appendNumber(root.length, "group key must be 32 bytes, got "));
        return null;
    }

    /**
     * Returns the stored voice key for {@code epoch}; otherwise, when the group's floor
     * for that epoch is 0, the key derived from the group's legacy key; else null.
     */
    public static byte[] lookupEpochKey(StoredGroup store, int epoch) {
        // A stored voice key always takes precedence. Derivation from the legacy key happens only
        // when the epoch's floor is 0.
        String voiceKey = (String) store.voiceKeys.get(epoch);
        if (voiceKey != null) {
            return KeyEncoding.decode(voiceKey);
        }
        if (store.genFloorOf(epoch) == 0) {
            String legacyKey = (String) store.keys.get(epoch);
            if (legacyKey != null) {
                return deriveEpochKey(epoch, KeyEncoding.decode(legacyKey));
            }
        }
        return null;
    }
}
