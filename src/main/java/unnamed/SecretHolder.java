package unnamed;

/** Holds a secret key, or null when there is none. */
public class SecretHolder {
    public byte[] secret;

    public SecretHolder(byte[] secret) {
        this.secret = secret;
    }
}
