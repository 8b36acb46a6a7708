package unnamed;

/** A URL split as RelayUrlValidator.parseRelayUrl reads it: scheme, host, port (null if none) and the rest (path). Other roles of the name add theirs. */
public class ParsedUrl {
    public final String scheme;
    public final String host;
    public final Integer port;
    public final String path;
    /** The path, query and fragment after the authority, as the Blossom check names it (= path). */
    public final String remainder;

    /** The Cashu role (CashuTokenKt.decodeToken): a decoded token's mints ({@link Size2} entries), unit and memo. */
    public final java.util.List mints;
    public final String unit;
    public final String memo;

    public ParsedUrl(String scheme, String host, Integer port, String path) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.remainder = path;
        this.mints = null;
        this.unit = null;
        this.memo = null;
    }

    public ParsedUrl(java.util.List mints, String unit, String memo) {
        this.scheme = null;
        this.host = null;
        this.port = null;
        this.path = null;
        this.remainder = null;
        this.mints = mints;
        this.unit = unit;
        this.memo = memo;
    }
}
