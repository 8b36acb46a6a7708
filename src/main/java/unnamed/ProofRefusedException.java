package unnamed;

/** A commit refused by the account-identity-proof rules (0x8009); code 0. */
public class ProofRefusedException extends IllegalStateException {
    public final int code;

    public ProofRefusedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
