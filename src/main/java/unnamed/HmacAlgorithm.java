package unnamed;

/** The HMAC algorithms the MLS key schedule may name; name is the JCA algorithm name. */
public enum HmacAlgorithm {
    HMAC_SHA1("HmacSHA1"),
    HMAC_SHA256("HmacSHA256"),
    HMAC_SHA384("HmacSHA384"),
    HMAC_SHA512("HmacSHA512");

    public static final EntryList algorithms = new EntryListImpl(values());
    public final String name;
    /** TimeoutSelectPolicy's no-argument form (Compose's VectorizedSnapSpec) reads its delay here: 0, Compose's default. */
    public final int millis = 0;

    HmacAlgorithm(String name) {
        this.name = name;
    }
}
