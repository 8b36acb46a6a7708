package unnamed;

/** The outcome of decrypting a self-encrypted wallet payload (EqualityPolicy.decryptNip44): {@link DecryptResultOk} or {@link DecryptFailure}. */
public abstract class DecryptResult {
    protected DecryptResult() {
    }
}
