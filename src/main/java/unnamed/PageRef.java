package unnamed;

/** One blinded output of a swap or mint (BlindingUtils.blindHops): its amount, secret (hex), blinding factor r and the BlindedMessage sent to the mint. */
public final class PageRef {
    public final long amount;
    public final String secret;
    public final byte[] key;
    public final BlindedMessage output;

    public PageRef(long amount, String secret, byte[] key, BlindedMessage output) {
        this.amount = amount;
        this.secret = secret;
        this.key = key;
        this.output = output;
    }
}
