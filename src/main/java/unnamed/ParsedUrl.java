package unnamed;

/** A URL split as RelayUrlValidator.parseRelayUrl reads it: scheme, host, port (null if none) and the rest (path). Other roles of the name add theirs. */
public class ParsedUrl {
    public final String scheme;
    public final String host;
    public final Integer port;
    public final String path;

    public ParsedUrl(String scheme, String host, Integer port, String path) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
    }
}
