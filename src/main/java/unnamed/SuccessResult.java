package unnamed;

/** A decrypted and parsed wallet payload; legacyNip04 tells that it was NIP-04 rather than NIP-44. */
public final class SuccessResult extends CodecResult {
    public final Object value;
    public final boolean legacyNip04;

    public SuccessResult(Object value, boolean legacyNip04) {
        this.value = value;
        this.legacyNip04 = legacyNip04;
    }

    public Object getValue() {
        return value;
    }
}
