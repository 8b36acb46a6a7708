package unnamed;

/** A NIP-44 payload that cannot be decoded or decrypted; error says why. */
public final class Nip44Exception extends Exception {
    private final String error;

    public Nip44Exception(String error) {
        super(error);
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
